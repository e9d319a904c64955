/*
 * Phone entry screen that asks AuthorizationViewModel for a flash call. The authorize button is
 * enabled only while both agreement checkboxes are ticked, and a tap sends the request only if the
 * phone has 10 characters. The fragment observes loginCallResponse to show a loading overlay and
 * to toast errors. On success it stores the phone on the view model and stacks FlashCallFragment
 * as a child. The phone field can also be filled from a Credential delivered to onActivityResult.
 */
package ru.renneto.service122.authorization.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.credentials.Credential
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.R
import ru.renneto.service122.authorization.viewModels.AuthorizationViewModel
import ru.renneto.service122.databinding.FragmentAuthorizationBinding
import ru.renneto.service122.helpers.baseFragment.BaseFragment
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.onPhoneInputListener

@AndroidEntryPoint
class AuthorizationFragment :
    Hilt_AuthorizationFragment(R.layout.fragment_authorization) {

    private val binding by FragmentViewBindingDelegate(FragmentAuthorizationBinding::class.java, this)

    private val authorizationViewModel by viewModels<AuthorizationViewModel>()

    private var hasRequested = false
    /**
     * Holds the latest value delivered by onPhoneInputListener; the click handler validates this
     * value, not the raw EditText text.
     */
    private var phone = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners and the observer are attached on each view creation; observing with
        // viewLifecycleOwner ties the observer to the view's lifetime.
        setListeners()
        observeOnLoginResponse()

        configureViews()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, other request codes and missing data are ignored; an Intent without a
        // Credential sets the field to empty.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PERMISSIONS_OBTAIN_PHONE && data != null) {
            val credential: Credential? = data.getParcelableExtra("com.google.android.gms.credentials.Credential")
            binding.etPhone.setText(credential?.id ?: "")
        }
    }

    private fun configureViews() {
        binding.etPhone.onPhoneInputListener {
            phone = it
        }
    }

    private fun setListeners() {
        binding.apply {

            tvAuthorize.setOnClickListener {

                // For example, 10 characters calls flashCall, 9 shows wrong_phone_format, and an
                // empty phone shows enter_phone on tilPhone.
                if (phone.isNotEmpty()) {
                    if (phone.length == CORRECTLY_PHONE_LENGTH) {
                        authorizationViewModel.flashCall(phone)
                    } else {
                        tilPhone.error = getString(R.string.wrong_phone_format)
                    }
                } else {
                    tilPhone.error = getString(R.string.enter_phone)
                }
            }

            // Each checkbox combines its own new state with the other box, so the button is
            // enabled only while both are checked.
            cbPersonalData.setOnCheckedChangeListener { _, isChecked ->
                tvAuthorize.isEnabled =
                    isChecked && binding.cbUserAgreement.isChecked
            }

            cbUserAgreement.setOnCheckedChangeListener { _, isChecked ->
                tvAuthorize.isEnabled =
                    isChecked && binding.cbPersonalData.isChecked
            }
            // Lets links in these texts respond to taps.
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            tvTerms.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun observeOnLoginResponse() {
        authorizationViewModel.loginCallResponse.observe(viewLifecycleOwner) {
            // This is set before the branch, so the overlay hides again on SUCCESS and ERROR.
            binding.includeLoading.llLoading.isVisible = it.status == Status.LOADING
            when (it.status) {
                Status.LOADING -> {
                    binding.includeLoading.tvLoadingText.setText(R.string.loading_text_auth)

                }
                Status.SUCCESS -> {
                    openNextFragment()
                }
                Status.ERROR -> {
                    Toast.makeText(
                        requireContext(),
                        if (it.error == "Промежуток запроса кода не менее 1 минуты") {
                            getString(R.string.repeat_request_error)
                        } else {
                            it.error
                        }, Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {}
            }
        }
    }

    private fun openNextFragment() {
        // The phone goes to the view model because FlashCallFragment.newInstance takes no
        // arguments.
        authorizationViewModel.phone = phone
        // The tag lookup stops a second FlashCallFragment from being stacked if SUCCESS is
        // observed again.
        if (childFragmentManager.findFragmentByTag("FlashCallFragment") == null) {
            // The last two animations play when back pops this transaction off the child back
            // stack; the container is the root view's id.
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                )
                .add(
                    binding.root.id,
                    FlashCallFragment.newInstance(),
                    "FlashCallFragment"
                )
                .addToBackStack(null)
                .commit()
        }
    }

    companion object {
        private const val REQUEST_PERMISSIONS_OBTAIN_PHONE = 9970
        /**
         * The exact phone length the click handler requires before calling flashCall.
         */
        private const val CORRECTLY_PHONE_LENGTH = 10

        fun newInstance():
                AuthorizationFragment {
            return AuthorizationFragment().apply {
                this.arguments = bundleOf()
            }
        }
    }
}
