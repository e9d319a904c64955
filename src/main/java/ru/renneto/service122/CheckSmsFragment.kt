/*
 * Drives the SMS code step of sign-in. It shows the phone the code went to, counts down before
 * offering a resend, listens for an incoming code through the SMS Retriever API, and submits the
 * code once four characters are typed. State lives in an AuthorizationViewModel shared with the
 * parent fragment. Its loginResponse is observed to reset the field and the timer, and its
 * checkSmsResponse to show loading, save credentials on success or report errors. onViewCreated
 * must obtain the view model before the other setup steps, and onDestroyView undoes the receiver
 * registration and the timer.
 */
package ru.renneto.service122

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.gms.auth.api.phone.SmsRetriever

import dagger.hilt.android.AndroidEntryPoint

import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.authorization.ui.InvalidCodeDialogFragment
import ru.renneto.service122.authorization.viewModels.AuthorizationViewModel
import ru.renneto.service122.databinding.FragmentCheckSmsBinding
import ru.renneto.service122.helpers.receivers.SmsReceiver
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.invisible
import ru.renneto.service122.helpers.utils.setPhoneFormat
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.mainWindow.helpers.KeyboardManager
import ru.renneto.service122.mainWindow.helpers.MainActivityViewPagerManager
import ru.renneto.service122.menu.home.ui.SupportHelpFragment

@AndroidEntryPoint
class CheckSmsFragment : Hilt_CheckSmsFragment(R.layout.fragment_check_sms) {

    companion object {
        /**
         * Arguments are set to an empty Bundle, so the new fragment has a non-null arguments
         * object.
         */
        fun newInstance() = CheckSmsFragment().apply { arguments = Bundle() }

        /**
         * Countdown length in milliseconds; with the one-second tick below, the timer text updates
         * about 60 times before the resend link appears.
         */
        const val TIMER: Long = 60000
        const val COUNT_DOWN_INTERVAL: Long = 1000
    }

