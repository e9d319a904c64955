/*
 * Settings screen where the user picks a night-mode theme and a preferred language, and checks or
 * requests runtime permissions. onViewCreated sets it up in a fixed order: activity-scoped view
 * models, then the profile and the language arrays from resources, then observers, then views and
 * listeners, and last a request for the region's languages whose result may replace those arrays.
 * Permission state flows from PermissionsViewModel LiveData into the label text, and that text
 * later decides whether a tap opens the explanation dialog or asks for the permission. The theme
 * is kept in shared preferences under SP_CHOSEN_THEME, and the language is written into the Realm
 * profile.
 */
package ru.renneto.service122.menu.settings.views.ui

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import io.realm.RealmList

import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.BottomFragmentSettingsBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.smsRetrieverApi.AppSignatureHashHelper
import ru.renneto.service122.helpers.utils.UtilsPermissions.checkPermissionChanges
import ru.renneto.service122.helpers.utils.UtilsPermissions.requireCallPermission
import ru.renneto.service122.helpers.utils.UtilsPermissions.requireCameraPermission
import ru.renneto.service122.helpers.utils.UtilsPermissions.requireLocationPermissions
import ru.renneto.service122.helpers.utils.UtilsPermissions.requireReadExternalPermission
import ru.renneto.service122.helpers.utils.UtilsPermissions.requireSmsPermission
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel
import ru.renneto.service122.menu.settings.viewModels.SettingsViewModel
import ru.renneto.service122.permissions.ui.PermissionsDialogFragment
import ru.renneto.service122.permissions.viewModels.PermissionsViewModel

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.bottom_fragment_settings) {
    /**
     * Every binding use below happens in onViewCreated or in callbacks it registers, so the view
     * exists whenever binding is read.
     */
    private val binding by FragmentViewBindingDelegate(BottomFragmentSettingsBinding::class.java, this)

    // Taps on the title; after ten of them the app signature hash is shown
    private var tapCount = 0

    /**
     * All four view models come from requireActivity(), so they are shared with other fragments of
     * the same activity and outlive this screen.
     */
    private lateinit var permissionsViewModel: PermissionsViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var settingsViewModel: SettingsViewModel
    private lateinit var regionsViewModel: RegionsViewModel


    /**
     * Read once in initValues; setLocale changes its preferredLanguages and hands it back to
     * profileViewModel.
     */
    private lateinit var profileInfo: ProfileRealmModel

    /**
     * Parallel to languages: locales[i] is the code whose display name is languages[i]. Both start
     * from resource arrays and are replaced together on a successful languages load.
     */
    private lateinit var locales: Array<String>

    /**
     * Display names fed to the drop-down adapter, so an adapter position is also an index into
     * locales.
     */
    private lateinit var languages: Array<String>

    /**
     * Recomputed on every initLocaleAdapter call; setLocale compares the picked code against it to
     * skip a write when nothing changed.
     */
    private lateinit var currentPreferredLanguage: String


    /**
     * The order matters: initLocaleAdapter, reached from configureViews, reads profileInfo,
     * locales and languages, so initValues must run first or the lateinit reads would throw.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModels()
        initValues()
        initObservers()
        configureViews()
        initListeners()
        // Runs last, so the drop-down is already filled from resources before any region-specific
        // list arrives.
        loadData()
    }

    private fun initViewModels() {
        permissionsViewModel = ViewModelProvider(requireActivity())[PermissionsViewModel::class.java]
        profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
        settingsViewModel = ViewModelProvider(requireActivity())[SettingsViewModel::class.java]
        regionsViewModel = ViewModelProvider(requireActivity())[RegionsViewModel::class.java]
    }

    private fun loadData() {
        // The region code is stored as a string; a missing or non-numeric value falls back to -1.
        // For example "42" gives 42L and starts a fetch, while "abc" gives -1L and fetches
        // nothing.
        val savedRegionCode = App.sharedPref.getString("SP_CURRENT_REGION_CODE", "-1")?.toLongOrNull() ?: -1L
        if (savedRegionCode != -1L) {
            settingsViewModel.getLanguagesForRegion(savedRegionCode)
        }
    }

    private fun initValues() {
        profileInfo = profileViewModel.getProfileInfo()

        locales = App.instance.resources.getStringArray(R.array.locales)

        languages = App.instance.resources.getStringArray(R.array.languages)
    }

    private fun initObservers() {
        observeOnLanguagesLoadingResponse()
        observeOnLocationPermissions()
        observeOnReadExternalPermissions()
        observeOnSmsPermissions()
        observeOnCameraPermissions()
        observeOnCallPermissions()
    }

    private fun observeOnLanguagesLoadingResponse() {
        // ERROR and SUCCESS both hide the loading overlay, so it never stays on after a finished
        // request; other statuses change nothing.
        settingsViewModel.languagesLoadingResponse.observe(viewLifecycleOwner) {
            when (it.status) {

                Status.ERROR -> {
                    binding.includeLoading.llLoading.gone()
                }

                Status.LOADING -> {
                    binding.includeLoading.llLoading.visible()
                }

                Status.SUCCESS -> {
                    val languagesArray = mutableListOf<String>()
                    val namesArray = mutableListOf<String>()

                    // When data is null the resource arrays and the current adapter stay as they
                    // were, and only the overlay is hidden.
                    it.data?.let {
                        it.forEach {
                            languagesArray.add(it.code)
                            namesArray.add(it.name)
                        }
                        // Both arrays are rebuilt from the same loop, keeping code and name at
                        // matching indexes before the adapter is rebuilt from them.
                        locales = languagesArray.toTypedArray()
                        languages = namesArray.toTypedArray()
                        initLocaleAdapter()
                    }

                    binding.includeLoading.llLoading.gone()
                }

                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Permissions are checked again on every resume, so the labels follow whatever
        // checkPermissionChanges posts after the user returns to the screen.
        checkPermissionChanges(permissionsViewModel)
    }

    private fun observeOnLocationPermissions() {
        permissionsViewModel.locationPermission.observe(viewLifecycleOwner) {
            configurePermissionView(it, binding.tvLocationPermissionState)
        }
    }

    private fun observeOnCameraPermissions() {
        permissionsViewModel.cameraPermission.observe(viewLifecycleOwner) {
            configurePermissionView(it, binding.tvCameraExternalPermissionState)
        }
    }

    private fun observeOnReadExternalPermissions() {
        permissionsViewModel.readExternalStoragePermission.observe(viewLifecycleOwner) {
            configurePermissionView(it, binding.tvReadExternalPermissionState)
        }
    }

    private fun observeOnSmsPermissions() {
        permissionsViewModel.smsPermission.observe(viewLifecycleOwner) {
            configurePermissionView(it, binding.tvSmsPermissionState)
        }
    }

    private fun observeOnCallPermissions() {
        permissionsViewModel.callPermission.observe(viewLifecycleOwner) {
            configurePermissionView(it, binding.tvPhonePermissionState)
        }
    }

    /**
     * The label text doubles as state: the click listeners in initListeners compare it with
     * permission_granted to choose between the dialog and a request.
     */
    private fun configurePermissionView(status: Boolean, view: TextView) {
        if (status) {
            view.text = App.instance.getString(R.string.permission_granted)
            view.setTextAppearance(R.style.TextNormal)
        } else {
            view.text = App.instance.getString(R.string.permission_not_granted)
            view.setTextAppearance(R.style.TextNormalSecondary)
        }
    }

    private fun configureSelectedTheme() {
        // The default 1 equals MODE_NIGHT_NO, so a user who never picked a theme sees Light
        // marked. A stored value matching none of the three branches leaves all buttons unstyled.
        when (App.sharedPref.getInt("SP_CHOSEN_THEME", 1)) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                setThemeTextViews(binding.tvNightModeSystem)
                setBackgroundResource(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
            AppCompatDelegate.MODE_NIGHT_NO -> {
                setThemeTextViews(binding.tvNightModeLight)
                setBackgroundResource(AppCompatDelegate.MODE_NIGHT_NO)
            }
            AppCompatDelegate.MODE_NIGHT_YES -> {
                setThemeTextViews(binding.tvNightModeDark)
                setBackgroundResource(AppCompatDelegate.MODE_NIGHT_YES)
            }
        }
    }

    /**
     * The three buttons form one segmented control; exactly one gets its _selected drawable and
     * the other two get the plain ones for their position.
     */
    private fun setBackgroundResource(selectedTheme: Int) {
        when (selectedTheme) {
            AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM -> {
                binding.tvNightModeSystem.setBackgroundResource(R.drawable.btn_rectangle_left_border_selected)
                binding.tvNightModeLight.setBackgroundResource(R.drawable.btn_rectangle_right_border)
                binding.tvNightModeDark.setBackgroundResource(R.drawable.btn_rectangle_center_border)
            }
            AppCompatDelegate.MODE_NIGHT_NO -> {
                binding.tvNightModeSystem.setBackgroundResource(R.drawable.btn_rectangle_left_border)
                binding.tvNightModeLight.setBackgroundResource(R.drawable.btn_rectangle_right_border_selected)
                binding.tvNightModeDark.setBackgroundResource(R.drawable.btn_rectangle_center_border)
            }
            AppCompatDelegate.MODE_NIGHT_YES -> {
                binding.tvNightModeSystem.setBackgroundResource(R.drawable.btn_rectangle_left_border)
                binding.tvNightModeLight.setBackgroundResource(R.drawable.btn_rectangle_right_border)
                binding.tvNightModeDark.setBackgroundResource(R.drawable.btn_rectangle_center_border_selected)
            }
        }
    }

    /**
     * All three are reset first so that only the passed view keeps the selected style.
     */
    private fun setThemeTextViews(selectedThemeTextView: TextView) {
        binding.tvNightModeSystem.setTextAppearance(R.style.ThemeUnselected)
        binding.tvNightModeLight.setTextAppearance(R.style.ThemeUnselected)
        binding.tvNightModeDark.setTextAppearance(R.style.ThemeUnselected)
        selectedThemeTextView.setTextAppearance(R.style.ThemeSelected)
    }

    private fun configureViews() {
        // An input type of 0 stops keyboard text entry, so the field works only as a drop-down
        // picker.
        binding.etLocale.inputType = 0
        configureSelectedTheme()

        // Fills the permission LiveData once so the labels show a state before the first onResume
        // check.
        checkPermissionChanges(permissionsViewModel)
        initLocaleAdapter()
    }

    private fun initLocaleAdapter() {
        binding.etLocale.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_drop_down,
                languages
            )
        )
        // Example: locales ["ru","en"] and a preferred "en" give index 1, and the field shows
        // adapter item 1, the matching name from languages.
        currentPreferredLanguage = settingsViewModel.getLanguage(profileInfo.preferredLanguages)

        if (locales.contains(currentPreferredLanguage)) {
            val langIndex = locales.indexOf(currentPreferredLanguage)
            // Passing false to setText keeps the AutoCompleteTextView from filtering its drop-down
            // by the new text.
            binding.etLocale.setText(binding.etLocale.adapter.getItem(langIndex).toString(), false)
        } else {
            // When the profile's language is not in the list, the device locale's language is
            // tried; if that is missing too, the field keeps whatever text it had.
            val langIndex = locales.indexOf(UtilsUI.getCurrentLocale(App.instance).language)
            if (langIndex != -1) {
                val item = binding.etLocale.adapter.getItem(langIndex).toString()
                binding.etLocale.setText(item, false)
            }
        }
    }

    private fun setNightMode(mode: Int) {
        // The mode is applied before it is saved, and the same constant is stored so that
        // configureSelectedTheme can match it on the next opening.
        setDefaultNightMode(mode)
        App.sharedPref.edit().putInt("SP_CHOSEN_THEME", mode).apply()
        Toast.makeText(requireContext(), App.instance.resources.getString(R.string.theme_set), Toast.LENGTH_SHORT).show()
        // The screen closes after every theme change.
        dismiss()
    }

    private fun setLocale(itemPosition: Int) {
        // itemPosition comes from the adapter built on languages, and indexes locales because the
        // two arrays are parallel.
        val locale = locales[itemPosition]
        if (currentPreferredLanguage != locale) {
            App.sharedPref.edit().putString("FULL_USER_NAME", locale).apply()

            // The profile change is made inside a Realm write transaction and then passed to
            // profileViewModel.
            RealmInit.instance.realm.executeTransaction {
                profileInfo.preferredLanguages = RealmList(locale)
            }
            profileViewModel.setProfileInfo(profileInfo)
        }
    }

    private fun setChuckerEnable(isEnable: Boolean) {
        binding.tvChuckerEn.isEnabled = !isEnable
        binding.tvChuckerDis.isEnabled = isEnable
        App.sharedPref.edit().putBoolean("SP_CHUCKER", isEnable).apply()
        Toast.makeText(requireContext(), if (isEnable) R.string.ChuckerMessageEn else R.string.ChuckerMessageDis, Toast.LENGTH_SHORT).show()
    }

    private fun initListeners() {

        binding.tvTitle.setOnClickListener {
            // Each of the first ten taps raises the counter to 10; every tap after that shows the
            // first app signature hash in a long toast.
            if (tapCount == 10) {
                val appSignatureHashHelper = AppSignatureHashHelper(requireContext())

                Toast.makeText(
                    requireContext(),
                    appSignatureHashHelper.appSignatures[0],
                    Toast.LENGTH_LONG
                ).show()
            } else {
                ++tapCount
            }
        }

        App.sharedPref.getBoolean("SP_CHUCKER", false)
        // The Chucker switch is always hidden
        binding.llChucker.visibility = View.GONE

        // The drop-down position is handed to setLocale unchanged.
        binding.etLocale.setOnItemClickListener { _, _, position, _ ->
            setLocale(position)
        }

        // Each theme button restyles the control and then calls setNightMode, which saves the
        // choice and closes the screen.
        binding.tvNightModeSystem.setOnClickListener {
            setBackgroundResource(MODE_NIGHT_FOLLOW_SYSTEM)
            setNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
            setThemeTextViews(binding.tvNightModeSystem)
        }

        binding.tvNightModeDark.setOnClickListener {
            setBackgroundResource(MODE_NIGHT_YES)
            setNightMode(MODE_NIGHT_YES)
            setThemeTextViews(binding.tvNightModeDark)
        }

        binding.tvNightModeLight.setOnClickListener {
            setBackgroundResource(MODE_NIGHT_NO)
            setNightMode(MODE_NIGHT_NO)
            setThemeTextViews(binding.tvNightModeLight)
        }

        binding.tvLocationPermissionState.setOnClickListener {
            // Title and description go into the shared view model before the dialog is shown, so
            // they are set by the time it opens.
            permissionsViewModel.setCurrentPermissionTitle(App.instance.getString(R.string.permission_dialog_title_geolocation))
            permissionsViewModel.setCurrentPermissionDescription(App.instance.getString(R.string.permission_dialog_description_geolocation))
            // A granted label opens the explanation dialog; any other text asks for the location
            // permission again.
            if (binding.tvLocationPermissionState.text == App.instance.getString(R.string.permission_granted)) {
                PermissionsDialogFragment.newInstance().show(parentFragmentManager, "")
            } else {
                requireLocationPermissions(this)
            }
        }

        binding.tvReadExternalPermissionState.setOnClickListener {
            // Same flow as location: set the dialog texts, then show the dialog if granted, else
            // ask for read-external-storage.
            permissionsViewModel.setCurrentPermissionTitle(App.instance.getString(R.string.permission_dialog_read_external))
            permissionsViewModel.setCurrentPermissionDescription(App.instance.getString(R.string.permission_dialog_description_read_external))
            if (binding.tvReadExternalPermissionState.text == App.instance.getString(R.string.permission_granted)) {
                PermissionsDialogFragment.newInstance().show(parentFragmentManager, "")
            } else {
                requireReadExternalPermission(this)
            }
        }

        binding.tvCameraExternalPermissionState.setOnClickListener {
            // Same flow for the camera label, with the phone and video dialog texts.
            permissionsViewModel.setCurrentPermissionTitle(App.instance.getString(R.string.permission_dialog_title_phone_video))
            permissionsViewModel.setCurrentPermissionDescription(App.instance.getString(R.string.permission_dialog_description_phone_video))
            if (binding.tvCameraExternalPermissionState.text == App.instance.getString(R.string.permission_granted)) {
                PermissionsDialogFragment.newInstance().show(parentFragmentManager, "")
            } else {
                requireCameraPermission(this)
            }
        }

        binding.tvPhonePermissionState.setOnClickListener {
            // Same flow for the phone-call permission.
            permissionsViewModel.setCurrentPermissionTitle(App.instance.getString(R.string.permission_dialog_title_phone))
            permissionsViewModel.setCurrentPermissionDescription(App.instance.getString(R.string.permission_dialog_description_phone))
            if (binding.tvPhonePermissionState.text == App.instance.getString(R.string.permission_granted)) {
                PermissionsDialogFragment.newInstance().show(parentFragmentManager, "")
            } else {
                requireCallPermission(this)
            }
        }

        binding.tvSmsPermissionState.setOnClickListener {
            // Same flow for the SMS permission.
            permissionsViewModel.setCurrentPermissionTitle(App.instance.getString(R.string.permission_dialog_title_sms))
            permissionsViewModel.setCurrentPermissionDescription(App.instance.getString(R.string.permission_dialog_description_sms))
            if (binding.tvSmsPermissionState.text == App.instance.getString(R.string.permission_granted)) {
                PermissionsDialogFragment.newInstance().show(parentFragmentManager, "")
            } else {
                requireSmsPermission(this)
            }
        }

        // Closes the screen without changing anything.
        binding.ivClose.setOnClickListener { dismiss() }
    }

    companion object {
        private const val RU_LOCALE_INDEX = 0
        private const val ENGLISH_LOCALE_INDEX = 1

        /**
         * Creates the fragment with an empty arguments bundle.
         */
        fun newInstance() = SettingsFragment().apply {
            val bundle = Bundle()
            arguments = bundle
        }
    }
}
