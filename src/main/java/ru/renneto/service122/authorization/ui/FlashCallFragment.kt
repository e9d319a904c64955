/*
 * Runs the step where the user enters a code received by a phone call. Once the input reaches 4
 * characters, it asks the shared AuthorizationViewModel to check the code, and a 60-second
 * countdown runs alongside. When the countdown ends, an SMS fallback link appears; tapping it
 * sends an SMS, opens CheckSmsFragment over this view and stops the timer. A new login call
 * (LOADING) clears the input and restarts the countdown. A successful check stores the phone and
 * token and switches the host activity to its authorized state. An error clears the input and
 * shows a dialog or toast.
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

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.hilt.android.AndroidEntryPoint

import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.authorization.viewModels.AuthorizationViewModel
import ru.renneto.service122.databinding.FragmentFlashCallBinding
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.invisible
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.mainWindow.helpers.KeyboardManager
import ru.renneto.service122.mainWindow.helpers.MainActivityViewPagerManager
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.menu.home.ui.SupportHelpFragment

@AndroidEntryPoint
class FlashCallFragment : Hilt_FlashCallFragment(R.layout.fragment_flash_call) {

    /**
     * Assigned in onCreateView; the timer callbacks and both observers write through it, so it
     * must not be touched after the view is destroyed.
     */
    private lateinit var binding: FragmentFlashCallBinding
    /**
     * Assigned in onViewCreated before listeners and observers read it; the text watcher only
     * reads it when the text changes.
     */
    private lateinit var authorizationViewModel: AuthorizationViewModel
    /**
     * Null when no countdown is live; initTimer and stopTimer keep at most one running.
     */
    private var timer: CountDownTimer? = null
    private var code: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = FragmentFlashCallBinding.inflate(inflater, container, false)
        binding = view
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the parent fragment, so this step shares the phone number and responses with
        // its parent; requireParentFragment throws if this fragment is hosted directly by an
        // activity.
        authorizationViewModel =
            ViewModelProvider(requireParentFragment())[AuthorizationViewModel::class.java]
        initListeners()
        configureViews()
        initObservers()
        initTimer()
    }


    private fun initTimer() {
        // Cancelling first keeps a restart from leaving the earlier countdown ticking and
        // overwriting the label.
        timer?.cancel()
        // 60000 ms with a 1000 ms interval gives about one label update per second.
        timer = object : CountDownTimer(TIMER, COUNT_DOWN_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvTimer.text =
                    getString(R.string.check_sms_text) + " " + UtilsUI.convertMillisToTimerFormat(
                        millisUntilFinished
                    )
            }

            override fun onFinish() {
                // Invisible rather than gone, so the timer label keeps its layout space while the
                // SMS link takes over.
                visible(binding.tvCheckSms)
                invisible(binding.tvTimer)
            }
        }.apply {
            start()
        }
        // Re-shows the label that onFinish may have hidden when the timer is restarted from the
        // observer.
        visible(binding.tvTimer)
    }

    private fun configureViews() {
        binding.etCode.requestFocus()

        val activity = requireActivity()
        // The keyboard is only shown if the host activity implements KeyboardManager; otherwise
        // the field just takes focus.
        if (activity is KeyboardManager) {
            activity.showKeyboard(binding.etCode)
        }
        // Hidden here, so its click listener below cannot fire unless the icon is made visible
        // elsewhere.
        gone(binding.ivHelp)
    }

    private fun initListeners() {
        binding.etCode.addTextChangedListener(textWatcher)

        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.ivHelp.setOnClickListener {
            val dialog = SupportHelpFragment.newInstance(true)
            // The tag check stops rapid taps from stacking a second help dialog.
            if (parentFragmentManager.findFragmentByTag(SupportHelpFragment::class.simpleName) == null) {
                dialog.show(
                    parentFragmentManager,
                    SupportHelpFragment::class.simpleName
                )
            }
        }

        binding.tvCheckSms.setOnClickListener {
            // The tag guard means repeated taps neither resend the SMS nor add a second
            // CheckSmsFragment.
            if (childFragmentManager.findFragmentByTag(CheckSmsFragment::class.simpleName) == null) {
                authorizationViewModel.sendSms(authorizationViewModel.phone)
                // Added in the child manager over this fragment's own root, with no back-stack
                // entry, so a back-stack pop does not reverse it.
                childFragmentManager.beginTransaction()
                    .setCustomAnimations(
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right
                    )
                    .add(
                        binding.root.id,
                        CheckSmsFragment.newInstance(authorizationViewModel.phone),
                        CheckSmsFragment::class.simpleName
                    )
                    .disallowAddToBackStack()
                    .commit()
                // The countdown is no longer needed once the flow has moved to SMS.
                stopTimer()
            }
        }
    }

    private fun initObservers() {
        authorizationViewModel.loginCallResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    // Setting empty text fires the watcher with length 0, so no check is sent.
                    code = ""
                    binding.etCode.setText(code)
                    initTimer()
                }
                else -> {}
            }
        }

        authorizationViewModel.checkCallResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    visible(binding.includeLoading.llLoading)
                    binding.includeLoading.tvLoadingText.text =
                        App.instance.getString(R.string.loading_flash_checking_text)
                }
                Status.SUCCESS -> {
                    // On success, the profile is created and the phone is saved. The login key
                    // stores the same phone with "7" in front.
                    authorizationViewModel.createProfile()
                    gone(binding.includeLoading.llLoading)
                    App.sharedPref.edit()
                        .putString("SP_PHONE_NUMBER", authorizationViewModel.phone)
                        .apply()
                    App.sharedPref.edit()
                        .putString("SP_XMPP_LOGIN", "7" + authorizationViewModel.phone)
                        .apply()

                    // The token is passed on as-is, even if the response data is null.
                    TokenHolder.saveToken(it.data?.token)
                    val activity = requireActivity()
                    // The two interface checks are independent, so an activity that is both gets
                    // both calls.
                    if (activity is MainActivity) {
                        activity.loadData()
                    }
                    if (activity is MainActivityViewPagerManager) {
                        activity.configureActivityAuthorized()
                    }
                }
                Status.ERROR -> {
                    gone(binding.includeLoading.llLoading)
                    // Clearing fires the watcher with empty text, so no repeat check is sent.
                    binding.etCode.text.clear()
                    // The server error text is matched literally. The first match opens a
                    // tag-guarded dialog, the second shows a localized toast, and any other error
                    // text is shown raw.
                    when (it.error) {
                        "Неверный код подтверждения" -> {
                            if (childFragmentManager.findFragmentByTag(InvalidCodeDialogFragment::class.simpleName) == null) {
                                InvalidCodeDialogFragment.newInstance()
                                    .show(
                                        childFragmentManager,
                                        InvalidCodeDialogFragment::class.simpleName
                                    )
                            }
                        }
                        "Код уже был использован при регистрации" -> {
                            Toast.makeText(
                                requireContext(),
                                App.instance.getString(R.string.code_was_used),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                        else -> {
                            Toast.makeText(
                                requireContext(),
                                it.error,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        // Cancelling before the view goes away stops onTick from writing to a destroyed binding.
        stopTimer()
        super.onDestroyView()
    }

    private fun stopTimer() {
        timer?.cancel()
        timer = null
    }

    /**
     * Created with the fragment instance, but reaches the view model only when text changes, which
     * happens after onViewCreated.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // A complete 4-digit code is checked right away
            if (s.toString().length == 4) {
                // Only exactly 4 triggers a check: typing a fifth character does not, and deleting
                // back to 4 checks again.
                authorizationViewModel.checkCall(authorizationViewModel.phone, s.toString())
            }
            code = s.toString()
        }
    }

    companion object {

        const val TIMER = 60000L
        const val COUNT_DOWN_INTERVAL = 1000L

        /**
         * Takes no parameters; the bundle is empty.
         */
        fun newInstance() =
            FlashCallFragment()
                .apply {
                    arguments = Bundle()
                }
    }
}