    private lateinit var authorizationViewModel: AuthorizationViewModel
    private lateinit var binding: FragmentCheckSmsBinding
    /**
     * Mirrors the code field; it is set on every text change and cleared when a new send starts
     * loading.
     */
    private var code = ""
    private var timer: CountDownTimer? = null
    /**
     * Kept so that onDestroyView unregisters the same instance that was registered.
     */
    private var smsReceiver: BroadcastReceiver? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckSmsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the parent fragment, so phone and the response LiveData are shared with it; it
        // must be assigned before the setup calls below, which all read it.
        authorizationViewModel = ViewModelProvider(requireParentFragment()).get(
            AuthorizationViewModel::class.java
        )
        initListeners()
        configureViews()
        initObservers()
        initTimer()
        startSmsReceiver()
    }

    private fun startSmsReceiver() {
        smsReceiver = SmsReceiver(binding.etCode)
        // Passing the SmsRetriever send permission means only a sender holding it can deliver
        // SMS_RETRIEVED_ACTION here; the receiver is handed the code field.
        requireActivity().registerReceiver(
            smsReceiver, IntentFilter(
                SmsRetriever.SMS_RETRIEVED_ACTION
            ), SmsRetriever.SEND_PERMISSION, null
        )

        val client = SmsRetriever.getClient(requireActivity())
        // Starts listening for a matching SMS; the result arrives through the broadcast registered
        // above.
        client.startSmsRetriever()
    }

    private fun initTimer() {
        // Cancelling the previous timer first keeps two countdowns from running at once when the
        // timer is restarted.
        timer?.cancel()
        timer = object : CountDownTimer(TIMER, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text = UtilsUI.convertMillisToTimerFormat(millisUntilFinished)
            }

            // When the countdown ends, the resend link takes the timer's place.
            override fun onFinish() {
                binding.tvRepeat.visible()
                binding.tvTimer.invisible()
            }

        }.start()
        // Made visible again because an earlier timer's onFinish may have hidden it.
        binding.tvTimer.visible()
    }

    private fun configureViews() {
        binding.etCode.requestFocus()

        (requireActivity() as? KeyboardManager)?.run {
            showKeyboard(binding.etCode)
        }
        binding.tvSmsSendTo.setPhoneFormat()
        binding.tvSmsSendTo.text = authorizationViewModel.phone
        binding.ivHelp.gone()
    }

    private fun initListeners() {
        binding.etCode.addTextChangedListener(textWatcher)
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.ivHelp.setOnClickListener {
            SupportHelpFragment.newInstance(true)
                .run {
                    // The tag lookup keeps repeated taps from stacking several help dialogs.
                    if (this@CheckSmsFragment.parentFragmentManager.findFragmentByTag("SupportHelpFragment") == null) {
                        show(
                            this@CheckSmsFragment.parentFragmentManager,
                            "SupportHelpFragment"
                        )
                    }
                }
        }
        binding.tvRepeat.setOnClickListener {
            // Resends to the phone already held by the view model; no new number is entered here.
            authorizationViewModel.sendSms(authorizationViewModel.phone)
        }
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // A complete 4-digit code is sent for verification right away
            if (s.toString().length == 4) {
                authorizationViewModel.checkSms(authorizationViewModel.phone, s.toString())
            }
            // Recorded on every change, including clears made by the observers; a clear never
            // triggers a check because its length is 0.
            code = s.toString()
        }
    }

    private fun initObservers() {

        authorizationViewModel.run {

            loginResponse.observe(
                viewLifecycleOwner,
                { listResponse ->

                    when (listResponse.status) {
                        // A new send is in progress: empty the field, which the watcher sees as
                        // length 0 and does not check, hide the resend link and restart the
                        // countdown.
                        Status.LOADING -> {
                            code = ""
                            binding.etCode.setText(code)
                            binding.tvRepeat.gone()
                            initTimer()
                        }

                        else -> {
                        }
                    }
                })

            checkSmsResponse.observe(viewLifecycleOwner, { listResponse ->

                when (listResponse.status) {
                    Status.LOADING -> {
                        // The loading overlay covers the screen while the code is being checked.
                        binding.includeLoading.llLoading.visible()
                        binding.includeLoading.tvLoadingText.text =
                            App.instance.getString(R.string.loading_sms_checking_text)
                    }

                    Status.SUCCESS -> {
                        createProfile()
                        binding.includeLoading.llLoading.gone()
                        App.sharedPref.edit().putString("SP_PHONE_NUMBER", phone)
                            .apply()
                        // The login key stores the same phone with a leading 7 prepended, so a
                        // phone X is saved as 7X.
                        App.sharedPref.edit().putString("SP_XMPP_LOGIN", "7$phone")
                            .apply()
                        // The token is passed on as is, and is null when the response carries no
                        // data.
                        TokenHolder.saveToken(listResponse.data?.token)

                        (requireActivity() as? MainActivityViewPagerManager)?.run {
                            configureActivityAuthorized()
                        }
                    }

                    Status.ERROR -> {
                        binding.includeLoading.llLoading.gone()
                        // Clearing the field lets the user retype, and its length of 0 means the
                        // watcher sends no new check.
                        binding.etCode.text.clear()
                        // The case is chosen by exact server message text: one text opens the
                        // invalid-code dialog, another shows a localized toast, and any other text
                        // is shown as received.
                        if (listResponse.error == "Неверный код подтверждения") {
                            // The tag check keeps repeated errors from opening a second dialog.
                            if (childFragmentManager.findFragmentByTag("InvalidCodeDialogFragment") == null) {
                                InvalidCodeDialogFragment.newInstance()
                                    .show(
                                        childFragmentManager,
                                        "InvalidCodeDialogFragment"
                                    )
                            }
                        } else if (listResponse.error == "Код уже был использован при регистрации") {
                            Toast.makeText(
                                requireContext(),
                                App.instance.getString(R.string.code_was_used),
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            Toast.makeText(
                                requireContext(),
                                listResponse.error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    else -> {
                    }
                }
            })
        }
    }


    /**
     * Unregisters the receiver and cancels the timer before the view is destroyed, so neither one
     * touches the old views afterwards.
     */
    override fun onDestroyView() {
        smsReceiver?.run {
            requireActivity().unregisterReceiver(this)
        }
        stopTimer()
        super.onDestroyView()
    }

    private fun stopTimer() {
        timer?.cancel()
        // Clearing the reference after cancel leaves a later initTimer nothing to cancel.
        timer = null
    }
}
