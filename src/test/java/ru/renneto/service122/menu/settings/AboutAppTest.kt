/*
 * Opens About through the drawer and checks its views. The version text starts with the
 * app-version string, the mail link with no mail app gives the install-a-client toast, and the
 * phone link starts a dial intent. Four taps on the title leave the debug block hidden, and the
 * fifth shows it with the current access token. The debug phone sheet then appears in About's
 * child manager, a number is saved through it and read back from shared preferences.
 */
package ru.renneto.service122.menu.settings

import android.content.Intent
import android.view.View
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.renneto.network.network.TokenHolder
import ru.renneto.service122.App
import ru.renneto.service122.AppDriver
import ru.renneto.service122.R
import ru.renneto.service122.databinding.BottomFragmentAboutAppBinding
import ru.renneto.service122.databinding.LayoutDebugTelephoneChangeBinding
import ru.renneto.service122.menu.home.ui.DebugTelephoneChangeBottomFragment
import ru.renneto.service122.menu.settings.views.ui.AboutAppFragment

// About from the drawer: the version, mail and phone; the fifth tap on the title shows the debug block and
// the test phone, which is kept.
@RunWith(RobolectricTestRunner::class)
class AboutAppTest {
    @Test
    fun debugBlockAfterFiveTapsAndTheTestPhoneKept() {
        AppDriver.signIn()
        val activity = AppDriver.start()
        activity.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.nav_about, 0)
        val about = AppDriver.shown(activity.supportFragmentManager, "AboutAppFragment") as AboutAppFragment
        val views = BottomFragmentAboutAppBinding.bind(about.requireView())
        // startsWith is used because the version value follows the label.
        assertTrue(views.tvAppVersion.text.startsWith(App.instance.getString(R.string.app_version)))
        // No mail app here: the user is told to install one. The phone opens the dialer.
        views.tvContactEmail.performClick()
        // No mail client is installed here, so the app answers with the toast.
        assertEquals(App.instance.getString(R.string.email_client_required), ShadowToast.getTextOfLatestToast())
        views.tvContactPhone1.performClick()
        // The dial intent is only recorded; no dialer runs.
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)
        // Four taps are one short of the five needed, so the block stays hidden.
        repeat(4) { views.tvTitle.performClick() }
        assertEquals(View.GONE, views.llDebugInfo.visibility)
        views.tvTitle.performClick()
        assertEquals(View.VISIBLE, views.llDebugInfo.visibility)
        // The first debug line shows the access token that TokenHolder holds at this moment.
        assertEquals("Access Token: ${TokenHolder.accessToken}", views.text1.text.toString())

        // The phone sheet appears by itself after the fifth tap, so the test only waits for its
        // view.
        AppDriver.waitUntil { about.childFragmentManager.fragments.any { it is DebugTelephoneChangeBottomFragment && it.view != null } }
        val phone = about.childFragmentManager.fragments.first { it is DebugTelephoneChangeBottomFragment }
        LayoutDebugTelephoneChangeBinding.bind(phone.requireView()).apply {
            etNumber.setText("9001234567")
            mbNumberSave.performClick()
        }
        // The number is kept under SP_DEBUG_PHONE_NUMBER exactly as typed.
        assertEquals("9001234567", App.sharedPref.getString("SP_DEBUG_PHONE_NUMBER", ""))
    }
}
