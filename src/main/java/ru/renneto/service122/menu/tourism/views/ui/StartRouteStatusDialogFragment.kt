/*
 * Shows a dialog that lets the user start the shared route only once tracking location permission
 * is granted and GPS is on. View models come from the activity (tourism, permissions) and from the
 * parent fragment (route). checkStatus rebuilds the button and status texts on start and whenever
 * the permission or GPS LiveData emits. The dialog switches between a permission-list mode
 * (Start/Cancel) and an explanation mode (Continue/Back), and each tap's action is chosen by the
 * positive button's current text and alpha. Starting marks the route ongoing, saves it to Realm,
 * schedules a LocationWorker job and clears sharedRoute.
 */
package ru.renneto.service122.menu.tourism.views.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.db.RealmInit
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentDialogStartRouteBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.tourism.helpers.LocationWorker
import ru.renneto.service122.menu.tourism.viewModels.RouteViewModel
import ru.renneto.service122.menu.tourism.viewModels.TourismViewModel
import ru.renneto.service122.permissions.viewModels.PermissionsViewModel

@AndroidEntryPoint
class StartRouteStatusDialogFragment :
    Hilt_StartRouteStatusDialogFragment(R.layout.fragment_dialog_start_route) {
    private val binding by FragmentViewBindingDelegate(FragmentDialogStartRouteBinding::class.java, this)
    private lateinit var tourismViewModel: TourismViewModel
    private lateinit var permissionsViewModel: PermissionsViewModel
    private lateinit var routeViewModel: RouteViewModel
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tourismViewModel = ViewModelProvider(requireActivity()).get(TourismViewModel::class.java)
        permissionsViewModel = ViewModelProvider(requireActivity()).get(PermissionsViewModel::class.java)
        // Scoped to the parent fragment, so requireParentFragment throws if the dialog is shown
        // without one.
        routeViewModel =
            ViewModelProvider(requireParentFragment()).get(RouteViewModel::class.java)
        initListeners()
        initObservers()
        // Android R is checked before Q, so API 30 and up gets the API 11 wording and API 29 gets
        // the API 10 wording; older devices get the API 9 wording.
        binding.tvDescription.text = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> getString(R.string.dialog_start_route_permission_decription_api_11)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> getString(R.string.dialog_start_route_permission_decription_api_10)
            else -> getString(R.string.dialog_start_route_permission_decription_api_9_lower)
        }

    }

    /**
     * The emitted values are ignored; checkStatus reads permission and GPS state directly from the
     * utility classes, so any emission just triggers a full refresh.
     */
    private fun initObservers() {
        permissionsViewModel.gps.observe(viewLifecycleOwner) {
            checkStatus()
        }
        permissionsViewModel.trackingPermission.observe(viewLifecycleOwner) {
            checkStatus()
        }
        permissionsViewModel.smsPermission.observe(viewLifecycleOwner) {
            checkStatus()
        }
    }

    /**
     * Re-checking here picks up changes made in the system location settings or a permission
     * prompt after the user returns.
     */
    override fun onStart() {
        super.onStart()
        checkStatus()
    }

    private fun initListeners() {

        binding.tvPositive.setOnClickListener {
            // The alpha compared here is only ever set to ENABLED_ALPHA or DISABLED_ALPHA, so
            // exact float equality works. A Start button dimmed to 0.4 ignores taps.
            if (binding.tvPositive.text.toString() == getString(R.string.dialog_start_route_action_start) && binding.tvPositive.alpha == ENABLED_ALPHA) {
                // ongoingRoute takes the shared route before sharedRoute is nulled below.
                tourismViewModel.ongoingRoute.value = tourismViewModel.sharedRoute
                tourismViewModel.sharedRoute?.apply {
                    isOngoing = true
                    status = "Started"
                    actualStartTimestamp = System.currentTimeMillis()
                    routeViewModel.startRoute(this,true)
                    RealmInit.instance.insertOrUpdate(this)
                }

                // The worker receives the route id and the status value 3 as input data.
                tourismViewModel.sharedRoute?.let { route ->
                    LocationWorker.scheduleSingle(
                        Data.Builder()
                            .putString("routeId", route.routeId)
                            .putInt("status", 3)
                            .build()
                    )
                }
                // Must run after the apply and let blocks above, since both read sharedRoute.
                tourismViewModel.sharedRoute = null

                dismiss()
            } else if (binding.tvPositive.text.toString() == getString(R.string.dialog_start_route_action_continue)) {
                // Only the explanation mode shows Continue, so this path requests the background
                // location permission.
                UtilsPermissions.requireBackgroundLocationPermissions(this)
            }
        }

        binding.tvNegative.setOnClickListener {
            // The description is visible only in explanation mode, so the negative button acts as
            // Back there, restoring the list mode and re-running checkStatus. In list mode it is
            // Cancel.
            if (binding.tvDescription.visibility == View.VISIBLE) {
                binding.tvDescription.gone()
                binding.llPermissions.visible()
                binding.tvTitle.text = getString(R.string.dialog_start_route_title)
                binding.tvNegative.text =
                    getString(R.string.dialog_start_route_action_action_cancel)
                binding.tvPositive.text = getString(R.string.dialog_start_route_action_start)
                checkStatus()
            } else {
                dismiss()
            }
        }
        binding.tvGpsAction.setOnClickListener {
            // The action button shows the grant-permission text only while permission is missing.
            // It then opens explanation mode with Continue enabled. Otherwise it is the GPS
            // turn-on button and opens the system location settings.
            if (binding.tvGpsAction.text.toString() == getString(R.string.dialog_start_route_give_permission_btn_title)) {
                binding.tvDescription.visible()
                binding.llPermissions.gone()
                binding.tvTitle.text =
                    getString(R.string.dialog_start_route_permission_title)
                binding.tvPositive.alpha = ENABLED_ALPHA
                binding.tvNegative.text = getString(R.string.dialog_start_route_action_action_back)
                binding.tvPositive.text = getString(R.string.dialog_start_route_action_continue)
            } else {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    private fun checkStatus() {
        if (!UtilsPermissions.isTrackingLocationPermissionsGranted() ||
            !UtilsUI.isGpsEnabled()
        ) {
            // Example: permission granted but GPS off leaves the Start text in place, so alpha
            // becomes 0.4 and Start is blocked. In explanation mode the text is Continue, so alpha
            // stays 1.
            if (binding.tvPositive.text.toString() == getString(R.string.dialog_start_route_action_start)) {
                binding.tvPositive.alpha = DISABLED_ALPHA
            } else {
                binding.tvPositive.alpha = ENABLED_ALPHA
            }
        } else {
            binding.tvPositive.alpha = ENABLED_ALPHA
        }
        // Once permission is granted, list mode is forced even if the user was reading the
        // explanation, so the Continue state cannot outlive the grant.
        if (UtilsPermissions.isTrackingLocationPermissionsGranted()) {
            binding.tvDescription.gone()
            binding.llPermissions.visible()
            binding.tvTitle.text = getString(R.string.dialog_start_route_title)
            binding.tvNegative.text = getString(R.string.dialog_start_route_action_action_cancel)
            binding.tvPositive.text = getString(R.string.dialog_start_route_action_start)
        }


        // The status row shows the first unmet condition: missing permission, then GPS off. When
        // both are fine the action button is hidden.
        binding.tvGpsAction.visible()
        if (!UtilsPermissions.isTrackingLocationPermissionsGranted()) {
            binding.tvGpsStatus.text =
                getString(R.string.dialog_start_route_permission_status_denied)
            binding.tvGpsAction.text =
                getString(R.string.dialog_start_route_give_permission_btn_title)
        } else if (!UtilsUI.isGpsEnabled()) {
            binding.tvGpsStatus.text =
                getString(R.string.dialog_start_route_gps_status_disabled)
            binding.tvGpsAction.text =
                getString(R.string.dialog_start_route_gps_turn_on_btn_title)
        } else {
            binding.tvGpsStatus.text =
                getString(R.string.dialog_start_route_gps_status_enabled)

            binding.tvGpsAction.gone()
        }

    }


    companion object {
        private const val ENABLED_ALPHA = 1f
        /**
         * This value also marks the Start button as disabled, which the click handler tests
         * through the alpha.
         */
        private const val DISABLED_ALPHA = 0.4f

        /**
         * The arguments Bundle is empty, and the fragment reads no arguments.
         */
        fun newInstance(): StartRouteStatusDialogFragment {
            val fragment = StartRouteStatusDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
