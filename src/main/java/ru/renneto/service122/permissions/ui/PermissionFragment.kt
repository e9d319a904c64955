/*
 * Shows one step of a permission walkthrough, picked by a type string passed in the fragment
 * arguments. When the view is created, it fetches the activity-scoped PermissionsViewModel and
 * SettingsViewModel. It then fills the title, description and icon for that type and stores a
 * separate dialog title and description in PermissionsViewModel for PermissionsDialogFragment to
 * read. The action button asks for the matching permission through UtilsPermissions. Skip and back
 * hand navigation to the host activity or to the back stack.
 */
package ru.renneto.service122.permissions.ui

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentPermissionBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.mainWindow.helpers.MainActivityViewPagerManager
import ru.renneto.service122.menu.settings.viewModels.SettingsViewModel
import ru.renneto.service122.permissions.viewModels.PermissionsViewModel

@AndroidEntryPoint
class PermissionFragment : Hilt_PermissionFragment(R.layout.fragment_permission) {

    /**
     * Binding comes from FragmentViewBindingDelegate and is first read in configureViews, after
     * the view has been created.
     */
    private val binding by FragmentViewBindingDelegate(FragmentPermissionBinding::class.java, this)
    private lateinit var permissionsViewModel: PermissionsViewModel
    private lateinit var settingsViewModel: SettingsViewModel
    /**
     * Resolved on first use and throws if the fragment was built without a TYPE_ARG string, so
     * instances should come from newInstance. Values other than the listed constants fall through
     * to the SMS layout in configureViews.
     */
    private val type: String by lazy { requireArguments().getString(TYPE_ARG)!! }

    companion object {
        const val TYPE_ARG = "type"
        const val LOCATION_PERMISSION = "LOCATION_PERMISSION"
        const val CALL_PERMISSION = "CALL_PERMISSION"
        const val CAMERA_PREMISSION = "CAMERA_PREMISSION"
        /**
         * No when branch names this value, so the else branches produce the SMS screen, and the
         * action button does nothing for it.
         */
        const val SMS_PERMISSION = "SMS_PERMISSION"

        /**
         * Puts the type into the arguments bundle, which the platform keeps across fragment
         * recreation, so the lazy type property can read it back later.
         */
        fun newInstance(type: String): PermissionFragment {
            val fragment = PermissionFragment()
            val args = Bundle()
            args.putString(TYPE_ARG, type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoping both view models to the activity means this fragment and
        // PermissionsDialogFragment get the same PermissionsViewModel instance, so values written
        // here are still there when the dialog opens.
        permissionsViewModel = ViewModelProvider(requireActivity()).get(PermissionsViewModel::class.java)
        settingsViewModel = ViewModelProvider(requireActivity()).get(SettingsViewModel::class.java)
        // configureViews must run after the assignments above, because it writes to the lateinit
        // permissionsViewModel.
        configureViews()
        initListeners()
    }

    private fun initListeners() {
        // Back pops the parent fragment manager's back stack and returns to the previous entry, if
        // there is one.
        binding.ivBack.setOnClickListener { parentFragmentManager.popBackStack() }
        // Skip moves to the next screen. Location leads to the call step, the call step to the
        // camera step, while camera, SMS and any unknown type lead to profile data.
        binding.tvSkip.setOnClickListener {
            when (type) {
                LOCATION_PERMISSION -> {
                    // Safe cast, so if the host activity is not a MainActivityViewPagerManager,
                    // the click does nothing.
                    val activity = requireActivity() as? MainActivityViewPagerManager
                    activity?.openCallPermission()
                }

                CALL_PERMISSION -> {
                    val activity = requireActivity() as? MainActivityViewPagerManager
                    activity?.openCameraPermission()
                }

                else -> {
                    val activity = requireActivity() as? MainActivityViewPagerManager
                    activity?.openProfileData()
                }
            }
        }
        // Only the location, camera and call types start a request, each passing this fragment and
        // its own request code. For SMS or any other type, the click has no effect.
        binding.tvActionBtn.setOnClickListener {
            when (type) {
                LOCATION_PERMISSION -> {
                    UtilsPermissions.requireLocationPermissions(this, 1000)
                }
                CAMERA_PREMISSION -> {
                    UtilsPermissions.requireCameraPermission(this, 1040)
                }
                CALL_PERMISSION -> {
                    UtilsPermissions.requireCallPermission(this, 1020)
                }
            }
        }
    }

    private fun configureViews() {
        // Each branch sets the on-screen title, description and icon, then stores a
        // dialog-specific title and description in permissionsViewModel, which
        // PermissionsDialogFragment later shows.
        when (type) {
            LOCATION_PERMISSION -> {
                binding.tvPermissionTitle.text = App.getInstance().getString(R.string.permission_location)
                binding.tvPermissionDescription.text = App.getInstance().getString(R.string.permission_geolocation_description)
                binding.ivPermission.setImageDrawable(ContextCompat.getDrawable(binding.ivPermission.context, R.drawable.ic_geolocation_permission))
                permissionsViewModel.setCurrentPermissionTitle(App.getInstance().getString(R.string.permission_dialog_title_geolocation))
                permissionsViewModel.setCurrentPermissionDescription(App.getInstance().getString(R.string.permission_dialog_description_geolocation))
            }
            CALL_PERMISSION -> {
                binding.tvPermissionTitle.text = App.getInstance().getString(R.string.permission_calls)
                binding.tvPermissionDescription.text = App.getInstance().getString(R.string.permission_call_description)
                binding.ivPermission.setImageDrawable(ContextCompat.getDrawable(binding.ivPermission.context, R.drawable.ic_call_permission))
                permissionsViewModel.setCurrentPermissionTitle(App.getInstance().getString(R.string.permission_dialog_title_phone))
                permissionsViewModel.setCurrentPermissionDescription(App.getInstance().getString(R.string.permission_dialog_description_phone))
            }
            CAMERA_PREMISSION -> {
                binding.tvPermissionTitle.text = App.getInstance().getString(R.string.permission_video_calls)
                binding.tvPermissionDescription.text = App.getInstance().getString(R.string.permission_video_call_description)
                binding.ivPermission.setImageDrawable(ContextCompat.getDrawable(binding.ivPermission.context, R.drawable.ic_call_permission))
                permissionsViewModel.setCurrentPermissionTitle(App.getInstance().getString(R.string.permission_dialog_title_phone_video))
                permissionsViewModel.setCurrentPermissionDescription(App.getInstance().getString(R.string.permission_video_call_description))
            }
            else -> {
                binding.tvPermissionTitle.text = App.getInstance().getString(R.string.permission_sms)
                binding.tvPermissionDescription.text = App.getInstance().getString(R.string.permission_sms_description)
                binding.ivPermission.setImageDrawable(ContextCompat.getDrawable(binding.ivPermission.context, R.drawable.ic_sms_permission))
                permissionsViewModel.setCurrentPermissionTitle(App.getInstance().getString(R.string.permission_dialog_title_sms))
                permissionsViewModel.setCurrentPermissionDescription(App.getInstance().getString(R.string.permission_dialog_description_sms))
            }
        }
    }
}
