/*
 * Runs MainActivity's sign-in screens against the local server. A fresh phone number, both consent
 * boxes and the authorize button lead to the flash-call screen, whose code is read back from the
 * server. One test enters a wrong code first and then the right one; the other waits out the timer
 * and switches to an SMS code. Both tests end when PermissionFragment is the first fragment and a
 * token is held.
 */
package ru.renneto.service122.authorization

import android.os.Looper
import org.json.JSONObject
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.renneto.network.network.TokenHolder
import ru.renneto.service122.AppDriver
import ru.renneto.service122.AppDriver.waitUntil
import ru.renneto.service122.authorization.ui.AuthorizationFragment
import ru.renneto.service122.authorization.ui.FlashCallFragment
import ru.renneto.service122.authorization.ui.InvalidCodeDialogFragment
import ru.renneto.service122.databinding.FragmentAuthorizationBinding
import ru.renneto.service122.databinding.FragmentCheckSmsBinding
import ru.renneto.service122.databinding.FragmentFlashCallBinding
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.permissions.ui.PermissionFragment

// A phone, both boxes, the flash-call code from the stand-in; a wrong code first.
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    /**
     * A 9 plus nine digits from nanoTime. JUnit builds one instance per test, so each test signs
     * in with its own number.
     */
    private val phone = "9" + (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '0')

    private fun code(via: String): String {
        lateinit var held: JSONObject
        // Polls until the server's latest code for this phone came by the given channel, so a
        // flash-call code is not taken for the SMS one.
        waitUntil {
            held = JSONObject(AppDriver.get("/stub/codes?phone=7$phone"))
            held.getString("via") == via
        }
        return held.getString("code")
    }

    private fun flashCallScreen(activity: MainActivity): FlashCallFragment {
        // With the token deleted beforehand, the authorization screen is the first fragment.
        val auth = activity.supportFragmentManager.fragments.first() as AuthorizationFragment
        FragmentAuthorizationBinding.bind(auth.requireView()).apply {
            etPhone.setText(phone)
            cbPersonalData.isChecked = true
            cbUserAgreement.isChecked = true
            // Asserted before the click, because a disabled button would ignore it and the wait
            // below would time out.
            assertTrue(tvAuthorize.isEnabled)
            tvAuthorize.performClick()
        }
        return AppDriver.shown(auth.childFragmentManager, "FlashCallFragment") as FlashCallFragment
    }

    @Test
    fun phoneAndCodeSignIn() {
        TokenHolder.deleteToken()
        val activity = AppDriver.start()
        val flash = flashCallScreen(activity)
        val code = code("flash_call")

        val codeField = FragmentFlashCallBinding.bind(flash.requireView()).etCode
        // No submit button is pressed; entering the text is enough to send the code.
        codeField.setText(if (code == "0000") "1111" else "0000")
        waitUntil { flash.childFragmentManager.findFragmentByTag(InvalidCodeDialogFragment::class.simpleName) != null }

        codeField.setText(code)
        // The token comes from a background request, so it is polled for before the screen switch
        // is checked.
        waitUntil { TokenHolder.getChatToken().isNotEmpty() }
        waitUntil { activity.supportFragmentManager.fragments.firstOrNull() is PermissionFragment }
        // The number is stored without the leading 7 that the server uses.
        assertEquals(phone, activity.getSharedPreferences("ru.renneto.service122.prefs", 0).getString("SP_PHONE_NUMBER", ""))
    }

    @Test
    fun afterTheTimerTheCodeComesBySms() {
        TokenHolder.deleteToken()
        val activity = AppDriver.start()
        val flash = flashCallScreen(activity)
        val flashViews = FragmentFlashCallBinding.bind(flash.requireView())
        // The SMS link stays hidden until the timer runs out.
        assertFalse(flashViews.tvCheckSms.isShown)
        // Advances the main looper's clock by 61 s without real waiting, past the timer that hides
        // the SMS link.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(flashViews.tvCheckSms.isShown)
        Thread.sleep(2100) // the stand-in's least time between two codes (CODE_INTERVAL_SECONDS)
        flashViews.tvCheckSms.performClick()
        // The SMS screen is added to the flash-call fragment's child manager under the tag
        // CheckSmsFragment.
        val sms = AppDriver.shown(flash.childFragmentManager, "CheckSmsFragment")
        FragmentCheckSmsBinding.bind(sms.requireView()).etCode.setText(code("sms"))
        waitUntil { activity.supportFragmentManager.fragments.firstOrNull() is PermissionFragment }
        assertTrue(TokenHolder.getChatToken().isNotEmpty())
    }
}
