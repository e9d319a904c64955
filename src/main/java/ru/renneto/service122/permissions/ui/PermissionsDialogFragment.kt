/*
 * Shows a dialog that explains a needed permission and sends the user to system settings to grant
 * it. Its title and description come from the activity-scoped PermissionsViewModel, which
 * PermissionFragment fills beforehand. The action button opens either the accessibility settings
 * or this app's details page, chosen by the displayed title, and then dismisses the dialog.
 */
package ru.renneto.service122.permissions.ui

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.Intent.FLAG_ACTIVITY_NO_HISTORY
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentDialogPermissionsBinding
import ru.renneto.service122.permissions.viewModels.PermissionsViewModel

@AndroidEntryPoint
class PermissionsDialogFragment : Hilt_PermissionsDialogFragment() {

    /**
     * Assigned in onCreateView together with the view model, so both exist before onViewCreated
     * calls configureViews.
     */
    private lateinit var binding: FragmentDialogPermissionsBinding
    private lateinit var permissionsViewModel: PermissionsViewModel

    companion object {
        fun newInstance(): PermissionsDialogFragment {
            val fragment = PermissionsDialogFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDialogPermissionsBinding.inflate(inflater, container, false)
        permissionsViewModel = ViewModelProvider(requireActivity()).get(PermissionsViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureViews()
        initListeners()
    }

    private fun configureViews() {
        // An empty stored title falls back to the generic permission-denied title.
        if (permissionsViewModel.currentPermissionTitle.isNotEmpty()) {
            binding.tvTitle.text = permissionsViewModel.currentPermissionTitle
        } else {
            binding.tvTitle.text = getString(R.string.permission_was_denied_title)
        }
        // The description is joined directly to the settings hint with no separator added here, so
        // an empty description leaves only the hint.
        binding.tvDescription.text = permissionsViewModel.currentPermissionDescription + App.getInstance().getString(R.string.permission_change_in_settings)
    }

    private fun initListeners() {
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvAction.setOnClickListener {
            // The target is chosen by comparing the displayed title with the accessibility title
            // resource. Only a stored title exactly equal to that string opens accessibility
            // settings; anything else, including the fallback title, opens app settings.
            if (binding.tvTitle.text == App.getInstance().getString(R.string.permission_dialog_title_accessibility)){
                openAccessibilityWindow()
            } else {
                openSettingsWindow()
            }
            // Dismissed in both branches right after the settings activity is started.
            dismiss()
        }
    }

    // Открытие настроечного окна приложения
    private fun openSettingsWindow() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // A package-scheme URI carrying this app's package name points the details screen at this
        // app.
        val uri = Uri.fromParts("package", requireContext().packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    // Открытие окна специальных возможностей
    private fun openAccessibilityWindow() {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it.
        intent.addFlags(FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
    }
}
