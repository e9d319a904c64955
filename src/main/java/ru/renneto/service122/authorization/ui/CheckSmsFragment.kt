/*
 * Runs the SMS code step of sign-in. The user types a four-digit code, and it is checked through a
 * view model shared with the enclosing sign-in screen, while a one-minute countdown controls when
 * the resend link appears. onViewCreated sets things up in order: it attaches listeners, fills the
 * views, subscribes to the view model's two LiveData streams and starts the timer. Each time the
 * field reaches four characters, the text watcher starts a check. checkSmsResponse then shows the
 * loading overlay, shows error feedback, or on success saves the phone, XMPP login and token and
 * switches the activity to its signed-in state.
 */
package ru.renneto.service122.authorization.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.authorization.viewModels.AuthorizationViewModel
import ru.renneto.service122.databinding.FragmentCheckSmsBinding
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.invisible
import ru.renneto.service122.helpers.utils.setPhoneFormat
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.mainWindow.helpers.KeyboardManager
import ru.renneto.service122.mainWindow.helpers.MainActivityViewPagerManager
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.menu.home.ui.SupportHelpFragment

@AndroidEntryPoint
class CheckSmsFragment : Hilt_CheckSmsFragment(R.layout.fragment_check_sms) {
    private lateinit var authorizationViewModel: AuthorizationViewModel
    private lateinit var binding: FragmentCheckSmsBinding
    private var timer: CountDownTimer? = null
    /**
     * Mirrors the field's text after every edit. It becomes empty whenever a resend starts or a
     * failed check clears the field.
     */
    private var code: String = ""

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Runs after every change, including the setText and clear calls made by the observers, so
        // those also reset code. A check fires each time the length becomes exactly 4, so deleting
        // the fourth digit and retyping it sends a new request. Five or more characters send
        // nothing.
        override fun afterTextChanged(s: Editable) {
            // The code is checked as soon as all four digits are entered
            if (s.toString().length == 4) {
                authorizationViewModel.checkSms(
                    authorizationViewModel.phone,
                    s.toString()
                )
            }
            code = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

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
        // The sign-in screen owns the view model, so the SMS request FlashCallFragment sent is seen.
        authorizationViewModel =
            ViewModelProvider(requireParentFragment().requireParentFragment())[AuthorizationViewModel::class.java]
        initListeners()
        configureViews()
        initObservers()
        initTimer()
        configureData()
    }

    private fun configureData() {
        with(authorizationViewModel) {
            // A phone already in the shared ViewModel is not overwritten from arguments. A missing
            // argument becomes the string "null".
            if (phone.isEmpty())
                phone = requireArguments().getString(PHONE_NUMBER).toString()
        }
    }

    /**
     * Cancels any running countdown first, so at most one timer writes to tvTimer. It is called on
     * first show and again on each resend. With TIMER at 60000 ms and a 1000 ms interval, tvTimer
     * updates about once a second until onFinish replaces it with the resend link.
     */
    private fun initTimer() {
        timer?.cancel()
        timer = object : CountDownTimer(
            TIMER, COUNT_DOWN_INTERVAL
        ) {
            override fun onTick(milisUntilFinished: Long) {
                binding.tvTimer.text = UtilsUI.convertMillisToTimerFormat(milisUntilFinished)
            }

            override fun onFinish() {
                binding.tvRepeat.visible()
                binding.tvTimer.invisible()
            }
        }
        timer?.start()
        binding.tvTimer.visible()
    }

    private fun configureViews() {
        // Focuses the code field. The keyboard is shown only if the host activity implements
        // KeyboardManager.
        binding.etCode.requestFocus()
        (requireActivity() as? KeyboardManager)?.showKeyboard(binding.etCode)
        binding.tvSmsSendTo.setPhoneFormat()
        binding.tvSmsSendTo.text = authorizationViewModel.phone
        binding.ivHelp.gone()
    }

