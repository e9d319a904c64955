/*
 * Runs a form that creates a new tourist route or edits an existing one. The form takes start and
 * end addresses with their coordinates, start and end date-times, adult and child counts, a
 * contact name and phone, and an interval for sending coordinates. TourismViewModel.sharedRoute
 * decides the mode: when it is null the form starts blank, otherwise it is filled from that route.
 * Coordinates travel as strings through RequestsViewModel, where typed text, picked suggestions,
 * GPS or the map picker write them, and observers turn them into a coordinates label and a
 * reverse-geocoded address. Saving validates the form and builds a RouteRealmModel, then either
 * opens a dialog or hands the model to the parent's CacheManager; the RouteViewModel response
 * observers close the screen.
 */
package ru.renneto.service122.menu.tourism.views.ui

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentRouteBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.location.LocationManager
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.onPhoneInputListener
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.home.helpers.HomeUtils
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.menu.incident.viewModels.RequestsViewModel
import ru.renneto.service122.menu.map.view.ui.MapTourismFragment
import ru.renneto.service122.menu.tourism.helpers.CacheManager
import ru.renneto.service122.menu.tourism.viewModels.RouteViewModel
import ru.renneto.service122.menu.tourism.viewModels.TourismViewModel
import ru.renneto.service122.menu.tourism.views.adapters.RouteDotsAdapter

/**
 * Hilt injects locationManager before onViewCreated runs. The layout id passed to the superclass
 * is what gets inflated, and FragmentRouteBinding binds to it.
 */
@AndroidEntryPoint
class RouteFragment : Hilt_RouteFragment(R.layout.fragment_route) {
    /**
     * Every view reference in this class goes through this delegate, so it is only usable while
     * the fragment has a view.
     */
    private val binding by FragmentViewBindingDelegate(FragmentRouteBinding::class.java, this)

    /**
     * Both are epoch milliseconds, and 0 means not chosen, which itTimeValid reports as "specify
     * date/time". loadLocation sets the start to now for a new route, configureViews copies both
     * from the shared route, and the date-time picker overwrites either one.
     */
    private var startTimestamp: Long = 0L
    private var endTimestamp: Long = 0L

    /**
     * All four are assigned in initViewModels, which onViewCreated calls before anything else
     * reads them.
     */
    private lateinit var routeViewModel: RouteViewModel
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var tourismViewModel: TourismViewModel

