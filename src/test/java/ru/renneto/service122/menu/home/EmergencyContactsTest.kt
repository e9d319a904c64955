/*
 * Drives the profile's emergency-contact editor from HomeFragment and checks each step against
 * both the profile screen and the persons list that AppDriver.get returns for "/stub/persons".
 * After signing in and opening the profile, the test adds a contact with the network off, adds it
 * again with the network on, renames it and deletes it. The order matters because each later step
 * works on the first contact row left by the step before, and contacts() depends on the phone set
 * at sign-in.
 */
package ru.renneto.service122.menu.home

import androidx.fragment.app.Fragment
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.renneto.service122.App
import ru.renneto.service122.AppDriver
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentHomeBinding
import ru.renneto.service122.databinding.FragmentProfileBinding
import ru.renneto.service122.databinding.FragmentProfileEmergencyBinding
import ru.renneto.service122.menu.home.ui.HomeFragment
import ru.renneto.service122.menu.home.ui.ProfileEmergencyFragment

// A contact added (first without network), changed and removed in the profile; the screen and
// the stand-in agree.
@RunWith(RobolectricTestRunner::class)
class EmergencyContactsTest {
    /**
     * Assigned from AppDriver.signIn at the start of the test; contacts() reads it, so calling
     * that helper earlier would throw on the uninitialised lateinit.
     */
    private lateinit var phone: String

    /**
     * Takes the first person whose phone ends with the signed-in number, so a stored number with
     * extra leading digits still matches, and returns that person's emergency_contacts; first()
     * throws if no person matches.
     */
    private fun contacts(): JSONArray = JSONArray(AppDriver.get("/stub/persons")).let { all ->
        (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("phone").endsWith(phone) }
    }.getJSONArray("emergency_contacts")

    /**
     * The editor opens asynchronously after the add or edit tap, so this waits until it is
     * attached with a view; binding before then would fail in requireView.
     */
    private fun editor(home: Fragment): FragmentProfileEmergencyBinding {
        AppDriver.waitUntil { home.childFragmentManager.fragments.any { it is ProfileEmergencyFragment && it.view != null } }
        return FragmentProfileEmergencyBinding.bind(home.childFragmentManager.fragments.first { it is ProfileEmergencyFragment }.requireView())
    }

    @Test
    fun addChangeRemove() {
        phone = AppDriver.signIn()
        val activity = AppDriver.start()
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment }
        FragmentHomeBinding.bind(home.requireView()).clProfile.performClick()
        val profile = FragmentProfileBinding.bind(AppDriver.shown(home.childFragmentManager, "ProfileFragment").requireView())

        // Without network the contact is not added: the editor says so and closes.
        profile.layoutEmergency.btnAddContact.performClick()
        // The network goes off only after the editor has been requested, so only the save meets
        // the offline backend.
        AppDriver.post("/stub/network", "offline" to "true")
        try {
            editor(home).apply {
                etEmergencyPhone.setText("9001112233")
                tvSave.performClick()
            }
            AppDriver.waitUntil { home.childFragmentManager.fragments.none { it is ProfileEmergencyFragment } }
        } finally {
            // Runs in finally so a failed wait cannot leave the network off for the following
            // steps.
            AppDriver.post("/stub/network", "offline" to "false")
        }
        assertEquals(App.instance.getString(R.string.add_emergency_contact_error), ShadowToast.getTextOfLatestToast())
        // The failed save stored nothing, so the online add below starts from an empty array.
        assertEquals(0, contacts().length())

        profile.layoutEmergency.btnAddContact.performClick()
        editor(home).apply {
            etEmergencyPhone.setText("9001112233")
            etFullName.setText("Мария")
            etRelation.setText("Сестра")
            tvSave.performClick()
        }
        // Waits for both the stored contact and the closed editor, so the asserts below do not
        // race the save.
        AppDriver.waitUntil { contacts().length() == 1 && home.childFragmentManager.fragments.none { it is ProfileEmergencyFragment } }
        assertEquals("Мария", contacts().getJSONObject(0).getString("name"))
        assertEquals("Мария", profile.layoutEmergency.firstContact.tvProfileEmergencyFIO.text.toString())

        profile.layoutEmergency.firstContact.ivEmergencyEdit.performClick()
        editor(home).apply {
            etFullName.setText("Мария Петровна")
            tvSave.performClick()
        }
        // While the array is still empty, optJSONObject yields null and the condition is false
        // instead of throwing.
        AppDriver.waitUntil { contacts().optJSONObject(0)?.getString("name") == "Мария Петровна" }
        AppDriver.waitUntil { profile.layoutEmergency.firstContact.tvProfileEmergencyFIO.text.toString() == "Мария Петровна" }

        profile.layoutEmergency.firstContact.ivEmergencyDelete.performClick()
        AppDriver.waitUntil { contacts().length() == 0 }
        // After deletion the first contact row is hidden rather than removed from the layout.
        assertEquals(android.view.View.GONE, profile.layoutEmergency.firstContact.root.visibility)
    }
}
