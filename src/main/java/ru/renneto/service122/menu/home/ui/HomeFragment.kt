/*
 * Runs the app's home screen: it shows the profile, avatar, QR code and video-call button, and
 * once permissions are granted it picks a region from a fresh location and opens the request list
 * or the request form. Lifecycle callbacks wire up view models, then LiveData observers react to
 * network results, falling back to the profile record when a load fails. A permission signal, a
 * location fix and a region code flow through observeOnPermissionsStatus, setRegionCode or the
 * region lookup, and then defineFragmentToOpen. defineFragmentToOpen writes region addresses to
 * shared preferences and configures the Linphone SIP account on a background thread. Incoming page
 * requests for chat or QR code are routed to child or sibling fragments through openPage and
 * startTransaction.
 */
package ru.renneto.service122.menu.home.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import com.google.android.gms.tasks.Task
import com.google.zxing.BinaryBitmap
import com.google.zxing.ChecksumException
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Reader
import com.google.zxing.common.GlobalHistogramBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.InetAddress
import javax.inject.Inject
import org.linphone.core.Factory
import org.linphone.core.TransportType
import org.linphone.core.Tunnel
import org.linphone.core.TunnelConfig
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentHomeBinding
import ru.renneto.service122.fcm.helpers.PageOpenAction
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.location.LocationManager
import ru.renneto.service122.helpers.location.RegionDefinition
import ru.renneto.service122.helpers.services.LinphoneService
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.isFragmentNotExist
import ru.renneto.service122.helpers.utils.setPhoneFormat
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.mainWindow.helpers.MainActivityViewPagerManager
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.menu.home.helpers.HomeUtils
import ru.renneto.service122.menu.home.helpers.getPath
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel
import ru.renneto.service122.menu.incident.viewModels.RequestsViewModel
import ru.renneto.service122.menu.incident.views.ui.IncidentFragment
import ru.renneto.service122.menu.incident.views.ui.IncidentListFragment
import ru.renneto.service122.menu.incident.views.ui.IncidentStatusDialogFragment
import ru.renneto.service122.menu.sip.view.OutCallActivity
import ru.renneto.service122.menu.sip.view.SipStatusDialogFragment
import ru.renneto.service122.menu.sip.viewModel.SipViewModel
import ru.renneto.service122.menu.tourism.helpers.LocationWorker
import ru.renneto.service122.menu.tourism.viewModels.TourismViewModel
import ru.renneto.service122.permissions.viewModels.PermissionsViewModel

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home),
    PageOpenAction {

    private val binding by FragmentViewBindingDelegate(FragmentHomeBinding::class.java, this)
    private lateinit var tourismViewModel: TourismViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var requestsViewModel: RequestsViewModel
    private lateinit var regionsViewModel: RegionsViewModel
    private lateinit var permissionsViewModel: PermissionsViewModel
    lateinit var sipViewModel: SipViewModel
    /**
     * Profile read in setProfileData; it stays null when no phone number is stored, and then
     * region and name logic treat the user as having no profile.
     */
    var profileInfo: ProfileRealmModel? = null
    /**
     * Last location fix, paired with locationTimestamp; both are set together, so a non-null
     * location always has a timestamp.
     */
    var location: Location? = null
    /**
     * Repeating 3-second timer created in onViewCreated, started in onStart, cancelled in onStop
     * and dropped in onDestroy.
     */
    private var timer: CountDownTimer? = null
    var locationTimestamp: Long? = null
    private var animation: Animation? = null
    private var mNetworkReceiver: BroadcastReceiver? = null
    /**
     * Cached tunnel settings, built on first use by the tunnelConfig getter and reused afterwards
     * with the port refreshed each time.
     */
    lateinit var mTunnelConfig: TunnelConfig

    @Inject
    lateinit var regionDefinition: RegionDefinition

    @Inject
    lateinit var locationManager: LocationManager

    /**
     * The order matters: view models must exist before initValues and the observers use them, and
     * initValues must run before initObservers so the avatar observer attaches to the new
     * LiveData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerNetworkBroadcastForNougat()
        profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
        tourismViewModel = ViewModelProvider(requireActivity())[TourismViewModel::class.java]
        // Scoped to this fragment, unlike the others, which are shared with the host activity and
        // its other fragments.
        requestsViewModel = ViewModelProvider(this)[RequestsViewModel::class.java]
        regionsViewModel = ViewModelProvider(requireActivity())[RegionsViewModel::class.java]
        sipViewModel = ViewModelProvider(requireActivity())[SipViewModel::class.java]
        permissionsViewModel = ViewModelProvider(requireActivity())[PermissionsViewModel::class.java]
        initValues()
        configureViews()
        initListeners()
        initObservers()
        configureQrCode()

        // Requests an early fix so that, when permissions arrive, a reading less than a minute old
        // can be reused without waiting.
        locationManager.getUpdatedLocation { location ->
            location?.let {
                this.location = it
                locationTimestamp = System.currentTimeMillis()
            }
        }

        profileViewModel.loadAvatar()

        val arguments = requireArguments()

        // Arguments from newInstance are empty, so this only routes a page when a caller has put
        // "page_name" into them.
        scanBundle(arguments)

        val list = ArrayList<Any>()

        // Restarts itself when finished, so it keeps running until cancelled
        timer = object : CountDownTimer(3000, 10) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                timer?.start()
            }
        }
    }

    /**
     * Ends the SIP session with the view. Clearing the location also forces a new fix the next
     * time permissions are granted.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sipViewModel.endSession()
        profileInfo = null
        location = null
        locationTimestamp = null
        animation = null
    }

    private fun registerNetworkBroadcastForNougat() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requireActivity().registerReceiver(
                mNetworkReceiver,
                IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
        }
        requireActivity().registerReceiver(
            mNetworkReceiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    /**
     * Reads the key from the fragment's own arguments and forwards only the two pages openPage can
     * handle; any other value does nothing.
     */
    private fun scanBundle(bundle: Bundle) {
        val key = requireArguments().getString("page_name")

        if (
            key == "CHAT" ||
            key == "QRCODE"
        )
            openPage(bundle)
    }

    /**
     * A fresh LiveData means the avatar observer does not receive a result left over from an
     * earlier view.
     */
    private fun initValues() {
        profileViewModel.avatarLoadingResponse = MutableLiveData()
        animation = AnimationUtils.loadAnimation(context, R.anim.anim_loading)
    }

    private fun initObservers() {
        observeOnOngoingRoute()
        observeOnProfileInfo()
        observeOnSipConfig()
        observeOnPermissionsStatus()
        observeOnAvatarLoading()
        observeOnAvatarDrawable()
        observeOnQrCodeDrawable()
    }

    /**
     * On success the image bytes are decoded, shown if no QR drawable exists yet, scanned for
     * their text, and saved to the profile record. On error the values saved earlier are used
     * instead.
     */
    private fun observeOnQrCodeDrawable() {
        profileViewModel.getQrCodeResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    try {
                        val bytes = it.data?.bytes()
                        val bitmap = bytes?.let { bs ->
                            BitmapFactory.decodeByteArray(bs, 0, bs.size)
                        }

                        // Only the first drawable is kept, so a later response does not replace an
                        // image already shown, although the decoded text is still updated.
                        bitmap?.let { map ->
                            if (profileViewModel.qrCodeDrawable.value == null)
                                profileViewModel.qrCodeDrawable.value =
                                    BitmapDrawable(resources, map)

                            // ZXing needs the raw ARGB pixels: getPixels fills one int per pixel
                            // row by row, for example 200 x 200 pixels gives 40,000 entries.
                            val intArray = IntArray(map.width * map.height)
                            map.getPixels(
                                intArray, 0, map.width, 0, 0,
                                map.width, map.height
                            )

                            val source = RGBLuminanceSource(map.width, map.height, intArray)

                            // The global histogram binarizer turns luminance into black and white
                            // before QRCodeReader looks for the code; a failed decode only logs
                            // and leaves qrCodeUrl unchanged.
                            val bitmap1 = BinaryBitmap(GlobalHistogramBinarizer(source))

                            val reader: Reader = QRCodeReader()
                            try {
                                val result = reader.decode(bitmap1)
                                profileViewModel.qrCodeUrl.value = result.text

                            } catch (e: NotFoundException) {
                                e.printStackTrace()
                            } catch (e: ChecksumException) {
                                e.printStackTrace()
                            } catch (e: FormatException) {
                                e.printStackTrace()
                            }
                        }


                        // Both writes assume the profile LiveData already holds a record; the new
                        // bytes replace the saved image and the saved URL is cleared.
                        RealmInit.getInstance().realm.executeTransaction { realm ->
                            profileViewModel.profileInfoLiveData.value!!.qrCode = bytes
                        }
                        RealmInit.getInstance().realm.executeTransaction { realm ->
                            profileViewModel.profileInfoLiveData.value!!.qrCodeUrl = null
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                Status.LOADING -> {
                }
                // Falls back to the image and URL saved in the profile record from an earlier
                // successful load.
                Status.ERROR -> {
                    loadQrCodeFromDb()
                    loadQrCodeUrlFromDb()
                }
            }
        }
    }

    private fun configureQrCode() {
        profileViewModel.getQrCode()
    }

    /**
     * Acts only when the first value is true; the second value carries the bundle passed on to the
     * request list.
     */
    private fun observeOnPermissionsStatus() {
        requestsViewModel.permissionsStatus.observe(viewLifecycleOwner) { pair ->
            if (pair.first) {
                showLoading()
                // A fix is reused if it is under 60,000 ms old: one taken at 10:00:00 serves until
                // 10:00:59, and after that a new fix is requested.
                if (location != null && locationTimestamp!! + 60_000 > System.currentTimeMillis()) {
                    // With no profile, or a tester profile, the region comes from the test region
                    // id; otherwise it is derived from the coordinates.
                    if (profileInfo == null || profileInfo!!.isTester) {
                        setRegionCode()
                    } else regionDefinition.changeRegionTo(location!!)

                    // App.init is process-wide, so the SIP session is started at most once per
                    // process, however many times this view is rebuilt.
                    if (!App.init) {
                        sipViewModel.startSession()
                        App.init = true
                    }
                    defineFragmentToOpen(location!!, pair.second)
                } else {
                    changeLoadingText(getString(R.string.loading_coordinates))
                    // The callback can arrive after the view is gone, when binding must not be
                    // touched, hence the view check. A null fix only hides the loader.
                    locationManager.getUpdatedLocation { location ->
                        if (view == null) return@getUpdatedLocation
                        location?.let {
                            this.location = it
                            locationTimestamp = System.currentTimeMillis()

                            changeLoadingText(getString(R.string.region_defining))
                            if (profileInfo == null || profileInfo!!.isTester) {
                                setRegionCode()
                            } else regionDefinition.changeRegionTo(it)

                            if (!App.init) {
                                sipViewModel.startSession()
                                App.init = true
                            }
                            defineFragmentToOpen(it, pair.second)
                        } ?: hideLoading()
                    }
                }
                // Resetting the flag stops the same grant from being handled again, because
                // LiveData redelivers its last value to a new observer.
                requestsViewModel.permissionsStatus.value = Pair(false, pair.second)
            }
        }
    }

    fun setRegionCode() {
        val testRegionCode = profileInfo?.testRegionId
        val isTester = profileInfo?.isTester

        // Null when the profile has no test region id. Storing null removes the key. If
        // getTestRegion finds nothing, the code becomes the text "null". In both cases
        // defineFragmentToOpen reads no number and opens the request form without a region.
        val code = if (testRegionCode == null || isTester == null) null
        else regionsViewModel.getTestRegion(testRegionCode, isTester)?.code.toString()

        // apply updates the in-memory preferences at once, so defineFragmentToOpen, called right
        // after, reads the new code.
        App.sharedPref.edit().putString("SP_CURRENT_REGION_CODE", code).apply()
    }

    /**
     * Without a text the generic loading string is shown; changeLoadingText later replaces it as
     * the steps progress.
     */
    private fun showLoading(text: String? = null) {
        binding.includeLoading.tvLoadingText.text =
            text ?: App.instance.getString(R.string.loading)
        binding.includeLoading.llLoading.visible()
    }

    fun changeLoadingText(text: String) {
        if (view == null) return
        binding.includeLoading.tvLoadingText.text = text
    }

    fun hideLoading() {
        binding.includeLoading.llLoading.gone()
    }

    private fun observeOnAvatarDrawable() {
        profileViewModel.avatar.observe(viewLifecycleOwner) {
            HomeUtils.loadAvatar(binding.ivAvatarHome, it, R.drawable.ic_ava_large)
        }
    }

    /**
     * LOADING spins the avatar. SUCCESS shows the downloaded image or, with an empty body, the
     * saved one. ERROR uses the saved one. Both end the spin.
     */
    private fun observeOnAvatarLoading() {
        profileViewModel.avatarLoadingResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    binding.ivAvatarHome.startAnimation(animation)
                }
                Status.SUCCESS -> {
                    if (it.data == null) loadAvatarFromDb()
                    else {
                        val bytes = it.data!!.bytes()
                        val bitmap = BitmapFactory.decodeByteArray(
                            bytes, 0,
                            bytes.size
                        )
                        bitmap?.let { map ->
                            profileViewModel.avatar
                                .value = BitmapDrawable(resources, map)
                        }
                    }

                    stopAnimation()
                }
                Status.ERROR -> {
                    loadAvatarFromDb()
                    stopAnimation()
                }
            }
        }
    }

    /**
     * Each non-null route schedules the periodic location worker with the route id and the route's
     * interval in minutes, and shows the two route controls.
     */
    private fun observeOnOngoingRoute() {
        tourismViewModel.ongoingRoute.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.tvTourism.gone()
                binding.ivOngoingRoute.gone()
            } else {
                LocationWorker.schedulePeriodic(
                    Data.Builder()
                        .putString(
                            "routeId",
                            tourismViewModel.ongoingRoute.value!!.routeId
                        )
                        .putInt("status", 0)
                        .build(),
                    tourismViewModel.ongoingRoute.value!!.coordinatesSendingIntervalInMinutes
                )
                binding.tvTourism.visible()
                binding.ivOngoingRoute.visible()
            }
        }
    }

    /**
     * The saved avatar is a URI string; getPath turns it into a file path, and nothing changes
     * when no path results.
     */
    private fun loadAvatarFromDb() {
        if (!profileInfo?.avatar.isNullOrEmpty()) {
            val context: Context = requireContext()
            val uri = Uri.parse(profileInfo?.avatar)
            val filePath = getPath(context, uri)
            filePath?.let {
                val file = File(it)
                val bitmap = BitmapFactory.decodeStream(FileInputStream(file))
                profileViewModel.avatar.value = BitmapDrawable(resources, bitmap)
            }
        }
    }

    /**
     * Like the network branch, the saved image is used only when no QR drawable is shown yet.
     */
    private fun loadQrCodeFromDb() {
        if (profileInfo?.qrCode != null) {
            val bitmap = BitmapFactory.decodeByteArray(
                profileInfo?.qrCode, 0,
                profileInfo?.qrCode!!.size
            )
            bitmap?.let {
                if (profileViewModel.qrCodeDrawable.value == null)
                    profileViewModel.qrCodeDrawable.value = BitmapDrawable(resources, it)
            }
        }
    }

    private fun loadQrCodeUrlFromDb() {
        if (profileInfo?.qrCodeUrl != null)
            profileViewModel.qrCodeUrl.value = profileInfo?.qrCodeUrl
    }

    /**
     * Clearing the view animation and resetting the loaded one lets the same Animation object be
     * started again on the next LOADING.
     */
    private fun stopAnimation() {
        binding.ivAvatarHome.clearAnimation()
        animation?.cancel()
        animation?.reset()
    }

    /**
     * Only re-renders the phone and name; it does not reload profileInfo from the view model.
     */
    private fun observeOnProfileInfo() {
        profileViewModel.profileInfoLiveData.observe(viewLifecycleOwner) {
            reconfigureProfileData()
        }
    }

    /**
     * Shows the video button only when video is available. For the two known account names it also
     * sets the caption, and it stores the account for outgoing calls.
     */
    private fun observeOnSipConfig() {
        sipViewModel.sipConfigLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data?.isVideoAvailable == true) {
                        binding.tvVideoCall.visible()
                        if (it.data!!.defaultAccount == "112soc") {
                            binding.tvVideoCall.text = getString(R.string.video_soc_btn)
                        }
                        if (it.data!!.defaultAccount == "112surd") {
                            binding.tvVideoCall.text = getString(R.string.video_btn)
                        }
                        sipViewModel.operatorAccount = it.data!!.defaultAccount.toString()
                        App.sharedPref.edit()
                            .putString("SP_SIP_DEFOULT_ACCOUNT", it.data!!.defaultAccount.toString())
                            .apply()
                    } else binding.tvVideoCall.gone()
                }
                else -> {
                }
            }
        }
    }


    /**
     * Profile fields are filled only when a phone number is saved; an empty or missing number
     * leaves them blank.
     */
    private fun configureViews() {
        val phone = App.sharedPref.getString("SP_PHONE_NUMBER", "") ?: ""
        if (phone != "")
            setProfileData()

        binding.layoutMainBtn.rbMainButton.startRippleAnimation()
        binding.layoutMainBtn.pbMainBtn.gone()

        setFCMToken()
        openSipStatusDialogFragment()
    }

    private fun setProfileData() {
        profileInfo = profileViewModel.getProfileInfo()
        binding.tvHomePhone.setPhoneFormat()
        binding.tvHomePhone.text = profileInfo?.phone
        profileInfo?.let {
            HomeUtils.setName(binding.tvProfileName, profileInfo!!)
        }
    }

    private fun reconfigureProfileData() {
        binding.tvHomePhone.setPhoneFormat()
        binding.tvHomePhone.text = profileInfo?.phone
        profileInfo?.let {
            HomeUtils.setName(binding.tvProfileName, profileInfo!!)
        }
    }

    private fun initListeners() {
        // Press-and-hold: touching down shows the dialog with the last location, and lifting the
        // finger dismisses it again.
        binding.layoutMainBtn.ivMainButton.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    MainButtonDialog.newInstance(location)
                        .show(childFragmentManager, "javaClass")
                }
                MotionEvent.ACTION_UP -> {
                    val fragment =
                        childFragmentManager.findFragmentByTag("javaClass") as? MainButtonDialog
                    fragment?.dismiss()
                }
            }

            // Returning true consumes ACTION_DOWN, which is what lets the same view receive the
            // matching ACTION_UP.
            true
        }

        binding.ivMenu.setOnClickListener {
            (requireActivity() as? MainActivityViewPagerManager)?.openDrawer()
        }

        binding.tvMessage.setOnClickListener {
            openIncidentStatusDialogFragment()
        }

        binding.tvTourism.setOnClickListener {
            openOngoingRoute()
        }

        binding.ivOngoingRoute.setOnClickListener {
            openOngoingRoute()
        }
        binding.tvVideoCall.setOnClickListener {
            configureOutgoingCall()
        }

        setProfileClick()
    }

    /**
     * NEW_TASK is set on the intent before it is started from the activity.
     */
    private fun configureOutgoingCall() {
        val intent = Intent(requireActivity(), OutCallActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        requireActivity().startActivity(intent)
    }

    private fun setProfileClick() {
        binding.clProfile.setOnClickListener {
            openProfileFragment()
        }
    }

    /**
     * Any shown status dialog is dismissed first, so only one instance exists. Its tag is the
     * class's simple name, which is the one searched for.
     */
    private fun openIncidentStatusDialogFragment(bundle: Bundle = Bundle()) {
        val fragment =
            childFragmentManager.findFragmentByTag("IncidentStatusDialogFragment")
                    as? IncidentStatusDialogFragment
        fragment?.dismiss()
        IncidentStatusDialogFragment.newInstance(bundle).show(
            childFragmentManager,
            IncidentStatusDialogFragment::class.java.simpleName
        )
    }

    /**
     * Same replace-then-show pattern as the status dialog, but a failing dismiss is logged so the
     * new dialog is still shown.
     */
    private fun openSipStatusDialogFragment(bundle: Bundle = Bundle()) {
        val fragment =
            childFragmentManager.findFragmentByTag("SipStatusDialogFragment")
                    as? SipStatusDialogFragment
        if (fragment != null) {
            try {
                fragment.dismiss()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
        SipStatusDialogFragment.newInstance(bundle).show(
            childFragmentManager,
            SipStatusDialogFragment::class.java.simpleName
        )
    }



    /**
     * Reads the current region code. Without a valid one it clears the region addresses and opens
     * the request form. Otherwise it configures SIP for the region, stores the user name and
     * region URLs, and opens the request list. The loader is hidden and the GPS-dialog flag
     * cleared on every path.
     */
    fun defineFragmentToOpen(location: Location, bundle: Bundle) {
        // A missing or non-numeric region code becomes -1: no region's lookups, its addresses are
        // cleared and the request form opens with the coordinates.
        val startRegionCode =
            App.sharedPref.getString("SP_CURRENT_REGION_CODE", "-1")?.toLongOrNull() ?: -1L
        if (startRegionCode == -1L) {
            App.sharedPref.edit().remove("SP_CURRENT_REGION_SOCKET_URL").apply()
            App.sharedPref.edit().remove("SP_CURRENT_REGION_CHAT_REST_URL").apply()
            App.sharedPref.edit().remove("SP_CURRENT_REGION_REST_URL").apply()
            if (!permissionsViewModel.isGpsPermissionDialogOpen)
                openIncidentFragment(3, "Координаты: ${location.latitude}, ${location.longitude}")
            else if (!permissionsViewModel.isGpsPermissionDialogOpen)
                openIncidentFragment(4)
            hideLoading()
            permissionsViewModel.isGpsPermissionDialogOpen = false
            return
        }

        // The lookup is expected to return a region for any code other than -1; its SIP and REST
        // addresses drive everything below.
        val region = regionsViewModel.getRegion(startRegionCode)
        regionsViewModel.currentRegion = region.name
        sipViewModel.domain = region.sipRegionUrl
        region.regionRestUrl?.let { sipViewModel.getSipConfig(it) }
        // Splits the shown name on spaces into at most three parts: "A B" is saved as "A B " with
        // an empty third part, and a fourth word is dropped.
        if (region.regionRestUrl != null && region.regionRestUrl.isNotEmpty() &&
            binding.tvProfileName.text != null && binding.tvProfileName.text.isNotEmpty()
        ) {
            var surname = ""
            var name = ""
            var patronymic = ""
            val surnameNamePatronymic = binding.tvProfileName.text.split(" ")
            if (surnameNamePatronymic.isNotEmpty()) {
                surname = surnameNamePatronymic[0]
            }
            if (surnameNamePatronymic.size > 1) {
                name = surnameNamePatronymic[1]
            }
            if (surnameNamePatronymic.size > 2) {
                patronymic = surnameNamePatronymic[2]
            }
            App.sharedPref.edit()
                .putString("SP_NAME", "$surname $name $patronymic")
                .apply()
        }
        binding.tvFCMToken.text =
            "Код региона: " + region.code + " Url sip " + region.sipRegionUrl
        var ip = ""
        var domain = ""
        App.sharedPref.edit().putString(
            "SP_REGION_URL", region.sipRegionUrl
        ).apply()
        // domain ends up equal to sipRegionUrl and is the string the thread below slices.
        if (region.sipRegionUrl.isNotEmpty())
            for (i in region.sipRegionUrl)
                domain += i

        // These core settings are applied only when the Linphone service is ready; the thread
        // below uses the core without this check.
        if (LinphoneService.isReady()) {
            LinphoneService.getCore().enableIpv6(false)
            LinphoneService.getCore().enableWifiOnly(false)
            LinphoneService.getCore().config.setBool(
                "app",
                "random_port", false
            )
        }

        // The SIP URL must end in a colon plus exactly four digits. For "host.example:5060" the
        // host "host.example" is resolved, and the port 5060 is taken from the last four
        // characters.
        if (region.sipRegionUrl.isEmpty())
            App.sharedPref.edit().putString("SP_SIP_DOMAIN", "sip.backend.stage.service.example:5044")
                .apply()
        else {
            // The SIP url ends with ":port"; the host part is resolved off the main thread
            Thread {
                // If the name does not resolve, the thread ends and the stored SIP domain and port
                // stay unchanged.
                val address = runCatching { InetAddress.getByName(domain.substring(0, domain.length - 5)) }
                    .getOrNull()
                    ?: return@Thread

                activity?.runOnUiThread {
                    ip = address.hostAddress?.toString() ?: return@runOnUiThread

                    App.sharedPref.edit()
                        .putString("SP_SIP_DOMAIN", ip + domain.substring(domain.length - 5, domain.length))
                        .apply()
                    App.sharedPref.edit()
                        .putInt("SP_SIP_PORT", domain.substring(domain.length - 4, domain.length).toInt())
                        .apply()
                    // UDP and TCP both listen on the region's port; setting the TLS port to -1
                    // turns TLS off.
                    val transport = LinphoneService.getCore().transports
                    transport.udpPort = domain.substring(domain.length - 4, domain.length).toInt()
                    transport.tcpPort = domain.substring(domain.length - 4, domain.length).toInt()
                    transport.tlsPort = -1
                    LinphoneService.getCore().transports = transport
                    // The account user name is "7" followed by the stored phone number. The
                    // password is the first 20 characters of the access token with its "token "
                    // prefix removed, so the token must be present and long enough.
                    val accountCreator = LinphoneService.getCore()
                        .createAccountCreator(null)
                    accountCreator.username =
                        "7" + App.sharedPref.getString("SP_PHONE_NUMBER", "9000000000")
                    accountCreator.domain = App.sharedPref.getString("SP_SIP_DOMAIN", "")
                    accountCreator.password = TokenHolder.accessToken?.replace("token ", "")!!
                        .substring(0, 20)
                    accountCreator.setTransport(TransportType.Udp)

                    var natPolicy =
                        LinphoneService.getCore().natPolicy

                    // An existing NAT policy is reused; a new one is created only when none is
                    // set, and the step stops if creation returns null.
                    if (natPolicy == null) {
                        natPolicy = LinphoneService.getCore().createNatPolicy() ?: return@runOnUiThread
                    }
                    natPolicy.stunServer = App.sharedPref.getString("SP_SIP_STUN", "")
                    natPolicy.enableUpnp(false)
                    Log.d("LINPHONE_PORT", ""+App.sharedPref.getString("SP_SIP_STUN", ""))
                    LinphoneService.getCore().natPolicy = natPolicy
                    // The getter reads SP_SIP_PORT, written just above, so the tunnel uses the
                    // same port as the transports.
                    LinphoneService.getCore().tunnel?.addServer(tunnelConfig)

                    // The proxy config built from the account creator becomes the default account
                    // for calls.
                    val config = accountCreator.createProxyConfig()
                    LinphoneService.getCore().defaultProxyConfig = config
                }
            }.start()
        }

        // While the GPS permission dialog is open the region URLs are not saved and the request
        // list is not opened; the flag is reset at the end either way.
        if (!permissionsViewModel.isGpsPermissionDialogOpen) {
            App.sharedPref.edit().putString(
                "SP_CURRENT_REGION_SOCKET_URL", region.chatSocketUrl
            ).apply()
            App.sharedPref.edit().putString(
                "SP_CURRENT_REGION_CHAT_REST_URL", region.chatRestUrl
            ).apply()
            App.sharedPref.edit().putString(
                "SP_CURRENT_REGION_REST_URL", region.regionRestUrl
            ).apply()
            regionsViewModel.loadIncidentKinds()
            openIncidentListFragment(bundle)
        }

        hideLoading()

        permissionsViewModel.isGpsPermissionDialogOpen = false
    }

    /**
     * Returns null when there is no core or no tunnel support. Otherwise it reuses the cached
     * config, first taken from the tunnel's first server or newly created, and sets both ports
     * from SP_SIP_PORT, which reads 0 if it was never stored.
     */
    private val tunnelConfig: TunnelConfig?
        get() {
            if (LinphoneService.getCore() == null) {
                return null
            }
            if (LinphoneService.getCore().tunnelAvailable()) {
                val tunnel: Tunnel = LinphoneService.getCore().tunnel
                if (!this::mTunnelConfig.isInitialized) {
                    val servers = tunnel.servers
                    mTunnelConfig = if (servers.isNotEmpty()) servers[0]
                    else Factory.instance().createTunnelConfig()
                }
                Log.d("LINPHONE_PORT", ""+App.sharedPref.getInt("SP_SIP_PORT", 0))
                mTunnelConfig.port = App.sharedPref.getInt("SP_SIP_PORT", 0)
                mTunnelConfig.port2 = App.sharedPref.getInt("SP_SIP_PORT", 0)
                return mTunnelConfig
            }
            return null
        }

    /**
     * Adds the profile screen above this one with slide animations and a back-stack entry, but
     * only if it is not already present.
     */
    private fun openProfileFragment(bundle: Bundle = Bundle()) {
        if (isFragmentNotExist(childFragmentManager, "ProfileFragment")) {
            childFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(
                    binding.root.id,
                    ProfileFragment.newInstance(bundle),
                    "ProfileFragment"
                )
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Works in the parent manager: any existing request list is removed, then a new one replaces
     * the content of the container with this view's root id.
     */
    private fun openIncidentListFragment(bundle: Bundle = Bundle()) {

        val fragment = parentFragmentManager
            .findFragmentByTag("IncidentListFragment")
        if (fragment != null) {
            parentFragmentManager
                .beginTransaction()
                .remove(fragment)
                ?.commit()
        }

        parentFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(
                binding.root.id,
                IncidentListFragment.newInstance(bundle),
                "IncidentListFragment"
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * For chat, nothing happens while a status dialog is open. Otherwise, if no request list
     * exists the status dialog opens with the bundle, and if one exists the bundle is forwarded to
     * it. QR code opens the profile screen or forwards to the one already open.
     */
    override fun openPage(bundle: Bundle) {
        val key = bundle.getString("page_name")

        when (key) {
            "CHAT" -> {
                if (isFragmentNotExist(
                        childFragmentManager,
                        "IncidentStatusDialogFragment"
                    )
                ) {
                    if (isFragmentNotExist(parentFragmentManager, "IncidentListFragment"))
                        openIncidentStatusDialogFragment(bundle)
                    else startTransaction(parentFragmentManager, bundle, key)
                }
            }
            "QRCODE" -> {
                if (isFragmentNotExist(childFragmentManager, "ProfileFragment"))
                    openProfileFragment(bundle)
                else startTransaction(childFragmentManager, bundle, key)

            }
            else -> {

            }
        }
    }


    /**
     * Forwards the bundle to the first fragment of the matching type; return exits the whole
     * method, not just this lambda, so at most one fragment receives it.
     */
    override fun startTransaction(
        fragmentManager: FragmentManager,
        bundle: Bundle,
        page: String
    ) {
        val fragmentList = fragmentManager.fragments
        fragmentList.forEach { fragment ->
            when (page) {
                "CHAT" -> {
                    if (fragment is IncidentListFragment) {
                        fragment.openPage(bundle)
                        return
                    }
                }
                "QRCODE" -> {
                    if (fragment is ProfileFragment) {
                        fragment.openPage(bundle)
                        return
                    }
                }
            }
        }
    }

    /**
     * Adds the request form once, whatever the state and text passed in.
     */
    private fun openIncidentFragment(state: Int, error: String? = null) {
        hideLoading()
        if (childFragmentManager
                .findFragmentByTag("IncidentFragment") == null
        ) {
            childFragmentManager
                .beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(binding.root.id, IncidentFragment.newInstance(), "IncidentFragment")
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Request code 6 with the route id asks MainActivity to open the ongoing route; the route must
     * be non-null, which holds while its controls are visible.
     */
    private fun openOngoingRoute() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("requestCode", 6)
        intent.putExtra("routeId", tourismViewModel.ongoingRoute.value!!.routeId)
        startActivity(intent)
    }

    /**
     * Timer cleanup happens here rather than in onDestroyView, because the timer is tied to the
     * fragment's lifecycle.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        timer = null
        unregisterNetworkChanges()
    }

    /**
     * Re-renders phone and name each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        reconfigureProfileData()
    }

    /**
     * Restarts the cycle cancelled in onStop; onFinish keeps it repeating while the fragment is
     * started.
     */
    override fun onStart() {
        super.onStart()
        timer?.start()
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
    }

    private fun setFCMToken() {
    }

    private fun setFCMTokenResult(task: Task<*>) {
    }

    fun unregisterNetworkChanges() {
    }

    /**
     * The factory supplies an empty arguments bundle, so requireArguments in onViewCreated always
     * finds one.
     */
    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
