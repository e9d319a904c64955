package ru.renneto.service122.menu.home.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.network.api.models.support.HelpDeskRequest
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.R
import ru.renneto.service122.authorization.viewModels.AuthorizationViewModel
import ru.renneto.service122.databinding.BottomFragmentHelpBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.onPhoneInputListener
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.menu.home.viewModels.SupportViewModel

/**
 * Hilt injects this fragment's dependencies, and the layout resource passed to the base class is
 * the view that the binding delegate wraps.
 */
@AndroidEntryPoint
class SupportHelpFragment : Hilt_SupportHelpFragment(R.layout.bottom_fragment_help) {

    /**
     * The binding is resolved through FragmentViewBindingDelegate, so it is touched only from
     * onViewCreated and the listeners and observers it registers.
     */
    private val binding: BottomFragmentHelpBinding by FragmentViewBindingDelegate(
        BottomFragmentHelpBinding::class.java,
        this
    )

    private var profileInfo: ProfileRealmModel? = null

    /**
     * This view model is scoped to the activity, so the profile loaded elsewhere in that activity
     * is visible here without another fetch.
     */
    private val profileViewModel: ProfileViewModel by activityViewModels()

    /**
     * This view model is scoped to this fragment, so the send result it exposes lives and dies
     * with this screen.
     */
    private val supportViewModel: SupportViewModel by viewModels()

    /**
     * The owner is the parent fragment, so the phone typed during authorization is shared.
     * requireParentFragment throws if there is no parent, and it is only reached when isFromAuth
     * is true.
     */
    private val authorizationViewModel: AuthorizationViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        }
    )

    /**
     * Holds the value reported by the phone input listener rather than the raw field text, and the
     * submit check validates this value.
     */
    private var phone = ""

    /**
     * requireArguments throws when no arguments were set, so instances should come from
     * newInstance.
     */
    private val isFromAuth by lazy {
        requireArguments().getBoolean(IS_FROM_AUTH_ARG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureViews()
        setListeners()
        initObservers()
    }

    private fun configureViews() {
        binding.etPhone.onPhoneInputListener { clearedPhoneNumber ->
            phone = clearedPhoneNumber
        }
        // On the auth path only the phone is prefilled. Otherwise both name and phone come from
        // the stored profile.
        if (isFromAuth) {
            binding.etPhone.setText(authorizationViewModel.phone)
        } else {
            val profileInfo = profileViewModel.getProfileInfo()
            this.profileInfo = profileInfo
            binding.etName.setText(profileInfo.name)
            binding.etPhone.setText(profileInfo.phone)
        }
    }

    private fun setListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Checks run in a fixed order: an empty phone gives enter_phone, any length other than 10
        // gives wrong_phone_format, and a blank trimmed description gives enter_message. Only when
        // all pass is a request sent. For example, "9123456789" is sent as "+79123456789".
        binding.tvActionBtn.setOnClickListener {
            when {
                phone.isNotEmpty() -> {
                    when {
                        phone.length == 10 -> {
                            val messageText =
                                binding.etDescription.text.toString().trim()
                            when {
                                messageText.isNotEmpty() -> {
                                    supportViewModel.sendHelpMessage(
                                        HelpDeskRequest(
                                            phone = "+7${phone}",
                                            text = messageText,
                                            name = binding.etName.text.toString().trim()
                                        )
                                    )
                                }
                                else -> {
                                    binding.tilDescription.error =
                                        getString(R.string.enter_message)
                                }
                            }
                        }
                        else -> {
                            binding.tilPhone.error = getString(R.string.wrong_phone_format)
                        }
                    }
                }
                else -> {
                    binding.tilPhone.error = getString(R.string.enter_phone)
                }
            }
        }
    }

    private fun initObservers() {
        // Reacts to each state of the send result. Success shows a toast and closes the screen,
        // while an error shows the message carried by the response.
        supportViewModel.sendingHelpMessageResponse.observe(viewLifecycleOwner, {
            // The loading overlay is visible only during LOADING and is hidden again on both
            // success and error.
            binding.includeLoading.llLoading.isVisible = it.status == Status.LOADING
            when (it.status) {
                Status.SUCCESS -> {
                    showToast(getString(R.string.message_has_sent_to_support))
                    dismiss()
                }
                Status.ERROR -> {
                    showToast(it.error)
                }
                Status.LOADING -> {
                    binding.includeLoading.tvLoadingText.setText(R.string.loading_support_message_sending_text)
                }
            }
        })
    }

    /**
     * The text may be null, for example an error without a message, and it is handed to Toast
     * unchanged.
     */
    private fun showToast(text: String?) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_LONG).show()
    }

    companion object {
        private const val IS_FROM_AUTH_ARG = "isFromAuth"

        /**
         * Defaults to false, which selects the profile path in configureViews.
         */
        fun newInstance(isFromAuth: Boolean = false) = SupportHelpFragment().apply {
            arguments = bundleOf(IS_FROM_AUTH_ARG to isFromAuth)
        }
    }
}
