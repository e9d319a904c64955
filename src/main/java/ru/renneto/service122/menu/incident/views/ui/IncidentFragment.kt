/*
 * Collects an emergency incident report and sends it, either by SMS or to the region's server. The
 * report holds the location (a GPS fix that is reverse geocoded, or an address suggestion the user
 * picks), the chosen incident kinds, the checkboxes and a free-text description. onViewCreated
 * gets the view models first, then runs loadData, configureViews, initListeners and initObservers
 * in that order. When the stored region REST URL is empty the report goes out by SMS. Otherwise it
 * is stored locally and created through the API, with SMS used as a fallback on error. A
 * one-minute cooldown between sends is kept in shared preferences under SP_LAST_CARD_TIME and
 * shown as a countdown on the send button.
 */
package ru.renneto.service122.menu.incident.views.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.network.api.models.geolocation.AddressSuggestionResponse
import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.apiRegion.models.chat.IncidentStatus
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentNewRequestBinding
import ru.renneto.service122.helpers.location.LocationManager
import ru.renneto.service122.helpers.sms.Sms
import ru.renneto.service122.helpers.sms.SmsTypes
import ru.renneto.service122.helpers.sms.UtilsSim
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.copyTextToClipboard
import ru.renneto.service122.menu.home.helpers.HomeUtils
import ru.renneto.service122.menu.home.models.map
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.menu.incident.viewModels.IncidentViewModel
import ru.renneto.service122.menu.incident.viewModels.RequestsViewModel
import ru.renneto.service122.menu.incident.views.adapters.IncidentsAdapter
import ru.renneto.service122.menu.map.view.ui.MapFragment
import ru.renneto.service122.menu.settings.viewModels.SettingsViewModel

@AndroidEntryPoint
class IncidentFragment : Hilt_IncidentFragment(R.layout.fragment_new_request) {

    private lateinit var binding: FragmentNewRequestBinding
    /**
     * Requests and incident view models are taken from the parent fragment's scope, profile and
     * settings from the activity's, so their state outlives this view.
     */
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var incidentViewModel: IncidentViewModel
    private lateinit var settingsViewModel: SettingsViewModel

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * Built on each send click and kept so that the ERROR branch of the creation observer can
     * resend the same report by SMS.
     */
    private var incidentInfo: IncidentInfo? = null

    /**
     * Double copies of the view model's coordinate strings, updated only by the longitude
     * observer; getIncidentInfo turns a null here into an empty string.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    private var incidentList: Array<String>? = null
    /**
     * The single active countdown; initTimer replaces it and onDestroyView cancels it.
     */
    private var timer: CountDownTimer? = null

    //Отслеживает ручной ввод адреса, чтобы адрес по координатам его не перезаписывал
    private var hasUserEditedAddress = false
    /**
     * Text lengths before and after each change; a growth of exactly one character counts as
     * typing, e.g. 5 then 6, while a geocoded setText that replaces 0 characters with 30 does not.
     */
    private var lengthBeforeEdit = 0
    private var lengthAfterEdit = 0

    private lateinit var profileInfo: ProfileRealmModel

