/*
 * Lets the user add a new emergency contact or edit an existing one, then hands the result to the
 * activity-scoped profile view model and closes itself. The arguments from newInstance fix the
 * mode: a contact and an id mean edit, and none means add. Saving checks the phone, then asks this
 * screen's own view model to update or add the contact. observeOnActions reacts to the flows that
 * view model emits. profileViewModel must be assigned in onViewCreated before those flows are
 * collected, because their handlers call it.
 */
package ru.renneto.service122.menu.home.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import ru.renneto.network.db.realmModels.EmergencyContactRealmModel
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentProfileEmergencyBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.onPhoneInputListener
import ru.renneto.service122.helpers.utils.setPhoneFormat
import ru.renneto.service122.menu.home.models.EmergencyContact
import ru.renneto.service122.menu.home.models.map
import ru.renneto.service122.menu.home.viewModels.ProfileEmergencyViewModel
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel

@AndroidEntryPoint
class ProfileEmergencyFragment : Hilt_ProfileEmergencyFragment(R.layout.fragment_profile_emergency) {
    private val binding by FragmentViewBindingDelegate(FragmentProfileEmergencyBinding::class.java, this)
    private val viewModel: ProfileEmergencyViewModel by viewModels()
    /**
     * Scoped to the activity rather than to this fragment, so it is shared with other screens of
     * that activity. It is assigned in onViewCreated.
     */
    private lateinit var profileViewModel: ProfileViewModel

    /**
     * Filled by the phone input listener and used only to check the input on save. The number that
     * is saved is read from the field text instead.
     */
    private var phone: String = ""

    private val contact: EmergencyContact? by lazy {
        arguments?.getSerializable(CONTACT_KEY) as? EmergencyContact
    }
    /**
     * Null only when the fragment has no arguments, as with the no-argument newInstance. That
     * makes save take the add path.
     */
    private val contactId: Long? by lazy {
        arguments?.getLong(ID_KEY)
    }

    companion object {
        private const val CONTACT_KEY = "CONTACT_KEY"
        private const val ID_KEY = "ID_KEY"

        fun newInstance(contact: EmergencyContact, id: Long) =
            ProfileEmergencyFragment().apply {
                arguments = bundleOf(
                    CONTACT_KEY to contact,
                    ID_KEY to id
                )
            }

        fun newInstance() =
            ProfileEmergencyFragment()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
        observeOnActions()
        configureViews()
        initListeners()
    }

    private fun observeOnActions(){
        // A null result means the request failed: report it and leave the screen
        viewModel.updateContactAction.mapNotNull {
            if (it == null) {
                Toast.makeText(context, R.string.update_emergency_contact_error, Toast.LENGTH_SHORT).show()
                parentFragmentManager.popBackStack()
            }
            it
        }.onEach{ contact ->
            profileViewModel.updateEmergencyContact(contact)
            parentFragmentManager.popBackStack()
        }.launchWhenStarted()
        viewModel.addContactAction.mapNotNull {
            if (it == null) {
                Toast.makeText(context, R.string.add_emergency_contact_error, Toast.LENGTH_SHORT).show()
                parentFragmentManager.popBackStack()
            }
            it
        }.onEach{ contact ->
            profileViewModel.addEmergencyContact(contact)
            parentFragmentManager.popBackStack()
        }.launchWhenStarted()
    }

    private fun configureViews() {
        binding.etEmergencyPhone.onPhoneInputListener {
            phone = it
        }
        setProfileData()
    }

    private fun setProfileData() {
        contact?.let {
            // Runs only in edit mode. Phone formatting is turned on before the stored number, name
            // and relation are written into the fields.
            binding.etEmergencyPhone.setPhoneFormat()
            binding.etEmergencyPhone.setText(it.phone)
            binding.etFullName.setText(it.name)
            binding.etRelation.setText(it.description)
        }
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.tvSave.setOnClickListener {
            if(phone.isNotEmpty()) {
                // The phone must be exactly 10 characters. An empty value shows the enter-phone
                // error, and a 9-character value, for example, shows the wrong-format error. In
                // both cases no request is sent.
                if(phone.length == 10) {
                    // Updates the contact when an id was passed, otherwise adds a new one
                    contactId?.let {
                        viewModel.updateContact(
                            EmergencyContactRealmModel().apply {
                                id = it
                                phone = UtilsUI.setFieldData(binding.etEmergencyPhone)
                                name = UtilsUI.setFieldData(binding.etFullName)
                                description = UtilsUI.setFieldData(binding.etRelation)
                            }.map(), it
                        )
                    } ?: viewModel.addContact(
                        EmergencyContact(
                            UtilsUI.setFieldData(binding.etEmergencyPhone),
                            UtilsUI.setFieldData(binding.etFullName),
                            UtilsUI.setFieldData(binding.etRelation)
                        )
                    )
                } else {
                    binding.tilEmergencyPhone.error = App.getInstance().getString(R.string.wrong_phone_format)
                }
            } else {
                binding.tilEmergencyPhone.error = App.getInstance().getString(R.string.enter_phone)
            }
        }
    }
}
