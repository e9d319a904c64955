/*
 * Keeps a dialog open until location permission is granted and GPS is on, then posts a success
 * pair with its arguments to the parent fragment's RequestsViewModel and dismisses itself.
 * checkStatus is the one place that re-evaluates this state. It runs on onStart and whenever the
 * activity-scoped PermissionsViewModel's gps or trackingPermission emits. It also sets the action
 * button's text, and the click listener reads that text to decide between a permission request and
 * the location settings screen. While the dialog is shown, the shared PermissionsViewModel is
 * flagged with isGpsPermissionDialogOpen.
 */
package ru.renneto.service122.menu.sip.view

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentStatusDialogBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.incident.viewModels.RequestsViewModel
import ru.renneto.service122.permissions.viewModels.PermissionsViewModel

@AndroidEntryPoint
class SipStatusDialogFragment : Hilt_SipStatusDialogFragment(R.layout.fragment_status_dialog) {

    private lateinit var permissionsViewModel: PermissionsViewModel
    private lateinit var requestsViewModel: RequestsViewModel

    private val binding by FragmentViewBindingDelegate(FragmentStatusDialogBinding::class.java, this)

    private var isPermissionActive = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close the dialog; it closes only through dismiss()
        // in checkStatus once both checks pass.
        isCancelable = false

        permissionsViewModel =
            ViewModelProvider(requireActivity()).get(PermissionsViewModel::class.java)

        // Scoped to the parent fragment, so the dialog must be shown as a child fragment, and the
        // result reaches that parent's view model.
        requestsViewModel = ViewModelProvider(requireParentFragment()).get(RequestsViewModel::class.java)

        initListeners()
        initObservers()

        permissionsViewModel.isGpsPermissionDialogOpen = true
    }

    private fun initObservers() {
        permissionsViewModel.gps.observe(viewLifecycleOwner) {
            checkStatus()
        }
        permissionsViewModel.trackingPermission.observe(viewLifecycleOwner) {
            checkStatus()
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-checks after returning from the location settings screen or a permission prompt,
        // since neither live data may emit then.
        checkStatus()
    }

    private fun initListeners() {
        binding.tvGpsAction.setOnClickListener {
            // The button label tells whether a permission request or the location settings screen is needed
            if (binding.tvGpsAction.text.toString() == getString(R.string.dialog_start_route_give_permission_btn_title)) {
                UtilsPermissions.requireLocationPermissions(this)
            } else {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    private fun checkStatus() {
        if (UtilsPermissions.isLocationPermissionsGranted() && UtilsUI.isGpsEnabled()) {
            // Several triggers can see the ready state before the dialog is gone, so this flag
            // posts the (true, arguments) pair only on the first of them.
            if (!isPermissionActive) {
                requestsViewModel.permissionsStatus.value = (true to requireArguments())
            }
            isPermissionActive = true
            dismiss()
        }
        binding.tvGpsAction.visible()
        if (!UtilsPermissions.isLocationPermissionsGranted()) {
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
        /**
         * The bundle is returned unchanged in permissionsStatus on success.
         */
        fun newInstance(bundle: Bundle): SipStatusDialogFragment {
            val fragment = SipStatusDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
