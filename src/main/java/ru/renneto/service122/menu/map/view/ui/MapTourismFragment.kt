/*
 * Lets the user pick one coordinate on a Yandex MapKit map and writes it back to the parent
 * fragment's RequestsViewModel as the start or end of a request. A location can come from the
 * launch arguments, a map tap, the device's location or a resolved search suggestion. Two fields
 * hold the state: point is the chosen location and userMark is the device position. Both are
 * redrawn together because every redraw clears all map objects. Typing asks the suggest session
 * for results, which fill the adapter; picking one resolves its URI into onSearchResponse, and the
 * action button commits point and pops the back stack.
 */
package ru.renneto.service122.menu.map.view.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.yandex.mapkit.Animation
import com.yandex.mapkit.GeoObjectCollection
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.InputListener
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.search.Response
import com.yandex.mapkit.search.SearchFactory
import com.yandex.mapkit.search.SearchManager
import com.yandex.mapkit.search.SearchManagerType
import com.yandex.mapkit.search.SearchOptions
import com.yandex.mapkit.search.Session
import com.yandex.mapkit.search.SuggestItem
import com.yandex.mapkit.search.SuggestOptions
import com.yandex.mapkit.search.SuggestSession
import com.yandex.mapkit.search.SuggestType
import com.yandex.runtime.Error
import com.yandex.runtime.ui_view.ViewProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentMapBinding
import ru.renneto.service122.helpers.location.LocationManager
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.invisible
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.incident.viewModels.RequestsViewModel
import ru.renneto.service122.menu.map.view.ui.adapter.SuggestAdapter
import javax.inject.Inject

/**
 * The fragment implements both MapKit listener interfaces, so it passes itself as the callback to
 * suggest() and resolveURI().
 */