    private fun initListeners() {
        binding.etCode.addTextChangedListener(textWatcher)
        binding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        // The tag lookup stops a second help dialog from opening while one is already shown.
        binding.ivHelp.setOnClickListener {
            val dialog = SupportHelpFragment.newInstance(true)
            if (parentFragmentManager.findFragmentByTag(
                    "SupportHelpFragment"
                ) == null
            ) {
                dialog.show(parentFragmentManager, "SupportHelpFragment")
            }
        }
        // Asks for a new SMS to the stored phone. The field reset and countdown restart happen in
        // the loginResponse observer, not here.
        binding.tvRepeat.setOnClickListener {
            authorizationViewModel.sendSms(
                authorizationViewModel.phone
            )
        }
    }

    private fun initObservers() {
        authorizationViewModel.loginResponse.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                Status.ERROR -> {}
                Status.LOADING -> {
                    // While a resend is loading, the typed code is discarded, the resend link is
                    // hidden and a fresh 60-second countdown starts. ERROR and SUCCESS on this
                    // stream do nothing on this screen.
                    code = ""
                    binding.etCode.setText(code)
                    binding.tvRepeat.gone()
                    initTimer()
                }
                Status.SUCCESS -> {}
            }
        }
        authorizationViewModel.checkSmsResponse.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                // Hides the overlay and clears the field so the user can retype. The error text is
                // compared exactly against two server messages, and any other text is shown as a
                // toast unchanged.
                Status.ERROR -> {
                    binding.includeLoading.llLoading.gone()
                    binding.etCode.text!!.clear()
                    when (event.error) {
                        "Неверный код подтверждения" -> {
                            // The tag check in the child fragment manager keeps repeated
                            // wrong-code errors from stacking several dialogs.
                            if (childFragmentManager.findFragmentByTag(
                                    "InvalidCodeDialogFragment"
                                ) == null
                            ) {
                                InvalidCodeDialogFragment.newInstance().show(
                                    childFragmentManager, "InvalidCodeDialogFragment"
                                )
                            }
                        }
                        "Код уже был использован при регистрации" -> {
                            Toast.makeText(
                                requireContext(),
                                App.instance.getString(R.string.code_was_used), Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {
                            Toast.makeText(
                                requireContext(),
                                event.error, Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                }
                Status.LOADING -> {
                    binding.includeLoading.llLoading.visible()
                    binding.includeLoading.tvLoadingText.text =
                        App.instance.getString(R.string.loading_sms_checking_text)
                }
                Status.SUCCESS -> {
                    // Creates the profile and saves the phone and XMPP login to shared
                    // preferences. It then stores the token and lets the host activity reload data
                    // and switch to the signed-in layout. Each as? call is skipped when the
                    // activity is not of that type.
                    authorizationViewModel.createProfile()
                    binding.includeLoading.llLoading.gone()
                    App.sharedPref.edit().putString(
                        "SP_PHONE_NUMBER", authorizationViewModel.phone
                    ).apply()
                    // The XMPP login is the phone number with the country code prefix
                    App.sharedPref.edit().putString(
                        "SP_XMPP_LOGIN", "7" + authorizationViewModel.phone
                    ).apply()
                    TokenHolder.saveToken(event.data?.token)
                    (requireActivity() as? MainActivity)?.loadData()
                    (requireActivity() as? MainActivityViewPagerManager)?.configureActivityAuthorized()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Cancels the countdown so onTick and onFinish stop writing to a binding whose view is
        // gone.
        stopTimer()
        super.onDestroyView()
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    companion object {
        const val PHONE_NUMBER = "PHONE_NUMBER"
        const val COUNT_DOWN_INTERVAL = 1000L
        /**
         * Countdown length in milliseconds (60 seconds), ticked every COUNT_DOWN_INTERVAL.
         */
        const val TIMER = 60 * 1000L

        /**
         * Puts the phone in the arguments under PHONE_NUMBER. configureData reads it only when the
         * shared view model has no phone yet.
         */
        fun newInstance(number: String): CheckSmsFragment {
            val fragment = CheckSmsFragment()
            val bundle = Bundle()
            bundle.putString(PHONE_NUMBER, number)
            fragment.arguments = bundle

            return fragment
        }

    }
}
