/*
 * Shows and edits the user's health details: blood type, free-text issues, allergies, chronic
 * illnesses and four problem checkboxes, all read from profileInfo in the activity-scoped
 * ProfileViewModel. onViewCreated loads the paired blood-type arrays, fills the views, wires the
 * clicks and then observes profile loading, so a successful response refills the form. Saving
 * copies the form back into the Realm model inside a transaction and hands that model back to the
 * view model. The first-time flag switches the top bar between skip and save. Both skip and the
 * action button finish onboarding by storing a shared-preference marker and, if the activity is a
 * MainActivityViewPagerManager, asking it to switch to its authorized setup.
 */
package ru.renneto.service122.menu.home.ui

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentProfileHealthBinding
import ru.renneto.service122.helpers.baseFragment.BaseFragment
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.mainWindow.helpers.MainActivityViewPagerManager
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel

/**
 * Фрагмент для отображения информации о состоянии здоровья пользователя
 * */
@AndroidEntryPoint
class ProfileHealthFragment :
    Hilt_ProfileHealthFragment(R.layout.fragment_profile_health) {
    private val binding by FragmentViewBindingDelegate(
        FragmentProfileHealthBinding::class.java,
        this
    )

    /**
     * Read lazily on first use, which happens in configureViews. requireArguments throws if the
     * fragment has no arguments, so instances should be created through newInstance.
     */
    private val isFirstTime by lazy {
        requireArguments().getBoolean(IS_FIRST_TIME_ARG)
    }

    /**
     * bloodTypes holds the labels that are shown and bloodTypesIds the ids that are stored. The
     * two resource arrays are paired by index, so they must keep the same length and order.
     */
    private lateinit var bloodTypes: Array<String>
    private lateinit var bloodTypesIds: Array<String>
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var profileInfo: ProfileRealmModel


    companion object {
        /**
         * The default of false gives the normal edit mode, with the back button and save.
         */
        fun newInstance(isFirstTime: Boolean = false): ProfileHealthFragment {
            val fragment = ProfileHealthFragment()
            val args = Bundle()
            args.putBoolean(IS_FIRST_TIME_ARG, isFirstTime)
            fragment.arguments = args
            return fragment
        }

        private const val IS_FIRST_TIME_ARG = "isFirstTime"
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this fragment shares the profile that other screens of the
        // same activity load and change.
        profileViewModel = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
        // Must run before configureViews, because both the adapter and setProfileData read these
        // arrays.
        loadData()
        configureViews()
        initListeners()
        initObservers()
    }

    private fun initObservers() {
        // LiveData hands its latest value to a new observer, so a response that already succeeded
        // refills the form right after configureViews.
        profileViewModel.loadingProfileInfoResponse.observe(viewLifecycleOwner) { resource ->
            if (resource.status == Status.SUCCESS && resource.data != null) {
                setProfileData()
            }
        }
    }

    private fun loadData() {
        bloodTypes = App.getInstance().resources.getStringArray(R.array.blood_types)
        bloodTypesIds = App.getInstance().resources.getStringArray(R.array.blood_types_id)
    }

    private fun configureViews() {
        binding.etBloodType.inputType = InputType.TYPE_NULL // Disabling keyboard

        if (isFirstTime) {
            binding.ivBack.gone()
            binding.tvTopBarRightText.text = App.getInstance().getText(R.string.skip)
            binding.tvActionBtn.visible()
        } else {
            binding.ivBack.visible()
            binding.tvTopBarRightText.text = App.getInstance().getText(R.string.save_button_text)
            binding.tvActionBtn.gone()
        }

        binding.etBloodType.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_drop_down,
                bloodTypes
            )
        )
        setProfileData()
    }

    private fun setProfileData() {
        profileInfo = profileViewModel.profileInfo
        binding.apply {
            // The stored id is mapped to its label by index. For example, an id at index 2 of
            // bloodTypesIds shows bloodTypes[2]. Passing false stops the drop-down from filtering.
            // An empty or unknown id leaves the field as it was.
            if (!profileInfo.bloodType.isNullOrEmpty() && bloodTypesIds.contains(profileInfo.bloodType!!)) {
                val index = bloodTypesIds.indexOf(profileInfo.bloodType!!)

                this.etBloodType.setText(bloodTypes[index], false)
            }
            etOtherIssues.setText(profileInfo.otherIssues ?: "")
            etAllergicMed.setText(profileInfo.allergicPills ?: "")
            etChronic.setText(profileInfo.chronicIllnesses ?: "")

            cbHearing.isChecked = profileInfo.hearingProblems
            cbMovement.isChecked = profileInfo.movementProblems
            cbSeeing.isChecked = profileInfo.visionProblems
            cbSpeaking.isChecked = profileInfo.speakingProblems
        }
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.tvTopBarRightText.setOnClickListener {
            // The mode is told by comparing the shown text with the skip string set in
            // configureViews. Skip finishes without saving.
            if (binding.tvTopBarRightText.text == App.getInstance().getText(R.string.skip)) {
                endFirstTimeConfiguration()
            } else {
                saveData()
                parentFragmentManager.popBackStack()
            }
        }
        binding.tvActionBtn.setOnClickListener {
            saveData()
            endFirstTimeConfiguration()
        }
    }

    private fun endFirstTimeConfiguration() {
        // apply writes the "done" marker asynchronously.
        App.getSharedPref().edit().putString("SP_FIRST_TIME", "done").apply()
        (requireActivity() as? MainActivityViewPagerManager)?.configureActivityAuthorized()
    }

    private fun saveData() {
        val realm = RealmInit.getInstance().realm
        // The field writes are wrapped in a Realm transaction, which Realm requires for changes to
        // a managed object.
        realm.executeTransaction{
            profileInfo.otherIssues = UtilsUI.setFieldData(binding.etOtherIssues)
            profileInfo.allergicPills = UtilsUI.setFieldData(binding.etAllergicMed)
            profileInfo.chronicIllnesses = UtilsUI.setFieldData(binding.etChronic)
            profileInfo.hearingProblems = binding.cbHearing.isChecked
            profileInfo.movementProblems = binding.cbMovement.isChecked
            profileInfo.visionProblems = binding.cbSeeing.isChecked
            profileInfo.speakingProblems = binding.cbSpeaking.isChecked

            // This is the reverse mapping from label to id. Text that matches no label, including
            // an empty field, clears bloodType to null. Otherwise the id at the same index is
            // stored.
            val index = bloodTypes.indexOf(binding.etBloodType.text.toString())
            if (index < 0) {
                profileInfo.bloodType = null
            } else {
                profileInfo.bloodType = bloodTypesIds[index]
            }
        }

        // Assigning the model back lets every screen that uses the shared view model see the
        // changes.
        profileViewModel.profileInfo = profileInfo
    }
}
