/*
 * Opens the support sheet through the drawer's nav_support item and drives its fields. A click
 * with only a name filled must set the description error to the enter-message string. A click
 * after a text is entered must raise the sent toast. The backend's support log is then searched
 * for one entry with the phone in +7 form, the text and the name.
 */
package ru.renneto.service122.menu.home

import com.google.android.material.navigation.NavigationView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.renneto.service122.App
import ru.renneto.service122.AppDriver
import ru.renneto.service122.R
import ru.renneto.service122.databinding.BottomFragmentHelpBinding

// A message to support from the drawer: without a text it is not sent; with one, the
// backend receives the phone, text and name, and the user is told it was sent.
@RunWith(RobolectricTestRunner::class)
class SupportMessageTest {
    @Test
    fun messageToSupportReachesTheBackend() {
        val phone = AppDriver.signIn()
        val activity = AppDriver.start()
        // performIdentifierAction runs the item as if it were chosen in the drawer, without
        // opening the drawer.
        activity.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.nav_support, 0)
        val help = BottomFragmentHelpBinding.bind(AppDriver.shown(activity.supportFragmentManager, "SupportHelpFragment").requireView())
        help.etName.setText("Иван")
        help.tvActionBtn.performClick()
        // Validation fails on the click itself, so the error is checked at once.
        assertEquals(App.instance.getString(R.string.enter_message), help.tilDescription.error)

        help.etDescription.setText("Не приходит код")
        help.tvActionBtn.performClick()
        // The toast comes only once sending has finished, so the log is read after it.
        AppDriver.waitUntil { ShadowToast.getTextOfLatestToast() == App.instance.getString(R.string.message_has_sent_to_support) }
        val held = JSONArray(AppDriver.get("/stub/support")).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
        // The backend keeps the phone with +7 put before the signed-in number.
        assertTrue(held.any { it.getString("phone") == "+7$phone" && it.getString("text") == "Не приходит код" && it.getString("name") == "Иван" })
    }
}
