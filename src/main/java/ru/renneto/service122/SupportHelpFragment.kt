/*
 * Collects a name, a phone and a message, then sends them as a help-desk request, showing a
 * loading overlay until the result arrives. onViewCreated gets the view models, then fills the
 * fields, sets the click handlers and observes the send result, in that order. The isFromAuth
 * argument picks where the fields are filled from. When it is true, the source is the parent
 * fragment's authorization view model, and otherwise it is the activity-scoped profile. The phone
 * field's listener keeps the cleaned number in phone, which the send button checks before calling
 * the support view model.
 */
package ru.renneto.service122

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.network.api.models.support.HelpDeskRequest
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.authorization.viewModels.AuthorizationViewModel
import ru.renneto.service122.databinding.BottomFragmentHelpBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.onPhoneInputListener
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.menu.home.viewModels.SupportViewModel

/**
 * Фрагмент помощи
 */

@AndroidEntryPoint
class SupportHelpFragment : Hilt_SupportHelpFragment(R.layout.bottom_fragment_help) {

    //region Private Members
    private val binding: BottomFragmentHelpBinding by FragmentViewBindingDelegate(
        BottomFragmentHelpBinding::class.java,
        this
    )

    private lateinit var supportViewModel: SupportViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var authorizationViewModel: AuthorizationViewModel
    /**
     * Assigned only when the fragment is not opened from authorization.
     */
    private lateinit var profileInfo: ProfileRealmModel

    /**
     * Holds whatever the phone input listener last reported, and until it reports, the send button
     * asks for a phone.
     */
    private var phone = ""

    /**
     * Read lazily from the arguments, so requireArguments throws if the fragment was created with
     * no arguments set.
     */
    private val fromAuthArg: Boolean by lazy {
        requireArguments().getBoolean(IS_FROM_AUTH_ARG)
    }

    private fun isFromAuth(): Boolean {
        return fromAuthArg
    }

    companion object {
        private const val IS_FROM_AUTH_ARG = "isFromAuth"
        fun newInstance(isFromAuth: Boolean = false): ru.renneto.service122.menu.home.ui.SupportHelpFragment =
            ru.renneto.service122.menu.home.ui.SupportHelpFragment().apply {
                arguments = bundleOf(IS_FROM_AUTH_ARG to isFromAuth)
            }
    }
    //endregion

    //region Override Methods
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel = ViewModelProvider(requireActivity()).get(ProfileViewModel::class.java)
        supportViewModel = ViewModelProvider(this).get(SupportViewModel::class.java)

        // This is the only place authorizationViewModel is set, and setProfileData reads it only
        // under the same flag.
        if (isFromAuth()) {
            authorizationViewModel =
                ViewModelProvider(requireParentFragment()).get(AuthorizationViewModel::class.java)
        }
        // configureViews must come after the view models are fetched, because setProfileData reads
        // them.
        configureViews()
        initListeners()
        initObservers()
    }
    //endregion

    //region  Init Observers
    private fun initObservers() {
        supportViewModel.sendingHelpMessageResponse.observe(viewLifecycleOwner, { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    Toast.makeText(
                        requireContext(),
                        App.instance.getString(R.string.message_has_sent_to_support),
                        Toast.LENGTH_LONG
                    ).show()
                    binding.includeLoading.llLoading.gone()
                    dismiss()
                }
                Status.LOADING -> {
                    binding.includeLoading.llLoading.visible()
                    binding.includeLoading.tvLoadingText.text =
                        App.instance.getString(R.string.loading_support_message_sending_text)
                }
                // On error the overlay is hidden but the fragment stays open, so the user can edit
                // the fields and send again.
                Status.ERROR -> {
                    Toast.makeText(
                        requireContext(),
                        result.error,
                        Toast.LENGTH_LONG
                    ).show()
                    binding.includeLoading.llLoading.gone()
                }
                else -> {}

            }
        })
    }
    //endregion

    //region  Private Methods
    private fun configureViews() {

        binding.etPhone.onPhoneInputListener { clearedPhoneNumber ->
            phone = clearedPhoneNumber
        }

        setProfileData()
    }

    private fun setProfileData() {
        if (isFromAuth()) {
            binding.etPhone.setText(authorizationViewModel.phone)
        } else {
            // The profile comes from the activity-scoped view model, so it is shared with other
            // screens of the same activity.
            profileInfo = profileViewModel.profileInfo

            binding.etName.setText(profileInfo.name)
            binding.etPhone.setText(profileInfo.phone)
        }
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener { dismiss() }

        binding.tvActionBtn.setOnClickListener {
            // Checks run in order: empty phone, then length, then an empty description, and each
            // failure sets one error. For example, 9123456789 has 10 digits and is sent as
            // +79123456789, while 912345678 sets the wrong-format error. The name is trimmed and
            // is not checked.
            if (phone.isNotEmpty()) {
                if (phone.length == 10) {
                    val description = binding.etDescription.text.toString().trim()
                    if (description.isNotEmpty()) {
                        supportViewModel.sendHelpMessage(
                            HelpDeskRequest(
                                "+7${phone}",
                                description,
                                binding.etName.text.toString().trim()
                            )
                        )
                    } else {
                        binding.tilDescription.error =
                            App.instance.getString(R.string.enter_message)
                    }

                } else {
                    binding.tilPhone.error =
                        App.instance.getString(R.string.wrong_phone_format)
                }
            } else {
                binding.tilPhone.error = App.instance.getString(R.string.enter_phone)
            }
        }
    }
    //endregion
}