    /**
     * Read once when the fragment object is created; an empty value means no chat server is
     * configured for the region, so sending falls back to SMS.
     */
    private val chatRestUrl = App.sharedPref.getString(
        "SP_CURRENT_REGION_REST_URL", ""
    )!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNewRequestBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The view models must be assigned before loadData and the later steps, because all of them
     * read these properties.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestsViewModel = ViewModelProvider(requireParentFragment())[RequestsViewModel::class.java]
        profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
        settingsViewModel = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]
        incidentViewModel = ViewModelProvider(requireParentFragment())[IncidentViewModel::class.java]

        requestsViewModel.initStartMessageMapParams()

        incidentViewModel.onViewCreated()
        loadData()
        configureViews()
        initListeners()
        initObservers()
    }

    private fun initObservers() {

        // Fires on longitude changes only and reads both values, relying on each writer setting
        // latitude before longitude. The old coordinate text is read before being overwritten and
        // compared with the new pair. On the first fix the text is still empty, so the comma index
        // is -1 and no request is made here; loadLocation requests the address for that fix
        // itself.
        requestsViewModel.longitude.observe(viewLifecycleOwner) {
            latitude = requestsViewModel.latitude.value!!.toDouble()
            longitude = requestsViewModel.longitude.value!!.toDouble()

            val coordinatesBegin = binding.tvCoordinates.text.toString()
            val latitudeStartIndex = coordinatesBegin.indexOf(" ") + 1
            val latitudeEndIndex = coordinatesBegin.indexOf(",")
            val longitudeStartIndex = coordinatesBegin.indexOf(", ") + 2

            binding.llCoordinates.visibility = View.VISIBLE
            binding.tvCoordinates.text =
                "${getString(R.string.send_msg_coordinates)}: ${requestsViewModel.latitude.value}, ${requestsViewModel.longitude.value}\n"

            if (latitudeStartIndex != -1 && latitudeEndIndex != -1 && longitudeStartIndex != -1) {
                val latitudeStartFormat = coordinatesBegin.substring(
                    latitudeStartIndex, latitudeEndIndex
                )
                val longitudeStartFormat =
                    coordinatesBegin.substring(longitudeStartIndex)

                if (requestsViewModel.latitude.value != latitudeStartFormat ||
                    requestsViewModel.longitude.value != longitudeStartFormat
                ) {
                    requestsViewModel.loadAddressByCoordinates(
                        latitude.toString(), longitude.toString()
                    )
                }
            }
        }

        // Geocoded addresses fill the field only until the user types into it; the stored location
        // supplies the structured address parts in getIncidentInfo.
        requestsViewModel.addressLoadingStartResponse.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null && !hasUserEditedAddress) {
                incidentViewModel.location = it.data
                binding.etAddress.setText(it.data!!.address)
            }
        }

        requestsViewModel.suggestionLoadingStartResponse.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) setSuggestionAdapter(it.data!!)
        }

        observeOnIncidentCreatingResponse()
        observeOnIncidentSelection()

        // The adapter is rebuilt each time incident kinds arrive. A missing or non-numeric region
        // code passes null to getRegion, and an unknown region gives multi-select (false).
        incidentViewModel.incidentKindsResponse.observe(viewLifecycleOwner) {
            binding.rvIncidents.adapter = IncidentsAdapter(
                incidentViewModel.getRegion(
                    App.sharedPref.getString(
                        "SP_CURRENT_REGION_CODE",
                        ""
                    )?.toLongOrNull()
                )?.isSingleSelectIncidentType ?: false,
                it,
                requestsViewModel
            )
        }
    }

    private fun loadData() {
        incidentList = App.instance.resources.getStringArray(R.array.incidents)
        // profileInfo must be set here because makeTextMessage reads it when an SMS is built.
        profileInfo = profileViewModel.profileInfo
        loadLocation()
    }

    /**
     * Does nothing while GPS is off, and ignores a null fix. A fix sets latitude before longitude
     * for the observer, then asks for the address directly.
     */
    private fun loadLocation() {
        if (UtilsUI.isGpsEnabled()) {
            locationManager.getUpdatedLocation { location ->
                if (location != null) {
                    requestsViewModel.latitude.value = location.latitude.toString()
                    requestsViewModel.longitude.value = location.longitude.toString()
                    // Failures while stopping the refresh indicator or requesting the address are
                    // printed instead of crashing the location callback.
                    try {
                        binding.srlReload.isRefreshing = false
                        requestsViewModel.loadAddressByCoordinates(
                            location.latitude.toString(),
                            location.longitude.toString()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Cancelling first keeps a single countdown writing to the button. It ticks each second, and
     * on finish the send listener is reattached, which re-enables the button.
     */
    private fun initTimer(millisToWait: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(millisToWait, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvSend.text = getString(
                    R.string.send_msg_btn_timer,
                    UtilsUI.convertMillisToTimerFormat(millisUntilFinished)
                )
            }

            override fun onFinish() {
                binding.tvSend.text = getString(R.string.send_msg_btn)
                binding.tvSend.alpha = 1F
                initListenerForCreateCard()
            }
        }.apply { start() }
    }

    /**
     * Example: last send at T, now T+45000. isOverMinute is false, so the button is dimmed to 40%,
     * a tap only shows a toast, and a 15000 ms countdown starts. With no send stored the default 0
     * makes the cooldown already over.
     */
    private fun configureViews() {
        initIncidentsAdapter()

        if (isOverMinute()) {
            initListenerForCreateCard()
            binding.tvSend.alpha = 1F
        } else {
            binding.tvSend.setOnClickListener {
                Toast.makeText(requireContext(), getString(R.string.wait_for_send), Toast.LENGTH_SHORT)
                    .show()
            }
            initTimer(getMillisecondsToWait())

            binding.tvSend.alpha = 0.4F
        }


        // The copy button stays disabled until the address watcher sees non-blank text, and the
        // coordinates row stays hidden while its text is blank.
        binding.ibCopyAddress.isEnabled = false
        binding.llCoordinates.visibility = if (binding.tvCoordinates.text.isNullOrBlank()) {
            View.GONE
        } else View.VISIBLE
    }

    /**
     * The send time is saved before sending, so the cooldown starts even if the send later fails.
     * The button is disabled at once to block repeated taps. The timer's onFinish enables it
     * again, as does sendIncidentBySms when the SMS permission is missing.
     */
    internal fun initListenerForCreateCard() {
        binding.tvSend.isEnabled = true
        binding.tvSend.setOnClickListener {
            App.sharedPref.edit()
                .putLong("SP_LAST_CARD_TIME", System.currentTimeMillis()).apply()

            binding.tvSend.isEnabled = false

            incidentInfo = getIncidentInfo()

            if (chatRestUrl.isEmpty()) {
                sendIncidentBySms(incidentInfo!!)
            } else {
                incidentViewModel.createOrUpdateIncidentDb(incidentInfo!!)
                incidentViewModel.createIncidentApi(incidentInfo!!)
            }
        }
    }

    /**
     * The timer's callbacks write to binding, so it is stopped before the view goes away.
     */
    override fun onDestroyView() {
        stopTimer()

        super.onDestroyView()
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Uses a strict comparison, so exactly 60000 ms after a send it is still false and the wait
     * computed below is 0.
     */
    private fun isOverMinute() = App.sharedPref.getLong("SP_LAST_CARD_TIME", 0)
        .plus(60000L) < System.currentTimeMillis()

    /**
     * Gives a negative result once the minute has passed; configureViews calls it only while the
     * cooldown is still running.
     */
    private fun getMillisecondsToWait() = App.sharedPref.getLong("SP_LAST_CARD_TIME", 0)
        .plus(60000L) - System.currentTimeMillis()

    /**
     * A new adapter is made for each response. A picked row is matched back to its suggestion by
     * address text, taking the first match when texts repeat. A miss passes null to setLocation
     * and leaves the coordinates as they were. A match sets coordinates cut to 7 digits, latitude
     * first, so the longitude observer sees the new pair.
     */
    private fun setSuggestionAdapter(suggestions: AddressSuggestionResponse) {
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_autocomplete,
            suggestions.suggestions.map { it.address })

        binding.etAddress.setAdapter(adapter)
        adapter.notifyDataSetChanged()

        binding.etAddress.setOnItemClickListener { parent, _, position, _ ->
            val address = parent.getItemAtPosition(position) as String
            val suggest1 = suggestions.suggestions.firstOrNull { it.address == address }
            incidentViewModel.setLocation(suggest1)

            if (suggest1 != null && suggest1.latitude != null && suggest1.longitude != null) {
                requestsViewModel.latitude.value =
                    UtilsUI.cutDouble(suggest1.latitude!!.toDouble(), 7).toString()
                requestsViewModel.longitude.value =
                    UtilsUI.cutDouble(suggest1.longitude!!.toDouble(), 7).toString()
            }
        }
    }

    /**
     * The selection is cleared each time the view is created. Columns are the screen width in dp
     * divided by the item width. Example: 1080 px at density 2.75 is about 392.7 dp; with an item
     * width of 96 that gives 4.09, so 4 columns.
     */
    private fun initIncidentsAdapter() {
        requestsViewModel.selectedIncidents.value = listOf()

        val incidentRvItemCount =
            (App.instance.resources.displayMetrics?.run {
                widthPixels / (density) / App.instance.resources.getInteger(R.integer.incident_rv_item_width_int)
            })?.toInt()

        binding.rvIncidents.setHasFixedSize(true)

        binding.rvIncidents.layoutManager =
            incidentRvItemCount?.let { GridLayoutManager(requireContext(), it) }
    }

    private fun observeOnIncidentSelection() {
        // Each selection change makes the current adapter refresh its rows; the safe cast skips
        // this before incident kinds have arrived.
        requestsViewModel.selectedIncidents.observe(viewLifecycleOwner) {
            (binding.rvIncidents.adapter as? IncidentsAdapter)?.update()
        }
    }

    private fun observeOnIncidentCreatingResponse() {
        incidentViewModel.incidentCreatingResponse.observe(viewLifecycleOwner) {
            // SUCCESS opens the chat and starts the cooldown. ERROR resends the last built report
            // by SMS. Any other status is ignored.
            when (it.status) {
                Status.SUCCESS -> {
                    openChatFragment(it.data!!)
                    // The next card waits out the cooldown; its end enables the button again.
                    initTimer(getMillisecondsToWait())
                }

                Status.ERROR -> {
                    sendIncidentBySms(incidentInfo!!)
                }

                else -> {}
            }
        }
    }

    /**
     * This screen is popped first, and the created incident is then published through chatStatus
     * for whoever observes it.
     */
    private fun openChatFragment(incidentInfo: IncidentInfo) {
        parentFragmentManager.popBackStack()
        incidentViewModel.chatStatus.value = incidentInfo
    }

    private fun initListeners() {
        // The map is added over this fragment's root container and put on the back stack, so Back
        // returns to this form.
        binding.tilAddress.setEndIconOnClickListener {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(
                    binding.root.id,
                    MapFragment.newInstance()
                )
                .addToBackStack(null)
                .commit()
        }

        binding.srlReload.setOnRefreshListener { loadLocation() }

        binding.ivBack.setOnClickListener { parentFragmentManager.popBackStack() }

        // Fewer than 2 characters drops the suggestion list; 2 or more asks for suggestions,
        // including after a geocoded setText. Clearing the field resets the manual-edit flag so
        // geocoding may fill it again. Deletions, multi-character pastes and setText never set
        // that flag.
        binding.etAddress.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable) {
                if (s.length < 2) {
                    if (s.isEmpty()) {
                        hasUserEditedAddress = false
                    }
                    binding.etAddress.setAdapter(null)
                } else {
                    requestsViewModel.getAddressByUserQuery(s.toString(), null, null)
                }
                lengthAfterEdit = s.length
                if (lengthAfterEdit - lengthBeforeEdit == 1) {
                    hasUserEditedAddress = true
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                lengthBeforeEdit = s.length
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
        // Keeps the address copy button enabled only while the field holds non-blank text.
        binding.etAddress.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ibCopyAddress.isEnabled =
                    !(s.isNullOrBlank())
            }

        })
        // Same rule for the coordinates copy button.
        binding.tvCoordinates.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.ibCopyCoordinates.isEnabled =
                    !(s.isNullOrBlank())
            }

        })

        binding.ibCopyAddress.setOnClickListener {
            copyTextToClipboard(
                requireContext(),
                binding.etAddress.text.toString()
            )
        }

        // Copies the view model's strings separated by a space; a null part becomes empty.
        binding.ibCopyCoordinates.setOnClickListener {
            copyTextToClipboard(
                requireContext(),
                "${requestsViewModel.latitude.value ?: ""} ${requestsViewModel.longitude.value ?: ""}"
            )
        }
    }

    /**
     * Combines several sources. The structured parts come from the view model's location, set by
     * geocoding or a picked suggestion. The address line is whatever the field holds, even if the
     * user edited it. Coordinates come from the fragment's fields, cut to 7 digits.
     */
    private fun getIncidentInfo(): IncidentInfo {
        val loc = incidentViewModel.location

        return IncidentInfo(
            isoDateTime = UtilsUI.convertTimestampToIso(System.currentTimeMillis()),
            address = binding.etAddress.text.toString().trim(),
            region = loc?.region,
            settlement = loc?.settlement,
            cityDistrict = loc?.cityDistrict,
            street = loc?.street,
            house = loc?.house,
            block = loc?.block,
            flat = loc?.flat,
            entrance = loc?.entrance,
            latitude = latitude?.let { UtilsUI.cutDouble(it, 7).toString() } ?: "",
            longitude = longitude?.let { UtilsUI.cutDouble(it, 7).toString() } ?: "",
            kindsList = requestsViewModel.selectedIncidents.value ?: listOf(),
            status = IncidentStatus.CREATED,
            havePeopleInjured = binding.cbInjured.isChecked,
            hasRequesterInjured = binding.cbInjuredRequester.isChecked,
            isCallUnacceptable = binding.cbBackCall.isChecked,
            additionalInfo = binding.etDescription.text.toString().trim()
        )
    }

    private fun sendIncidentBySms(incidentInfo: IncidentInfo) {
        // Without permission the screen stays open and the button is enabled again, though the
        // send time was already stored.
        if (!UtilsPermissions.isSmsPermissionGranted()) {
            Toast.makeText(requireContext(), getString(R.string.permission_dialog_description_sms), Toast.LENGTH_SHORT).show()
            binding.tvSend.isEnabled = true
            return
        }
        incidentInfo.apply {
            // The incident goes to 122 by SMS (with the SMS permission), marked as sent by SMS
            // and stored locally. No API call is made here.
            this.sentBySmsDt = UtilsUI.convertTimestampToIso(System.currentTimeMillis())
            this.lastMessageText = App.instance.getString(R.string.chat_sms)
            this.isFromUser = true
        }

        // The SMS text is built from the current form and profile, not from the incidentInfo
        // argument; the two action strings are passed unchanged to UtilsSim.
        UtilsSim.sendSms(
            makeTextMessage(),
            requireContext(),
            "SMS_SENT",
            "SMS_DELIVERED"
        )
        incidentViewModel.createOrUpdateIncidentDb(incidentInfo = incidentInfo)
        parentFragmentManager.popBackStack()
    }

    private fun makeTextMessage(): String {
        // Coordinates are added only when both view model values exist and are cut to 7 digits. An
        // incident kind with a blank name falls back to its string resource, and null other issues
        // become an empty string.
        val smsInfo = Sms.Builder(SmsTypes.EMERGENCY)
        smsInfo.name = (HomeUtils.getName(profileInfo))
        smsInfo.phone = (profileInfo.phone)
        smsInfo.hasRequesterInjured = (binding.cbInjuredRequester.isChecked)
        smsInfo.havePeopleInjured = (binding.cbInjured.isChecked)
        smsInfo.isCallUnacceptable = (binding.cbBackCall.isChecked)

        if (requestsViewModel.latitude.value != null
            && requestsViewModel.longitude.value != null
        ) {
            smsInfo.currentLatitude = (
                UtilsUI.cutDouble(requestsViewModel.latitude.value!!.toDouble(), 7)
                    .toString()
            )
            smsInfo.currentLongitude = (
                UtilsUI.cutDouble(requestsViewModel.longitude.value!!.toDouble(), 7)
                    .toString()
            )
        }
        smsInfo.address = (binding.etAddress.text.toString().trim())
        smsInfo.incidents = (
            (requestsViewModel.selectedIncidents.value ?: listOf())
                .map { it.name.ifBlank { getString(it.nameResId) } }.toMutableList()
        )
        smsInfo.additionalInfo = (binding.etDescription.text.toString().trim())
        smsInfo.hasVisionProblems = (profileInfo.visionProblems)
        smsInfo.hasHearingProblems = (profileInfo.hearingProblems)
        smsInfo.hasMovementProblems = (profileInfo.movementProblems)
        smsInfo.hasSpeakingProblems = (profileInfo.speakingProblems)
        smsInfo.otherIssues = (profileInfo.otherIssues ?: "")
        smsInfo.birthDate = (profileInfo.birthDate)
        smsInfo.emergencyContacts = (profileInfo.emergencyContacts.map { contact -> map(contact) })
        return smsInfo.build()
    }


    companion object {
        /**
         * Passes an empty arguments bundle; the fragment reads no arguments.
         */
        fun newInstance() = IncidentFragment().apply { arguments = Bundle() }
    }
}
