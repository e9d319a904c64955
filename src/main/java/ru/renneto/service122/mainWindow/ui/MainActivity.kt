/*
 * Hosts every main screen in a ViewPager2 whose page list depends on sign-in state and first-run
 * progress, plus a drawer and dialogs for the rest. onCreate builds the views, picks pages from
 * the chat token, starts the player and call services, schedules the review job, checks for
 * updates and handles the launching intent. Fragments move between pages through the
 * MainActivityViewPagerManager methods, which look up a page by class rather than by fixed index.
 * A broadcast receiver opens the emergency dialog, and the crop result flow uploads a new avatar.
 * Receiver and update listener are registered in onCreate and released in onDestroy.
 */
package ru.renneto.service122.mainWindow.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.core.app.JobIntentService
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import com.theartofdev.edmodo.cropper.CropImage
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.App
import ru.renneto.service122.Constants
import ru.renneto.service122.R
import ru.renneto.service122.appReview.AppReviewNotificationService
import ru.renneto.service122.authorization.ui.AuthorizationFragment
import ru.renneto.service122.databinding.ActivityMainBinding
import ru.renneto.service122.databinding.LayoutCallToAnotherRegionBinding
import ru.renneto.service122.fcm.helpers.PageOpenAction
import ru.renneto.service122.helpers.services.LinphoneService
import ru.renneto.service122.helpers.services.PlayerService
import ru.renneto.service122.mainWindow.adapters.MainViewPagerStateAdapter
import ru.renneto.service122.mainWindow.helpers.AppUpdateChecker
import ru.renneto.service122.mainWindow.helpers.KeyboardManager
import ru.renneto.service122.mainWindow.helpers.MainActivityViewPagerManager
import ru.renneto.service122.mainWindow.viewModels.MainViewModel
import ru.renneto.service122.menu.callToRegion.views.ui.CallToRegionFragment
import ru.renneto.service122.menu.home.ui.HomeFragment
import ru.renneto.service122.menu.home.ui.LogoutDialogFragment
import ru.renneto.service122.menu.home.ui.MainButtonDialog
import ru.renneto.service122.menu.home.ui.ProfileDataFragment
import ru.renneto.service122.menu.home.ui.ProfileDocumentsFragment
import ru.renneto.service122.menu.home.ui.ProfileHealthFragment
import ru.renneto.service122.menu.home.ui.SupportHelpFragment
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel
import ru.renneto.service122.menu.settings.views.ui.AboutAppFragment
import ru.renneto.service122.menu.settings.views.ui.SettingsFragment
import ru.renneto.service122.menu.tourism.views.ui.TourismFragment
import ru.renneto.service122.permissions.ui.PermissionFragment

