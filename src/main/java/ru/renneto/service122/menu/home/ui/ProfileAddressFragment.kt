/*
 * Edits the address part of the user profile. The profile is loaded from the activity-scoped
 * ProfileViewModel into text fields, and the region is offered as a dropdown of names from
 * RegionsViewModel. On the top-bar action, the fields are written back into the same profile
 * object inside a Realm transaction, which is then handed to setProfileInfo before the back stack
 * is popped. The view models are fetched before configureViews runs, the region list is built
 * before the profile is applied, and profileInfo is assigned before any listener can read it.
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
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentProfileAddressBinding
import ru.renneto.service122.helpers.baseFragment.BaseFragment
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel

@AndroidEntryPoint
class ProfileAddressFragment : Hilt_ProfileAddressFragment(R.layout.fragment_profile_address) {

    private val binding by FragmentViewBindingDelegate(FragmentProfileAddressBinding::class.java, this)
    private lateinit var profileInfo: ProfileRealmModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var regionsViewModel: RegionsViewModel
    /**
     * Region names in dropdown order; setProfileData relies on this being filled first to decide
     * whether a stored region can be shown.
     */
    private lateinit var regions: List<String>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the activity, so other fragments of the same activity get these same view
        // model instances.
        regionsViewModel = ViewModelProvider(requireActivity())[RegionsViewModel::class.java]
        profileViewModel =
            ViewModelProvider(requireActivity())[ProfileViewModel::class.java]

        configureViews()
        initListeners()
    }

    private fun configureViews() {
        // Region can only be picked from the dropdown, not typed
        binding.etRegion.inputType = InputType.TYPE_NULL
        regions = regionsViewModel.getAllRegions().map {
            it.name
        }
        binding.etRegion.setAdapter(
            ArrayAdapter(
                requireContext(),
                R.layout.item_drop_down,
                regions
            )
        )
        setProfileData()
    }

    private fun setProfileData() {
        with(binding) {
            profileInfo = profileViewModel.getProfileInfo()

            etApart.setText(profileInfo.apartment)
            etHouse.setText(profileInfo.building)
            etLocality.setText(profileInfo.localityPlace)

            // A stored region is shown only if it matches a dropdown entry exactly, and false
            // keeps the dropdown from filtering or opening; for example, a stored region missing
            // from the list leaves the field blank, and a later save writes null.
            profileInfo.regionName?.takeIf { it.isNotEmpty() }?.let {
                if (regions.contains(it)) etRegion.setText(it, false)
            }

            etStreet.setText(profileInfo.street)
        }
    }

    private fun initListeners() {
        with(binding) {
            tvTopBarRightText.setOnClickListener {
                // The profile fields are changed only inside this write transaction, and the
                // object is passed on after it commits.
                RealmInit.instance.realm.executeTransaction {
                    profileInfo.apartment = UtilsUI.setFieldData(etApart)
                    profileInfo.building = UtilsUI.setFieldData(etHouse)
                    profileInfo.localityPlace = UtilsUI.setFieldData(etLocality)
                    profileInfo.street = UtilsUI.setFieldData(etStreet)
                    val text = etRegion.text.toString()
                    // Empty region text is stored as null rather than an empty string.
                    profileInfo.regionName = if (text.isEmpty()) null else text
                }
                profileViewModel.setProfileInfo(profileInfo)
                parentFragmentManager.popBackStack()
            }
            ivBack.setOnClickListener {
                // Leaving this way discards edits, since the profile is written only in the save
                // listener.
                parentFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        fun newInstance(): ProfileAddressFragment {
            return ProfileAddressFragment().apply { arguments = Bundle() }
        }
    }
}