    /**
     * Null until saveRoute runs. The response observers return early while it is null, because
     * LiveData hands its latest value to a new observer and that value may come from an earlier
     * save. observeOnRouteNeedToCreate dereferences it with !!.
     */
    private var routeModel: RouteRealmModel? = null

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * The order matters. View models must exist before anything reads them. configureViews fills
     * the address fields before initListeners attaches the TextWatchers, so prefilled addresses do
     * not start suggestion queries. Observers registered after that still receive the coordinate
     * values set in configureViews, because LiveData delivers its latest value.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModels()
        configureViews()
        initListeners()
        initObservers()
        // A new route hides the interval section until both times are valid, then resets the
        // coordinates and tries GPS. An existing route already has both timestamps, so the seek
        // bar range can be computed at once.
        if (tourismViewModel.sharedRoute == null) {
            binding.clInterval.gone()
            loadLocation()
        } else {
            configureSeekBar()
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so they all detach when the view is
     * destroyed.
     */
    private fun initObservers() {
        observeOnStartLocation()
        observeOnEndLocation()
        observeOnAddressStartLoading()
        observeOnAddressEndLoading()
        observeOnAddressEndLoading()
        observeOnSuggestionsForStartLocation()
        observeOnSuggestionsForEndLocation()
        observeOnStartCoordinatesLoading()
        observeOnEndCoordinatesLoading()
        observeOnRouteCreatingResponse()
        observeOnRouteEditingResponse()
        observeOnRouteSendingInterval()
        observeOnRouteNeedToCreate()
    }

    /**
     * "0.0" is the value isCoordinatesValid rejects, so the user must supply real points. Each
     * latitude is written before its longitude because the location observers watch only the
     * longitude LiveData and read latitude from its current value. GPS is asked for only when it
     * is enabled and permission is granted, and a null location leaves the start at "0.0".
     */
    private fun loadLocation() {
        requestsViewModel.startLatitude.value = "0.0"
        requestsViewModel.endLatitude.value = "0.0"
        requestsViewModel.startLongitude.value = "0.0"
        requestsViewModel.endLongitude.value = "0.0"

        binding.etStartLocation.setText("")
        binding.etEndLocation.setText("")

        startTimestamp = System.currentTimeMillis()
        binding.etStartDateTime.setText(UtilsUI.convertTimestampToDate(startTimestamp))

        if (UtilsUI.isGpsEnabled() && UtilsPermissions.isLocationPermissionsGranted()) {
            locationManager.getUpdatedLocation { location ->
                if (location != null) {
                    requestsViewModel.startLatitude.value = location.latitude.toString()
                    requestsViewModel.startLongitude.value = location.longitude.toString()
                }
            }
        }
    }

    /**
     * When the flag turns true, the saved routeModel is sent for creation. The flag is then reset
     * to false so a redelivered true does not create the route a second time. routeModel must
     * already be set by saveRoute.
     */
    private fun observeOnRouteNeedToCreate() {
        routeViewModel.needToCreateRoute.observe(viewLifecycleOwner) {
            if (it) {
                routeViewModel.createRoute(
                    routeModel!!,
                    true
                )
                routeViewModel.needToCreateRoute.value = false
            }
        }
    }

    /**
     * The seek bar writes this value on every movement, and this observer re-renders the interval
     * label from it.
     */
    private fun observeOnRouteSendingInterval() {
        routeViewModel.routeSendingInterval.observe(viewLifecycleOwner) { progress ->
            setIntervalValue(progress)
        }
    }

    /**
     * SUCCESS closes the screen only when data is present; otherwise it just hides the overlay.
     * ERROR also hides the overlay and closes. LOADING shows the overlay with the editing text.
     * Other statuses are ignored.
     */
    private fun observeOnRouteEditingResponse() {
        routeViewModel.routeEditingResponse.observe(viewLifecycleOwner) { response ->
            if (routeModel == null) return@observe

            when (response.status) {
                Status.SUCCESS -> {
                    binding.includeLoading.llLoading.gone()
                    if (response.data != null) closeFragment()
                }

                Status.ERROR -> {
                    binding.includeLoading.llLoading.gone()
                    closeFragment()
                }

                Status.LOADING -> {
                    binding.includeLoading.llLoading.visible()
                    binding.includeLoading.tvLoadingText.text =
                        App.instance.getString(R.string.route_editing)
                }

                else -> {}
            }
        }
    }

    /**
     * Pops the parent manager's back stack, returning to whatever screen was shown before this
     * one.
     */
    private fun closeFragment() {
        parentFragmentManager.popBackStack()
    }

    /**
     * Same state handling as the editing observer; only the loading text differs.
     */
    private fun observeOnRouteCreatingResponse() {
        routeViewModel.routeCreatingResponse.observe(viewLifecycleOwner) { response ->
            if (routeModel == null) return@observe

            when (response.status) {
                Status.SUCCESS -> {
                    binding.includeLoading.llLoading.gone()
                    if (response.data != null) closeFragment()
                }

                Status.ERROR -> {
                    binding.includeLoading.llLoading.gone()
                    closeFragment()
                }

                Status.LOADING -> {
                    binding.includeLoading.llLoading.visible()
                    binding.includeLoading.tvLoadingText.text =
                        App.instance.getString(R.string.route_creating)
                }

                else -> {}
            }
        }
    }

    /**
     * Forward-geocoding result for the end address. A response missing either latitude or
     * longitude leaves the end coordinates unchanged.
     */
    private fun observeOnEndCoordinatesLoading() {
        requestsViewModel.coordinatesLocationEndLoadingResponse.observe(viewLifecycleOwner) { response ->
            val body = response.data
            if (response.status == Status.SUCCESS && body != null) {
                val latitude = body.latitude ?: return@observe
                val longitude = body.longitude ?: return@observe

                setEndCoordinates(latitude, longitude)
            }
        }
    }

    private fun setEndCoordinates(latitude: String, longitude: String) {
        requestsViewModel.endLatitude.value = UtilsUI.cutDouble(latitude.toDouble(), 7).toString()
        requestsViewModel.endLongitude.value =
            UtilsUI.cutDouble(longitude.toDouble(), 7).toString()
    }

    /**
     * Mirror of setEndCoordinates for the start point, feeding observeOnStartLocation.
     */
    private fun setStartCoordinates(latitude: String, longitude: String) {
        requestsViewModel.startLatitude.value = UtilsUI.cutDouble(latitude.toDouble(), 7).toString()
        requestsViewModel.startLongitude.value =
            UtilsUI.cutDouble(longitude.toDouble(), 7).toString()
    }

    /**
     * Forward-geocoding result for the start address; a missing latitude or longitude leaves the
     * start coordinates unchanged.
     */
    private fun observeOnStartCoordinatesLoading() {
        requestsViewModel.coordinatesLoadingResponse.observe(viewLifecycleOwner) { response ->
            val body = response.data
            if (response.status == Status.SUCCESS && body != null) {
                val latitude = body.latitude ?: return@observe
                val longitude = body.longitude ?: return@observe

                setStartCoordinates(latitude, longitude)
            }
        }
    }

    /**
     * Each successful response replaces both the adapter and the click listener, so the listener
     * always looks up the suggestion list it was built with. A click matches the chosen text
     * against that list with firstOrNull, so two identical addresses resolve to the first one. A
     * suggestion without coordinates is ignored.
     */
    private fun observeOnSuggestionsForEndLocation() {
        requestsViewModel.suggestionLocationEndLoadingResponse.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS && response.data != null) {
                val suggestions = response.data!!.suggestions
                val adapter = ArrayAdapter(
                    requireContext(),
                    R.layout.item_autocomplete,
                    suggestions.map { it.address }
                )

                binding.etEndLocation.setOnItemClickListener { parent, _, position, _ ->
                    val address = parent.getItemAtPosition(position) as String
                    val suggest =
                        response.data!!.suggestions.firstOrNull { it.address == address }

                    val latitude = suggest?.latitude ?: return@setOnItemClickListener
                    val longitude = suggest.longitude ?: return@setOnItemClickListener

                    setEndCoordinates(latitude, longitude)
                }

                binding.etEndLocation.setAdapter(adapter)
            }
        }
    }

    /**
     * Start-field counterpart of the end-suggestion observer. The nested lets yield a null adapter
     * only when the suggestions list is null.
     */
    private fun observeOnSuggestionsForStartLocation() {
        requestsViewModel.suggestionLoadingStartResponse.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS && response.data != null) {
                val suggestions = response.data?.suggestions
                val adapter = suggestions?.let { sg ->
                    response.data?.let {
                        ArrayAdapter(
                            requireContext(),
                            R.layout.item_autocomplete,
                            sg.map { it.address }
                        )
                    }
                }

                binding.etStartLocation.setOnItemClickListener { parent, _, position, _ ->
                    val address = parent.getItemAtPosition(position) as String
                    val suggest = response.data!!.suggestions.firstOrNull { it.address == address }

                    val latitude = suggest?.latitude ?: return@setOnItemClickListener
                    val longitude = suggest.longitude ?: return@setOnItemClickListener

                    setStartCoordinates(latitude, longitude)
                }

                binding.etStartLocation.setAdapter(adapter)
            }
        }
    }

    /**
     * Fills the end field from reverse geocoding, skipping null or empty addresses. This setText
     * also fires the end TextWatcher, so a suggestion query for the new text follows.
     */
    private fun observeOnAddressEndLoading() {
        requestsViewModel.addressLocationEndLoadingResponse.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS && response.data != null) {
                if (!response.data!!.address.isNullOrEmpty())
                    binding.etEndLocation.setText(response.data!!.address)
            }
        }
    }

    /**
     * Start-field counterpart. Its setText likewise triggers a start suggestion query through the
     * TextWatcher.
     */
    private fun observeOnAddressStartLoading() {
        requestsViewModel.addressLoadingStartResponse.observe(viewLifecycleOwner) { response ->
            if (response.status == Status.SUCCESS && response.data != null) {
                if (!response.data!!.address.isNullOrEmpty())
                    binding.etStartLocation.setText(response.data!!.address)
            }
        }
    }

    /**
     * Reverse-geocodes the end point only when it actually changes. The label is compared with the
     * current values, so a redelivered identical value causes no request. When the label is empty,
     * as on a new route's first emission, it is always written and the address is always loaded.
     */
    private fun observeOnEndLocation() {
        requestsViewModel.endLongitude.observe(viewLifecycleOwner) {
            val coordinates = binding.tvRouteEndCoordinates.text.toString()
            if (coordinates.isEmpty()) {
                val lat = requestsViewModel.endLatitude.value!!
                val lon = requestsViewModel.endLongitude.value!!

                binding.tvRouteEndCoordinates.text = "$lat, $lon"
                requestsViewModel.loadAddressByCoordinatesOfEndLocation(lat, lon)

                return@observe
            }
            // This class always writes the label as "lat, lon". For "55.1, 37.2", indexOf(", ") is
            // 4, giving "55.1", and indexOf(",") + 2 is 6, giving "37.2".
            val latStr = coordinates.substring(0, coordinates.indexOf(", "))
            val longStr = coordinates.substring(coordinates.indexOf(",") + 2)

            // For example, a label of "55.1, 37.2" with current values "55.1" and "37.3" differs,
            // so the address is reloaded and the label rewritten.
            if (requestsViewModel.endLatitude.value!! != latStr
                || requestsViewModel.endLongitude.value!! != longStr
            ) {
                val lat = requestsViewModel.endLatitude.value!!
                val lon = requestsViewModel.endLongitude.value!!

                requestsViewModel.loadAddressByCoordinatesOfEndLocation(lat, lon)
                binding.tvRouteEndCoordinates.text = "$lat, $lon"
            }
        }
    }

    /**
     * Start-point counterpart of observeOnEndLocation: it reverse-geocodes through
     * loadAddressByCoordinates when the label and the current values differ.
     */
    private fun observeOnStartLocation() {
        requestsViewModel.startLongitude.observe(viewLifecycleOwner) {
            val coordinates = binding.tvRouteStartCoordinates.text.toString()
            if (coordinates.isEmpty()) {
                val lat = requestsViewModel.startLatitude.value!!
                val lon = requestsViewModel.startLongitude.value!!

                binding.tvRouteStartCoordinates.text = "$lat, $lon"
                requestsViewModel.loadAddressByCoordinates(lat, lon)

                return@observe
            }
            val latStr = coordinates.substring(0, coordinates.indexOf(","))
            val longStr = coordinates.substring(coordinates.indexOf(", ") + 2)

            if (requestsViewModel.startLatitude.value!! != latStr
                || requestsViewModel.startLongitude.value!! != longStr
            ) {
                val lat = requestsViewModel.startLatitude.value!!
                val lon = requestsViewModel.startLongitude.value!!

                binding.tvRouteStartCoordinates.text = "$lat, $lon"
                requestsViewModel.loadAddressByCoordinates(lat, lon)
            }
        }
    }

    /**
     * New routes start with the contact phone and name from the stored profile; HomeUtils.getName
     * builds the name.
     */
    private fun loadData() {
        val info = profileViewModel.getProfileInfo()
        binding.etContactPhone.setText(info.phone)
        binding.etName.setText(HomeUtils.getName(info))
    }

    /**
     * The tourism and profile models are shared at activity scope. The route and requests models
     * are scoped to the parent fragment, so anything else asking that parent gets the same
     * instances.
     */
    private fun initViewModels() {
        tourismViewModel = ViewModelProvider(requireActivity())[TourismViewModel::class.java]
        routeViewModel = ViewModelProvider(requireParentFragment())[RouteViewModel::class.java]
        requestsViewModel = ViewModelProvider(requireParentFragment())[RequestsViewModel::class.java]
        profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
    }

    /**
     * TYPE_NULL stops the keyboard opening on the date fields, so a tap only opens the picker. The
     * phone listener keeps the number in phone, which isPhoneValid checks.
     */
    private fun configureViews() {
        binding.etStartDateTime.inputType = InputType.TYPE_NULL
        binding.etEndDateTime.inputType = InputType.TYPE_NULL

        binding.etContactPhone.onPhoneInputListener { number ->
            phone = number
        }

        if (tourismViewModel.sharedRoute == null) loadData()
        else {
            val route = tourismViewModel.sharedRoute!!
            binding.etStartLocation.setText(route.startLocation)
            binding.etEndLocation.setText(route.endLocation)
            binding.etContactPhone.setText(route.contactPhone)
            binding.etName.setText(route.contactName)

            // Stored minutes become half-hour steps by integer division; for example 90 minutes
            // gives progress 3.
            binding.isbInterval.setProgress(
                (route.coordinatesSendingIntervalInMinutes / INTERVAL_STEP).toFloat()
            )

            binding.etEndDateTime.setText(UtilsUI.convertTimestampToDate(route.endTimestamp))
            binding.etStartDateTime.setText(UtilsUI.convertTimestampToDate(route.startTimestamp))

            startTimestamp = route.startTimestamp
            endTimestamp = route.endTimestamp

            binding.tvChildSize.text = route.childCount.toString()
            binding.tvAdultSize.text = route.adultCount.toString()

            // A count of zero dims its minus button, matching what the minus and plus click
            // handlers do.
            binding.ivChildMinus.alpha = if (route.childCount == 0) ALPHA_INACTIVE else ALPHA_ACTIVE
            binding.ivAdultMinus.alpha = if (route.adultCount == 0) ALPHA_INACTIVE else ALPHA_ACTIVE

            // Labels are written as "lat, lon" from the same Double values that are stored just
            // below. The location observers therefore find them equal and do not reverse-geocode
            // on entry.
            binding.tvRouteStartCoordinates.text =
                "${route.startLatitude}, ${route.startLongitude}"
            binding.tvRouteEndCoordinates.text = "${route.endLatitude}, ${route.endLongitude}"

            requestsViewModel.endLongitude.value = route.endLongitude.toString()
            requestsViewModel.endLatitude.value = route.endLatitude.toString()
            requestsViewModel.startLatitude.value = route.startLatitude.toString()
            requestsViewModel.startLongitude.value = route.startLongitude.toString()

            // Delete is offered only in edit mode; ivDeleteBtn's handler relies on sharedRoute
            // being non-null.
            binding.clDeleteRoute.visible()
        }

        binding.rvRouteDots.setHasFixedSize(true)
        binding.rvRouteDots.adapter = RouteDotsAdapter(ROUTE_PAGE_DOTS_SIZE)

        // SRC_IN tints the group icon fully with the accent colour.
        binding.ivGroup.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(
                    binding.ivGroup.context,
                    R.color.colorAccent
                ),
                PorterDuff.Mode.SRC_IN
            )
        )

        // Shows the label for the seek bar's current progress right away, before any movement.
        setIntervalValue(binding.isbInterval.progress.toInt())
    }

    /**
     * Progress counts half-hour steps. Hours are progress / 2, padded to two digits, and minutes
     * are "30" for odd progress. For example, 5 gives "02" and "30", and 48 gives "24" and "00".
     */
    private fun setIntervalValue(progress: Int) {
        binding.tvIntervalValue.text = getString(
            R.string.route_interval_title_value,
            if (progress / 2 < 10) "0${progress / 2}" else (progress / 2).toString(),
            if (progress % 2 == 1) "30" else "00"
        )
    }

    private fun initListeners() {
        binding.isbInterval.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Every seek movement goes into the LiveData, and observeOnRouteSendingInterval
                // then updates the label.
                routeViewModel.routeSendingInterval.value = seekParams.progress
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {}

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {}
        })

        // The tag lookup keeps a double tap from opening two dialogs. An ongoing route gets its
        // own title and button texts.
        binding.ivDeleteBtn.setOnClickListener {
            if (parentFragmentManager.findFragmentByTag("RouteDeleteDialogFragment") == null) {
                val route = tourismViewModel.sharedRoute!!
                val fragment: RouteDeleteDialogFragment =
                    if (route.isOngoing)
                        RouteDeleteDialogFragment.newInstance(
                            getString(R.string.dialog_delete_in_process_route_title),
                            getString(R.string.dialog_delete_in_process_route_positive),
                            getString(R.string.dialog_delete_in_process_route_negative)
                        )
                    else
                        RouteDeleteDialogFragment.newInstance(
                            getString(R.string.dialog_delete_route_title),
                            getString(R.string.dialog_delete_route_positive),
                            getString(R.string.dialog_delete_route_negative)
                        )

                fragment.show(parentFragmentManager, "RouteDeleteDialogFragment")
            }
        }

        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.tvSave.setOnClickListener {
            if (isRouteValid()) saveRoute()
        }

        // isStartLocation tells the shared RequestsViewModel which point the map picker is
        // setting. The map is added over clRouteRootView with a back-stack entry, so Back returns
        // to this form without recreating it.
        binding.tilStartLocation.setEndIconOnClickListener {
            requestsViewModel.isStartLocation = true

            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
                .add(
                    R.id.clRouteRootView, MapTourismFragment.newInstance(
                        true,
                        requestsViewModel.startLatitude.value!!,
                        requestsViewModel.startLongitude.value!!
                    )
                )
                .addToBackStack(null)
                .commit()
        }

        // Same as the start icon, but marks the end point as the one being picked.
        binding.tilEndLocation.setEndIconOnClickListener {
            requestsViewModel.isStartLocation = false

            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right
                )
                .add(
                    R.id.clRouteRootView, MapTourismFragment.newInstance(
                        false,
                        requestsViewModel.startLatitude.value!!,
                        requestsViewModel.startLongitude.value!!
                    )
                )
                .addToBackStack(null)
                .commit()
        }

        // The count lives only in the label text. Minus stops at zero and dims itself when it
        // reaches zero.
        binding.ivAdultMinus.setOnClickListener {
            var size = binding.tvAdultSize.text.toString().toInt()
            if (size > 0) {
                binding.tvAdultSize.text = (size - 1).toString()
                size--
                if (size == 0) binding.ivAdultMinus.alpha = ALPHA_INACTIVE
            }
        }

        // Going from zero to one restores the minus button's full alpha.
        binding.ivAdultPlus.setOnClickListener {
            val size = binding.tvAdultSize.text.toString().toInt()
            if (size >= 0) {
                if (size == 0) binding.ivAdultMinus.alpha = ALPHA_ACTIVE
                binding.tvAdultSize.text = (size + 1).toString()
            }
        }

        // Children counter, with the same rules as the adult minus button.
        binding.ivChildMinus.setOnClickListener {
            var size = binding.tvChildSize.text.toString().toInt()
            if (size > 0) {
                binding.tvChildSize.text = (size - 1).toString()
                size--
                if (size == 0) binding.ivChildMinus.alpha = ALPHA_INACTIVE
            }
        }

        // Children counter, with the same rules as the adult plus button.
        binding.ivChildPlus.setOnClickListener {
            val size = binding.tvChildSize.text.toString().toInt()
            if (size >= 0) {
                if (size == 0) binding.ivChildMinus.alpha = ALPHA_ACTIVE
                binding.tvChildSize.text = (size + 1).toString()
            }
        }

        // Fewer than two characters clears the adapter so no suggestions show; for example "M"
        // clears it, while "Mo" sends a query. p0!! assumes Android always passes an Editable
        // here.
        binding.etStartLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (p0!!.length < 2) {
                    binding.etStartLocation.setAdapter(null)
                    return
                }

                requestsViewModel.getAddressByUserQuery(p0.toString(), null, null)
            }
        })

        // End-field counterpart, querying through getAddressByUserQueryOfEndLocation.
        binding.etEndLocation.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                if (p0!!.length < 2) {
                    binding.etEndLocation.setAdapter(null)
                    return
                }

                requestsViewModel.getAddressByUserQueryOfEndLocation(p0.toString(), null, null)
            }
        })

        // Both the field and its end icon open the picker, so either tap works.
        binding.tilStartDateTime.setEndIconOnClickListener {
            showDateTimePicker(binding.etStartDateTime, true)
        }

        binding.etStartDateTime.setOnClickListener {
            showDateTimePicker(binding.etStartDateTime, true)
        }

        binding.etEndDateTime.setOnClickListener {
            showDateTimePicker(binding.etEndDateTime, false)
        }

        binding.tilEndDateTime.setEndIconOnClickListener {
            showDateTimePicker(binding.etEndDateTime, false)
        }
    }

    /**
     * Chains a date dialog into a time dialog, both starting at the current moment rather than the
     * field's value. calendar keeps the current seconds and milliseconds, because only the date,
     * hour and minute are set on it.
     */
    private fun showDateTimePicker(editText: AppCompatAutoCompleteTextView, isStart: Boolean) {
        val calendar = Calendar.getInstance()

        val calendarTime = Calendar.getInstance()
        DatePickerDialog(
            requireContext(),
            R.style.DialogTheme,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)

                TimePickerDialog(
                    requireContext(),
                    R.style.DialogTheme,
                    { _, hour, minute ->
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)

                        // The picked time is copied into calendarTime, and its milliseconds feed
                        // both the field text and the timestamp.
                        calendarTime.time = calendar.time
                        editText.setText(UtilsUI.convertTimestampToDate(calendarTime.timeInMillis))

                        val date = calendarTime.timeInMillis
                        // Устанавливаем новую дату
                        if (isStart) startTimestamp = date
                        else endTimestamp = date

                        // Each new time changes the span, so the seek bar range and visibility are
                        // recomputed.
                        configureSeekBar()
                    },
                    calendarTime.get(Calendar.HOUR_OF_DAY),
                    calendarTime.get(Calendar.MINUTE),
                    true
                ).show()
            },
            calendarTime.get(Calendar.YEAR),
            calendarTime.get(Calendar.MONTH),
            calendarTime.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Reads the seek bar progress before changing min and max, and sets it back afterwards.
     */
    private fun configureSeekBar() {
        if (itTimeValid()) {
            binding.clInterval.visible()
            // The span becomes half-hour steps, clamped to between 3 and 48, that is 1:30 and
            // 24:00. For example, 10:00 to 12:15 is 135 minutes, which gives 4, so the maximum is
            // 4 and there is 1 tick.
            val diff =
                (endTimestamp - startTimestamp) / 1000 / 60 / INTERVAL_STEP

            val savedProgress = binding.isbInterval.progress.toFloat()
            binding.isbInterval.min = 3F

            val progressValue = if (diff >= 3L) {
                if (diff >= 48L) 48F else diff.toFloat()
            } else 3F
            binding.isbInterval.max = progressValue

            binding.isbInterval.setTickCount((binding.isbInterval.max - binding.isbInterval.min).toInt())
            binding.isbInterval.setProgress(savedProgress)

            setIntervalValue(binding.isbInterval.progress.toInt())
        } else {
            binding.clInterval.gone()
        }
    }

    /**
     * Holds the number from onPhoneInputListener. createRoute saves the field's text, not this
     * value.
     */
    private var phone: String = ""

    /**
     * The && stops at the first failing check, so only that check's error or toast shows. The
     * order is phone, group, time, coordinates, name.
     */
    private fun isRouteValid(): Boolean {
        return isPhoneValid() && isGroupSizeValid()
                && itTimeValid() && isCoordinatesValid() && isContactNameValid()
    }

    /**
     * Whitespace-only names fail because of the trim.
     */
    private fun isContactNameValid(): Boolean {
        return if (binding.etName.text.toString().trim().isNotEmpty()) {
            binding.tilName.error = null
            true
        } else {
            binding.tilName.error = App.instance.getString(R.string.route_name_required)
            false
        }

    }

    /**
     * Coordinates still at "0.0" count as not chosen, and the user gets a toast instead of a field
     * error.
     */
    private fun isCoordinatesValid(): Boolean {
        return if (requestsViewModel.startLatitude.value!! != "0.0"
            && requestsViewModel.endLongitude.value!! != "0.0"
            && requestsViewModel.endLatitude.value!! != "0.0"
            && requestsViewModel.endLongitude.value!! != "0.0"
        ) true
        else {
            Toast.makeText(
                requireContext(),
                App.instance.getString(R.string.route_coordinates_required), Toast.LENGTH_SHORT
            ).show()
            false
        }
    }

    /**
     * Errors are set first and cleared afterwards, and a later assignment wins. With both
     * timestamps at 0, both fields show "specify date/time". A start between 1 and the end clears
     * the start error, and an end in the future clears the end error. The result is true only when
     * start > 0, end is after now, and start < end.
     */
    private fun itTimeValid(): Boolean {
        if (endTimestamp < System.currentTimeMillis())
            binding.tilEndDateTime.error = App.instance.getString(R.string.invalid_end_date)
        if (startTimestamp >= endTimestamp)
            binding.tilStartDateTime.error = App.instance.getString(R.string.invalid_start_time)
        if (startTimestamp == 0L) binding.tilStartDateTime.error =
            App.instance.getString(R.string.specify_date_time)
        if (endTimestamp == 0L) binding.tilEndDateTime.error =
            App.instance.getString(R.string.specify_date_time)

        if (startTimestamp in 1 until endTimestamp) binding.tilStartDateTime.error = null
        if (endTimestamp > 0L && endTimestamp > System.currentTimeMillis())
            binding.tilEndDateTime.error = null

        return startTimestamp > 0L
                && (endTimestamp > 0L && endTimestamp > System.currentTimeMillis())
                && startTimestamp < endTimestamp
    }

    /**
     * A route needs at least one adult or one child.
     */
    private fun isGroupSizeValid(): Boolean {
        return if (binding.tvAdultSize.text.toString().toInt() > 0
            || binding.tvChildSize.text.toString().toInt() > 0
        ) true
        else {
            Toast.makeText(
                requireContext(),
                App.instance.getString(R.string.group_composition), Toast.LENGTH_SHORT
            ).show()
            false
        }
    }

    /**
     * An empty phone shows "enter phone"; any length other than 10 shows the format error.
     */
    private fun isPhoneValid(): Boolean {
        return if (phone.isNotEmpty()) {
            if (phone.length == 10) {
                binding.tilContactPhone.error = null
                true
            } else {
                binding.tilContactPhone.error =
                    App.instance.getString(R.string.wrong_phone_format)
                false
            }
        } else {
            binding.tilContactPhone.error = App.instance.getString(R.string.enter_phone)
            false
        }
    }

    /**
     * Has three branches, and each one first stores a copy of the new model as sharedRoute. An
     * ongoing route shows the save dialog. A new route shows the create dialog with everything
     * after the first space of the interval label; with no space, indexOf gives -1, so the whole
     * label is passed. An existing route that is not ongoing goes to the parent's CacheManager as
     * "Edit", and nothing happens if the parent is not one.
     */
    private fun saveRoute() {
        routeModel = createRoute()

        val route = tourismViewModel.sharedRoute
        if (route != null && route.isOngoing) {
            tourismViewModel.sharedRoute = RealmInit.instance.copyRouteRealmModel(routeModel!!)

            if (parentFragmentManager.findFragmentByTag("RouteSaveDialogFragment") == null) {
                RouteSaveDialogFragment.newInstance().show(
                    parentFragmentManager, "RouteSaveDialogFragment"
                )
            }
        } else {
            if (tourismViewModel.sharedRoute == null) {
                tourismViewModel.sharedRoute = RealmInit.instance.copyRouteRealmModel(
                    routeModel!!
                )

                if (parentFragmentManager.findFragmentByTag("CreateRouteDialogFragment") == null) {
                    CreateRouteDialogFragment.newInstance(
                        binding.tvIntervalValue.text.subSequence(
                            binding.tvIntervalValue.text.indexOf(" ") + 1,
                            binding.tvIntervalValue.text.length
                        ).toString()
                    ).show(
                        parentFragmentManager, "CreateRouteDialogFragment"
                    )
                }
            } else {
                tourismViewModel.sharedRoute = RealmInit.instance.copyRouteRealmModel(routeModel!!)

                (requireParentFragment() as? CacheManager)?.processAction(
                    "Edit", routeModel!!, null, true
                )
            }
        }
    }

    private fun createRoute(): RouteRealmModel {
        val route = RouteRealmModel()
        route.startTimestamp = startTimestamp
        route.status = if (System.currentTimeMillis() < route.startTimestamp)
            "Created"
        else "TimeToStart"

        if (tourismViewModel.sharedRoute != null) {
            route.routeId = tourismViewModel.sharedRoute!!.routeId
            route.isOngoing = tourismViewModel.sharedRoute!!.isOngoing
            route.status = tourismViewModel.sharedRoute!!.status
            route.needToDelete = tourismViewModel.sharedRoute!!.needToDelete
        }

        route.startLocation = binding.etStartLocation.text.toString().trim()
        route.startLatitude = requestsViewModel.startLatitude.value!!.toDouble()
        route.startLongitude = requestsViewModel.startLongitude.value!!.toDouble()

        route.endTimestamp = endTimestamp
        route.endLocation = binding.etEndLocation.text.toString().trim()
        route.endLatitude = requestsViewModel.endLatitude.value!!.toDouble()
        route.endLongitude = requestsViewModel.endLongitude.value!!.toDouble()

        route.contactName = binding.etName.text.toString().trim()
        route.contactPhone = binding.etContactPhone.text.toString().trim()

        route.adultCount = binding.tvAdultSize.text.toString().toInt()
        route.childCount = binding.tvChildSize.text.toString().toInt()

        // Stores the interval as progress × 30 minutes, for example 4 steps is 120 minutes.
        // configureViews turns this back into progress by dividing by the same INTERVAL_STEP.
        route.coordinatesSendingIntervalInMinutes = binding.isbInterval.progress.toInt() * INTERVAL_STEP

        return route
    }

    /**
     * Clearing sharedRoute makes the next opening of this screen start in create mode.
     */
    override fun onDestroy() {
        tourismViewModel.sharedRoute = null
        super.onDestroy()
    }

    /**
     * INTERVAL_STEP is minutes per seek bar step. The alpha values mark minus buttons as disabled
     * or enabled. ROUTE_PAGE_DOTS_SIZE is passed to RouteDotsAdapter.
     */
    companion object {
        private const val ROUTE_PAGE_DOTS_SIZE = 3
        private const val INTERVAL_STEP = 30
        private const val ALPHA_INACTIVE = 0.4F
        private const val ALPHA_ACTIVE = 1F

        /**
         * Supplies an empty argument bundle; the fragment reads its state from the shared view
         * models instead.
         */
        fun newInstance(): RouteFragment = RouteFragment().apply {
            arguments = Bundle().apply {}
        }
    }
}
