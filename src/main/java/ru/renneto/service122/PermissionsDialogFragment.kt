/*
 * Shows a dialog that explains a denied permission and sends the user to system settings to grant
 * it. The title and description come from a `PermissionsViewModel` scoped to the hosting activity,
 * so the caller must fill `currentPermissionTitle` and `currentPermissionDescription` on that
 * shared model before showing the dialog. The action button opens the accessibility settings
 * screen when the shown title equals the accessibility title string, and this app's details page
 * otherwise. Both buttons dismiss the dialog.
 */
package ru.renneto.service122

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.databinding.FragmentDialogPermissionsBinding
import ru.renneto.service122.permissions.viewModels.PermissionsViewModel

@AndroidEntryPoint
class PermissionsDialogFragment : Hilt_PermissionsDialogFragment() {

    /**
     * Set in `onCreateView`; reading it earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: FragmentDialogPermissionsBinding
    private lateinit var permissionsViewModel: PermissionsViewModel

    companion object {
        /**
         * The arguments Bundle stays empty; everything the dialog shows comes from the shared view
         * model.
         */
        fun newInstance(): PermissionsDialogFragment {
            val args = Bundle()
            val fragment = PermissionsDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentDialogPermissionsBinding.inflate(inflater, container, false)
        // Scoping to `requireActivity()` returns the activity's instance, which other screens
        // share; a provider keyed on this fragment would create a new model with empty fields.
        permissionsViewModel = ViewModelProvider(requireActivity()).get(PermissionsViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        initListeners()
    }


    private fun configureViews() {
        // An empty title falls back to the generic "permission denied" heading.
        if (permissionsViewModel.currentPermissionTitle.isNotEmpty()) {
            binding.tvTitle.text = permissionsViewModel.currentPermissionTitle

        } else {
            binding.tvTitle.text = getString(R.string.permission_was_denied_title)
        }

        // The description and the settings hint are joined with no separator, so any spacing must
        // be part of the strings themselves.
        binding.tvDescription.text = permissionsViewModel.currentPermissionDescription +
                App.instance.getString(R.string.permission_change_in_settings)
    }

    private fun initListeners() {
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

        binding.tvAction.setOnClickListener {
            // The branch compares the displayed text, which `configureViews` copied from the view
            // model. Any title whose text equals the accessibility string takes the accessibility
            // path.
            if (binding.tvTitle.text == App.instance.getString(R.string.permission_dialog_title_accessibility)) {
                openAccessibilityWindow()
            } else {
                openSettingsWindow()
            }
            dismiss()
        }
    }

    // все разрешения
    private fun openSettingsWindow() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .apply {
                // Builds a `package:<app package>` URI so the settings screen opens this app's own
                // page.
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                data = uri
            }
        startActivity(intent)
    }

    // специальное разрешение
    private fun openAccessibilityWindow() {
        val intent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
            .apply {
                // `NEW_TASK` starts settings in its own task, and `NO_HISTORY` removes that screen
                // from the back stack once the user leaves it.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY)
            }
        startActivity(intent)
    }
}