@AndroidEntryPoint
class MapTourismFragment : Hilt_MapTourismFragment(R.layout.fragment_map),
    SuggestSession.SuggestListener,
    Session.SearchListener {

    private lateinit var binding: FragmentMapBinding
    private lateinit var requestsViewModel: RequestsViewModel

    @Inject
    lateinit var locationManager: LocationManager

    companion object {
        private const val IS_START_ARG = "isStart"
        private const val LATITUDE_ARG = "latitude"
        private const val LONGITUDE_ARG = "longitude"

        /**
         * Coordinates arrive as strings and are parsed here, so a non-numeric string throws
         * NumberFormatException. Passing "0" for either coordinate leaves the screen with no
         * initial marker, because putPlaceMarks ignores zero values.
         */
        fun newInstance(isStart: Boolean, latitude: String, longitude: String): MapTourismFragment {
            val fragment = MapTourismFragment()
            val bundle = Bundle()
            bundle.putDouble(LATITUDE_ARG, latitude.toDouble())
            bundle.putDouble(LONGITUDE_ARG, longitude.toDouble())
            bundle.putBoolean(IS_START_ARG, isStart)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Digit count handed to UtilsUI.cutDouble for each coordinate before it is stored as a
         * string.
         */
        const val MAX_DIGITS_IN_DOUBLE = 7
    }

    /**
     * These are read lazily from the arguments. requireArguments throws if the fragment was not
     * built through newInstance.
     */
    private val isStart by lazy { requireArguments().getBoolean(IS_START_ARG) }
    private val latitude by lazy { requireArguments().getDouble(LATITUDE_ARG) }
    private val longitude by lazy { requireArguments().getDouble(LONGITUDE_ARG) }

    /**
     * point is what the action button commits, and userMark only draws the location icon. Either
     * one can centre the suggest search box.
     */
    private var point: Point? = null
    private var userMark: Point? = null

    private lateinit var suggestAdapter: SuggestAdapter
    private lateinit var suggestSession: SuggestSession
    private lateinit var searchManager: SearchManager

    /**
     * A tap replaces the chosen point and then centres the camera on it. onMapLongTap does
     * nothing.
     */
    private val inputListener = object : InputListener {
        override fun onMapTap(map: Map, point: Point) {
            putPlaceMarks(point.latitude, point.longitude, false)
            moveToMark(this@MapTourismFragment.point!!)
        }

        override fun onMapLongTap(map: Map, point: Point) {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMapBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the parent fragment, so the values written here are still
        // there after this fragment is popped.
        requestsViewModel = ViewModelProvider(requireParentFragment()).get(RequestsViewModel::class.java)

        configureViews()
        initListeners()
    }

    private fun configureViews() {
        // Night mode follows the root background colour: it is on only when that colour equals
        // backgroundDark. The cast requires the root background to be a ColorDrawable.
        binding.mapView.map.isNightModeEnabled = isCurrentModeDark(binding.root.background as ColorDrawable)
        // The location request is asynchronous, so the marker from the arguments is drawn and
        // centred first. A later fix moves the camera only if point is still null.
        loadLocation()
        putPlaceMarks(latitude, longitude, false)
        point?.let {
            moveToMark(it)
        }

        // The suggest session must exist before the text watcher below can fire requestSuggest.
        searchManager = SearchFactory.getInstance().createSearchManager(SearchManagerType.COMBINED)
        suggestSession = searchManager.createSuggestSession()

        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Suggestions are requested even for empty text, while the clear icon and the list are
            // hidden.
            override fun afterTextChanged(s: Editable?) {
                if (s?.isEmpty() == true) {
                    binding.ivClearText.invisible()
                    binding.rvGeoItem.invisible()
                } else {
                    binding.ivClearText.visible()
                    binding.rvGeoItem.visible()
                }
                requestSuggest(s.toString())
            }

        })

        // Tapping a suggestion hides the list and resolves its URI, and the result arrives in
        // onSearchResponse. Items without a URI do nothing beyond hiding the list.
        suggestAdapter = SuggestAdapter {
            binding.rvGeoItem.invisible()
            if (it.uri != null)
                searchManager.resolveURI(it.uri!!, SearchOptions(), this)
        }
        binding.rvGeoItem.adapter = suggestAdapter
        binding.ivClearText.setOnClickListener {
            // Setting empty text triggers afterTextChanged, which hides the list. The adapter is
            // also emptied so old items don't reappear.
            binding.editTextSearch.setText("")
            suggestAdapter.submitList(arrayListOf())
        }
        // While the search field has focus, the back arrow is swapped for the close icon.
        binding.editTextSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.ivBack.invisible()
                binding.ivClose.visible()
                binding.rvGeoItem.visible()
            } else {
                binding.ivBack.visible()
                binding.ivClose.invisible()
            }
        }
        binding.ivClose.setOnClickListener {
            binding.editTextSearch.clearFocus()
            binding.ivClose.invisible()
            binding.rvGeoItem.gone()
        }
    }

    private fun isCurrentModeDark(drawable: ColorDrawable): Boolean {
        return drawable.color == ContextCompat.getColor(requireContext(), R.color.backgroundDark)
    }

    /**
     * Clearing all map objects means each call must re-add both the chosen marker and the user
     * marker. A user position never overwrites point, and zero coordinates are skipped. For
     * example, (0.0, 37.6) leaves the previous point in place.
     */
    private fun putPlaceMarks(latitude: Double, longitude: Double, isUserPosition: Boolean) {
        binding.mapView.map.mapObjects.clear()
        if (!isUserPosition && latitude != 0.0 && longitude != 0.0)
            point = Point(latitude, longitude)
        point?.let {
            addPoint(it)
        }
        userMark?.let {
            addUserMarker(it)
        }
    }

    private fun addUserMarker(point: Point) {
        val v = View(requireContext())
        v.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_my_location)
        binding.mapView.map.mapObjects.addPlacemark(
            point,
            ViewProvider(v)
        )
    }

    /**
     * Zooms to the map's maximum zoom with azimuth and tilt 0, using a smooth animation of 1
     * second.
     */
    private fun moveToMark(point: Point) {
        binding.mapView.map.move(
            CameraPosition(point, binding.mapView.map.maxZoom, 0f, 0f),
            Animation(Animation.Type.SMOOTH, 1f), null
        )
    }

    private fun addPoint(point: Point) {
        val v = View(requireContext())
        v.background = ContextCompat.getDrawable(requireContext(), R.drawable.ic_map_point)
        binding.mapView.map.mapObjects.addPlacemark(
            point,
            ViewProvider(v)
        )
    }

    /**
     * isStart selects which pair of view-model fields gets the trimmed coordinates. With no point
     * chosen, the screen stays open and shows a toast.
     */
    private fun initListeners() {
        binding.tvActionBtn.setOnClickListener {
            if (point != null) {
                if (isStart) {
                    requestsViewModel.startLatitude.value =
                        UtilsUI.cutDouble(point!!.latitude, MAX_DIGITS_IN_DOUBLE).toString()
                    requestsViewModel.startLongitude.value =
                        UtilsUI.cutDouble(point!!.longitude, MAX_DIGITS_IN_DOUBLE).toString()
                } else {
                    requestsViewModel.endLatitude.value =
                        UtilsUI.cutDouble(point!!.latitude, MAX_DIGITS_IN_DOUBLE).toString()
                    requestsViewModel.endLongitude.value =
                        UtilsUI.cutDouble(point!!.longitude, MAX_DIGITS_IN_DOUBLE).toString()
                }
                parentFragmentManager.popBackStack()
            } else
                Toast.makeText(
                    requireContext(),
                    App.getInstance().getString(R.string.map_point_is_required),
                    Toast.LENGTH_SHORT
                ).show()
        }
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        // Without permission, the permission request is launched instead. With permission but GPS
        // off, only a toast is shown.
        binding.ivLocation.setOnClickListener {
            val hasLocationPermissions = UtilsPermissions.isLocationPermissionsGranted()
            if (hasLocationPermissions) {
                if (UtilsUI.isGpsEnabled()) {
                    loadLocation()
                    // loadLocation returns before the new fix arrives, so this centres on the
                    // previously stored userMark, if there is one.
                    userMark?.let { moveToMark(it) }
                } else
                    Toast.makeText(
                        requireContext(),
                        App.getInstance().getString(R.string.gps_required),
                        Toast.LENGTH_SHORT
                    ).show()
            } else UtilsPermissions.requireLocationPermissions(this)
        }
        binding.mapView.map.addInputListener(inputListener)
    }

    private fun loadLocation() {
        // Returns silently when GPS is off or permission is missing, so no loading overlay is
        // shown.
        if (!UtilsUI.isGpsEnabled() || !UtilsPermissions.isLocationPermissionsGranted()) return
        binding.includeLoading.apply {
            tvLoadingText.text =
                App.getInstance().getString(R.string.location_in_progress)
            llLoading.visible()
        }
        // The overlay is hidden in setLocation, which runs only for a non-null location.
        locationManager.getUpdatedLocation { location ->
            if (location != null) {
                setLocation(location.latitude, location.longitude)
            }
        }
    }

    /**
     * Stores the device position and redraws both markers. The camera follows it only while no
     * point has been chosen.
     */
    private fun setLocation(latitude: Double, longitude: Double) {
        userMark = Point(latitude, longitude)
        putPlaceMarks(latitude, longitude, true)
        binding.includeLoading.llLoading.gone()
        if (point == null)
            moveToMark(userMark!!)
    }

    /**
     * MapKit expects its start and stop calls to be forwarded from the host's lifecycle for both
     * the MapView and the factory.
     */
    override fun onStart() {
        super.onStart()
        binding.mapView.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.mapView.onStop()
        MapKitFactory.getInstance().onStop()
    }

    /**
     * Each suggest response replaces the whole adapter list.
     */
    override fun onResponse(items: MutableList<SuggestItem>) {
        suggestAdapter.submitList(items)
    }

    override fun onError(error: Error) {

    }

    /**
     * Suggestions are limited to a box 0.2 degrees on each side of point, or of userMark if there
     * is no point. With neither, no request is sent. For example, a centre of (55.75, 37.62) gives
     * a box from (55.55, 37.42) to (55.95, 37.82).
     */
    private fun requestSuggest(query: String) {
        val boundingBoxDelta = 0.2
        val center = point ?: userMark ?: return
        val boundingBx = BoundingBox(
            Point(
                center.latitude - boundingBoxDelta,
                center.longitude - boundingBoxDelta
            ),
            Point(
                center.latitude + boundingBoxDelta,
                center.longitude + boundingBoxDelta
            )
        )

        // The suggest types are bit flags, so OR-ing them asks for geographic, business and
        // transit results in one session.
        val suggestOptions = SuggestOptions().setSuggestTypes(
            SuggestType.GEO.value or
                    SuggestType.BIZ.value or
                    SuggestType.TRANSIT.value
        )
        suggestSession.suggest(query, boundingBx, suggestOptions, this)
    }

    /**
     * Only the first result's first geometry point is used. If any step in that chain is missing,
     * the response is ignored.
     */
    override fun onSearchResponse(response: Response) {
        val resolvedPoint = (response.collection.children.firstOrNull() as GeoObjectCollection.Item?)
            ?.obj?.geometry?.firstOrNull()?.point ?: return
        // setLocation stores the resolved point as userMark and redraws. Assigning it to point
        // afterwards lets the action button commit it.
        setLocation(resolvedPoint.latitude, resolvedPoint.longitude)

        moveToMark(resolvedPoint)

        point = resolvedPoint
    }

    override fun onSearchError(p0: Error) {

    }
}