/**
 * The launcher. Signed out it pages only the sign-in screen; signed in, the first-run steps
 * (permissions, profile data, documents, health) until SP_FIRST_TIME is "done", then home and
 * tourism, with the drawer for the rest (its header calls another region's service).
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainActivityViewPagerManager, KeyboardManager {

    /**
     * Set in onCreate before anything else touches views.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Created in onCreate; onResume and onDestroy rely on it being set.
     */
    private lateinit var appUpdateChecker: AppUpdateChecker
    private val mainViewModel: MainViewModel by viewModels()
    private val regionsViewModel: RegionsViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    /**
     * Mirrors the pager adapter's list so openPage and handleIntent can find pages by class; empty
     * until setPages runs.
     */
    private var pages: List<Fragment> = emptyList()

    /** PlayerService's six volume-up presses: the emergency button's countdown, SMS and call. */
    private val emergencyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Showing a dialog after state is saved throws, so a broadcast arriving while the
            // activity is stopped is dropped.
            if (!supportFragmentManager.isStateSaved)
                MainButtonDialog.newInstance(null).show(supportFragmentManager, "MainButtonDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Swiping is off; pages change only through openPage.
        binding.vpMain.isUserInputEnabled = false
        binding.navView.setNavigationItemSelectedListener { item ->
            binding.drawerLayoutRootView.closeDrawer(GravityCompat.START)
            when (item.itemId) {
                R.id.nav_home -> openHome()
                R.id.nav_tourism -> openTourism()
                R.id.nav_settings -> SettingsFragment.newInstance().show(supportFragmentManager, "SettingsFragment")
                R.id.nav_about -> AboutAppFragment.newInstance().show(supportFragmentManager, "AboutAppFragment")
                R.id.nav_support -> SupportHelpFragment.newInstance().show(supportFragmentManager, "SupportHelpFragment")
                R.id.nav_logout -> LogoutDialogFragment().show(supportFragmentManager, "LogoutDialogFragment")
            }
            // Returning true lets the drawer mark the item as selected.
            true
        }
        // The drawer header is header view 0; its root is bound only to take the click.
        LayoutCallToAnotherRegionBinding.bind(binding.navView.getHeaderView(0)).root.setOnClickListener {
            binding.drawerLayoutRootView.closeDrawer(GravityCompat.START)
            CallToRegionFragment.newInstance().show(supportFragmentManager, "CallToRegionFragment")
        }
        // Runs on every activity creation, signed in or not.
        mainViewModel.loadDataToDbFromAssets()
        // An empty chat token means signed out; only signed-in users get the backend loads.
        if (TokenHolder.getChatToken().isEmpty()) configureActivityLogin()
        else {
            configureActivityAuthorized()
            loadData()
        }
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(emergencyReceiver, IntentFilter(Constants.EMERGENCY_RECEIVER))
        startService(Intent(this, PlayerService::class.java))
        // LinphoneService is started only when it is not ready yet; PlayerService is started on
        // every creation.
        if (!LinphoneService.isReady()) startService(Intent(this, LinphoneService::class.java))
        // Written only while the stored value is 0 or missing, so it keeps the time of first use.
        if (App.sharedPref.getLong(Constants.SP_APP_USED, 0L) <= 0L)
            App.sharedPref.edit().putLong(Constants.SP_APP_USED, System.currentTimeMillis()).apply()
        // The same job id has to be used for every enqueue of this service class.
        JobIntentService.enqueueWork(this, AppReviewNotificationService::class.java, REVIEW_JOB_ID, Intent())
        appUpdateChecker = AppUpdateChecker(binding, this)
        appUpdateChecker.checkForAppUpdate()
        // Must come after setPages and appUpdateChecker, since it reads pages to find the home
        // fragment.
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A launch aimed at the already running activity arrives here instead of in onCreate.
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        appUpdateChecker.checkNewAppVersionState()
    }

    override fun onDestroy() {
        // Both are released before super.onDestroy, mirroring their registration in onCreate.
        appUpdateChecker.unregisterInstallStateUpdListener()
        unregisterReceiver(emergencyReceiver)
        super.onDestroy()
    }

    /** Profile, regions and incident kinds from the backend into the local store. */
    fun loadData() {
        profileViewModel.loadProfileInfo()
        regionsViewModel.loadRegions()
        regionsViewModel.loadIncidentKinds()
        // The FCM token is sent only if one was stored under "SP_FCM_TOKEN".
        App.sharedPref.getString("SP_FCM_TOKEN", null)?.let { profileViewModel.updateFCMToken(it) }
    }

    /** A push or the widget names a page; the route notification asks for tourism. */
    private fun handleIntent(intent: Intent) {
        // Checked apart from the action, so an intent can both open tourism and go on to the page
        // handling below.
        if (intent.getIntExtra("requestCode", 0) == 6) openTourism()
        if (intent.action != Constants.ACTION_OPEN_PAGE) return
        val bundle = intent.extras ?: return
        // Home must be the first page; on the sign-in or first-run pages the request is dropped.
        val home = pages.firstOrNull() as? HomeFragment ?: return
        openHome()
        // An attached home fragment opens the page at once; one not yet added picks the bundle up
        // from its arguments.
        if (home.isAdded) (home as PageOpenAction).openPage(bundle) else home.arguments = bundle
    }

    @Deprecated("The cropper delivers its result to the activity")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful crop is handled; cancels and other requests end here.
        if (requestCode != CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE || resultCode != RESULT_OK) return
        val uri = CropImage.getActivityResult(data)?.uri ?: return
        // The whole image is read into memory; use closes the stream, and a null stream ends
        // handling.
        val bytes = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        // The avatar is loaded again, and so shown, once the backend has the new one.
        profileViewModel.avatarUploadingResponse.apply { removeObservers(this@MainActivity) }.observe(this) {
            if (it.status == Status.SUCCESS) profileViewModel.loadAvatar()
        }
        profileViewModel.uploadAvatar(
            MultipartBody.Part.createFormData("avatar", "avatar.jpg", bytes.toRequestBody("image/*".toMediaType()))
        )
    }

    private fun setPages(list: List<Fragment>) {
        pages = list
        // A new adapter rebuilds the fragments and the pager starts again at page 0.
        binding.vpMain.adapter = MainViewPagerStateAdapter(this, list)
    }

    override fun openDrawer() = binding.drawerLayoutRootView.openDrawer(GravityCompat.START)

    override fun configureActivityLogin() {
        setPages(listOf(AuthorizationFragment.newInstance()))
    }

    override fun configureActivityAuthorized() {
        // Until SP_FIRST_TIME is "done", the six first-run steps replace home and tourism.
        if (App.sharedPref.getString(Constants.SP_FIRST_TIME, "") == "done")
            setPages(listOf(HomeFragment.newInstance(), TourismFragment.newInstance()))
        else setPages(
            listOf(
                PermissionFragment.newInstance(PermissionFragment.LOCATION_PERMISSION),
                PermissionFragment.newInstance(PermissionFragment.CALL_PERMISSION),
                PermissionFragment.newInstance(PermissionFragment.CAMERA_PREMISSION),
                ProfileDataFragment.newInstance(true),
                ProfileDocumentsFragment.newInstance(false),
                ProfileHealthFragment.newInstance(true)
            )
        )
    }

    override fun openAuth() = configureActivityLogin()
    /**
     * n counts only PermissionFragments, in list order: 0 location, 1 call, 2 camera.
     */
    override fun openGeolocationPermission() = openPage(PermissionFragment::class.java, 0)
    override fun openCallPermission() = openPage(PermissionFragment::class.java, 1)
    override fun openCameraPermission() = openPage(PermissionFragment::class.java, 2)
    override fun openProfileData() = openPage(ProfileDataFragment::class.java)
    override fun openProfileDocuments() = openPage(ProfileDocumentsFragment::class.java)
    override fun openProfileHealth() = openPage(ProfileHealthFragment::class.java)
    override fun openHome() = openPage(HomeFragment::class.java)
    override fun openTourism() = openPage(TourismFragment::class.java)

    /** Shows the n-th page of that class, if the current pages have one. */
    private fun openPage(page: Class<out Fragment>, n: Int = 0) {
        // E.g. on the first-run list, openCameraPermission filters indexes 0, 1 and 2 and takes
        // the third, 2, while openProfileHealth gets 5; on the home list openProfileData finds
        // none and nothing changes.
        val index = pages.withIndex().filter { page.isInstance(it.value) }.getOrNull(n)?.index ?: return
        binding.vpMain.currentItem = index
    }

    override fun showKeyboard(view: View) {
        // Focus comes first so the keyboard targets this view.
        view.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }

    override fun hideKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    companion object {
        /**
         * Fixed id for the review job; JobIntentService ties it to AppReviewNotificationService.
         */
        private const val REVIEW_JOB_ID = 122
    }
}
