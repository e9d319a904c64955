/*
 * A dialog that asks for location permission and enabled GPS, then tells the parent fragment that
 * a request can be sent. Changes to three permission values in an activity-scoped view model, and
 * each onStart, all lead to checkStatus. checkStatus reads permission and GPS state directly and
 * sets the status text and action button. Once both conditions hold, it posts true with this
 * dialog's arguments to a view model shared with the parent fragment, then dismisses. The button's
 * current label decides what a click does.
 */
package ru.renneto.service122.menu.incident.views.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentDialogStartChatBinding
import ru.renneto.service122.helpers.baseFragment.BaseDialogFragment
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.incident.viewModels.RequestsViewModel
import ru.renneto.service122.permissions.viewModels.PermissionsViewModel

@AndroidEntryPoint
class IncidentStatusDialogFragment :
    Hilt_IncidentStatusDialogFragment(R.layout.fragment_dialog_start_chat) {

    private val binding: FragmentDialogStartChatBinding by FragmentViewBindingDelegate(
        FragmentDialogStartChatBinding::class.java,
        this
    )

    private lateinit var permissionsViewModel: PermissionsViewModel
    private lateinit var requestsViewModel: RequestsViewModel

    /** Set once the permissions status has been reported */
    private var isPermissionActive = false

    companion object {
        /**
         * The bundle becomes the fragment arguments, which checkStatus later sends on through
         * requireArguments, so an instance built without this method throws there.
         */
        fun newInstance(bundle: Bundle): IncidentStatusDialogFragment {
            var dialogFragment = IncidentStatusDialogFragment()
            dialogFragment.arguments = bundle

            return dialogFragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        permissionsViewModel = ViewModelProvider(requireActivity())[PermissionsViewModel::class.java]
        // The requests view model is scoped to the parent fragment, so this dialog must be shown
        // as a child fragment, or requireParentFragment throws.
        requestsViewModel = ViewModelProvider(requireParentFragment())[RequestsViewModel::class.java]

        initListeners()
        initObservers()
    }

    /** Subscribes to viewModels */
    private fun initObservers() {
        // The emitted values are ignored; any change triggers a full re-check.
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


    override fun onStart() {
        super.onStart()
        // Re-checks when the user comes back from system location settings or the permission
        // prompt, which may have changed either condition.
        checkStatus()
    }

    /** Initializes click listeners */
    private fun initListeners() {
        //Ignore permissions
        binding.tvNegative.setOnClickListener {
            dismiss()
        }

        binding.tvGpsAction.setOnClickListener {
            // The label set by checkStatus selects the action, so changing the label strings or
            // their order there changes click behaviour.
            if (binding.tvGpsAction.text.toString() ==
                    getString(R.string.dialog_start_route_give_permission_btn_title)
            ) {
                //Show permissions dialog window
                UtilsPermissions.requireLocationPermissions(this)
            } else {
                //Show GPS settings
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    /** Checks statuses of required permissions */
    private fun checkStatus() {
        //All needed and granted under condition (permissions and GPS is enabled)
        if (UtilsPermissions.isLocationPermissionsGranted()
            && UtilsUI.isGpsEnabled()
        ) {
            //Reported only the first time all permissions have been confirmed
            if (!isPermissionActive) {
                //Make possible to send request
                requestsViewModel.permissionsStatus.value = Pair(true, requireArguments())
            }
            // checkStatus can run again from observers or onStart before the dialog closes, and
            // this flag keeps the readiness report to a single post.
            isPermissionActive = true
            dismiss()
        }

        binding.tvGpsAction.visible()
        // Permission is checked before GPS. With both missing, the button first offers the
        // permission prompt, and only after a grant does it switch to opening GPS settings.
        when {
            !UtilsPermissions.isLocationPermissionsGranted() -> {
                binding.tvGpsStatus.text =
                    getString(R.string.dialog_start_route_permission_status_denied)
                binding.tvGpsAction.text =
                    getString(R.string.dialog_start_route_give_permission_btn_title)
            }
            !UtilsUI.isGpsEnabled() -> {
                binding.tvGpsStatus.text =
                    getString(R.string.dialog_start_route_gps_status_disabled)
                binding.tvGpsAction.text =
                    getString(R.string.dialog_start_route_gps_turn_on_btn_title)
            }
            else -> {
                binding.tvGpsStatus.text =
                    getString(R.string.dialog_start_route_gps_status_enabled)
                // Both conditions are met, so there is nothing left to act on and the button is
                // hidden.
                binding.tvGpsAction.gone()
            }
        }
    }
}
