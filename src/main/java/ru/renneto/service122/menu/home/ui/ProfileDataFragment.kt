/*
 * Shows and edits the user's profile (name, father name, surname, birth date, gender) through a
 * ProfileViewModel shared with the host activity. On view creation it sets up first-run or edit
 * mode, fills the fields from the view model and wires listeners. Observers then refill the fields
 * whenever the view model reports new profile data. Saving writes the three name fields to shared
 * preferences, updates the profile object in a Realm transaction and passes it back to the view
 * model. The birth date comes from a spinner date picker dialog that reports back through apply.
 */
package ru.renneto.service122.menu.home.ui

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.content.edit
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentProfileDataBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.mainWindow.helpers.MainActivityViewPagerManager
import ru.renneto.service122.menu.home.helpers.DatePickerOperator
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel

@AndroidEntryPoint
class ProfileDataFragment : Hilt_ProfileDataFragment(R.layout.fragment_profile_data),
    DatePickerOperator {
    private val binding: FragmentProfileDataBinding by FragmentViewBindingDelegate(
        FragmentProfileDataBinding::class.java,
        this
    )
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var genderTypes: Array<String>
    /**
     * Re-read on every setProfileData call, so saveData changes whichever instance was loaded
     * last; configureViews loads it before any listener can fire.
     */
    private lateinit var profileInfo: ProfileRealmModel
    /**
     * requireArguments throws if the fragment was created without the bundle built by newInstance.
     */
    private val isFirstTime: Boolean by lazy {
        requireArguments().getBoolean(IS_FIRST_TIME_ARG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so every fragment of the same activity gets the same view model
        // instance.
        profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
        genderTypes = App.instance.resources.getStringArray(R.array.genders)

        // configureViews does the first fill, and the observers registered afterwards refill the
        // fields when data arrives later.
        configureViews()
        initListeners()
        initObservers()
    }

    /**
     * Pads day and month to two digits, so apply(5, 3, 1990) writes "05.03.1990"; the month is
     * written exactly as received.
     */
    override fun apply(day: Int, month: Int, year: Int) {
        binding.etBirthDay.setText(
            "${if (day < 10) "0$day" else day}.${if (month < 10) "0$month" else month}.${year}"
        )
    }

    private fun initObservers() {
        profileViewModel.profileInfoLiveData.observe(viewLifecycleOwner) {
            setProfileData()
        }
        // Only a SUCCESS status with non-null data refills the fields; loading or error responses
        // leave what the user has typed.
        profileViewModel.loadingProfileInfoResponse.observe(viewLifecycleOwner) {
            if (it.status == Status.SUCCESS && it.data != null) {
                setProfileData()
            }
        }
    }

    private fun configureViews() {
        // TYPE_NULL blocks keyboard entry, so gender can only be picked from the dropdown adapter
        // set below.
        binding.etGenderType.inputType = InputType.TYPE_NULL

        with(binding) {
            if (isFirstTime) {
                ivBack.gone()
                tvTopBarRightText.text = App.instance.getText(R.string.skip)
                tvActionBtn.visible()
            } else {
                ivBack.visible()
                tvTopBarRightText.text = App.instance.getText(R.string.save_button_text)
                tvActionBtn.gone()
            }
            etGenderType.setAdapter(
                ArrayAdapter(
                    requireContext(),
                    R.layout.item_drop_down,
                    genderTypes
                )
            )
        }
        setProfileData()
    }

    private fun setProfileData() {
        profileInfo = profileViewModel.getProfileInfo()
        with(binding) {
            if (!profileInfo.gender.isNullOrEmpty()) {
                genderTypes.also {
                    // A stored gender is shown only if it exactly matches one of the string-array
                    // entries; otherwise the field is left unchanged.
                    if (it.contains(profileInfo.gender)) {
                        etGenderType.setText(profileInfo.gender, false)
                    }
                }
            }
            etBirthDay.setText(profileInfo.birthDate)
            etName.setText(profileInfo.name)
            etFatherName.setText(profileInfo.fatherName)
            etSurname.setText(profileInfo.surname)
        }
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.tvTopBarRightText.setOnClickListener {
            // The mode is read back from the button text that configureViews set: "skip" moves on
            // to documents without saving.
            if (binding.tvTopBarRightText.text == App.instance.getText(R.string.skip)) {
                (requireActivity() as? MainActivityViewPagerManager)?.openProfileDocuments()
            } else {
                saveData()
                parentFragmentManager.popBackStack()
            }
        }

        // The birth date cannot be typed; it is set only through the picker opened on click.
        binding.etBirthDay.inputType = InputType.TYPE_NULL
        binding.etBirthDay.isFocusable = false

        binding.etBirthDay.setOnClickListener {
            // "07.11.2000" gives day 7, month 10, year 2000; missing or non-numeric parts become
            // null and go to the picker as null.
            val date = binding.etBirthDay.text?.split(".")
            // Stored date is "dd.MM.yyyy"; the picker takes a zero-based month
            val (day, month, year) = listOf(
                date?.getOrNull(0)?.toIntOrNull(),
                date?.getOrNull(1)?.toIntOrNull()?.minus(1),
                date?.getOrNull(2)?.toIntOrNull()
            )
            SpinnerDatePickerDialogFragment.newInstance(day, month, year)
                .show(
                    childFragmentManager, SpinnerDatePickerDialogFragment::class.simpleName
                )
        }

        binding.tvActionBtn.setOnClickListener {
            saveData()
            (requireActivity() as? MainActivityViewPagerManager)?.openProfileDocuments()
        }
    }

    private fun saveData() {
        // Each edit block commits separately under its own key, using the trimmed or processed
        // text from UtilsUI.setFieldData.
        App.sharedPref.edit {
            putString(
                "SP_CURRENT_NAME",
                UtilsUI.setFieldData(binding.etName)
            )
        }
        App.sharedPref.edit {
            putString(
                "SP_CURRENT_FATHER",
                UtilsUI.setFieldData(binding.etFatherName)
            )
        }
        App.sharedPref.edit {
            putString(
                "SP_CURRENT_SURNAME",
                UtilsUI.setFieldData(binding.etSurname)
            )
        }
        // Realm allows changes to managed objects only inside a write transaction, so all profile
        // field writes happen here.
        RealmInit.instance.realm.executeTransaction {
            profileInfo.name = UtilsUI.setFieldData(binding.etName)
            profileInfo.surname = UtilsUI.setFieldData(binding.etSurname)
            profileInfo.fatherName = UtilsUI.setFieldData(binding.etFatherName)
            // A blank birth date is stored as null, not as empty text.
            profileInfo.birthDate =
                if (binding.etBirthDay.text.toString().isBlank()) null
                else UtilsUI.setFieldData(binding.etBirthDay)
            // indexOf returns -1 for text not in the gender list, which clears the stored gender
            // to null.
            val gender = genderTypes.indexOf(binding.etGenderType.text.toString())
            if (gender < 0) profileInfo.gender = null
            else profileInfo.gender = genderTypes[gender]
        }
        // The view model receives the same instance that was just changed.
        profileViewModel.setProfileInfo(profileInfo)
    }

    companion object {
        private const val IS_FIRST_TIME_ARG = "isFirstTime"

        /**
         * The default false gives edit mode, with the back arrow and a Save button that pops the
         * back stack.
         */
        fun newInstance(isFirstTime: Boolean = false) = ProfileDataFragment().apply {
            this.arguments = Bundle().apply {
                putBoolean(IS_FIRST_TIME_ARG, isFirstTime)
            }
        }
    }
}
