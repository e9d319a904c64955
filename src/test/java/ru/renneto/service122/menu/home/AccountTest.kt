/*
 * Covers the two ways of leaving an account. One is logging out from the drawer menu and its
 * confirmation dialog. The other is deleting the account from the profile screen and its
 * confirmation dialog. Both must end with the sign-in fragment back and the chat token empty.
 * Deletion also checks, through the backend's person list, that the person is gone and that the
 * stored phone preference is empty.
 */
package ru.renneto.service122.menu.home

import com.google.android.material.navigation.NavigationView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.renneto.network.network.TokenHolder
import ru.renneto.service122.AppDriver
import ru.renneto.service122.R
import ru.renneto.service122.authorization.ui.AuthorizationFragment
import ru.renneto.service122.databinding.DialogConfirmDeleteAccountBinding
import ru.renneto.service122.databinding.FragmentDialogBinding
import ru.renneto.service122.databinding.FragmentHomeBinding
import ru.renneto.service122.databinding.FragmentProfileBinding
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.menu.home.ui.HomeFragment

// Log out from the drawer, delete the account from the profile: local data gone, sign-in back.
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    /**
     * Both must hold: the sign-in fragment is present and the chat token has been cleared.
     */
    private fun signInScreenIsBack(activity: MainActivity) =
        activity.supportFragmentManager.fragments.any { it is AuthorizationFragment } && TokenHolder.getChatToken().isEmpty()

    /**
     * Lists every person and matches on the end of the phone, because stored phones carry a prefix
     * before the number that signIn returns.
     */
    private fun personHeld(phone: String) = JSONArray(AppDriver.get("/stub/persons")).let { all ->
        (0 until all.length()).any { all.getJSONObject(it).getString("phone").endsWith(phone) }
    }

    @Test
    fun logOut() {
        AppDriver.signIn()
        val activity = AppDriver.start()
        // performIdentifierAction runs the menu item's action as a tap would, without opening the
        // drawer.
        activity.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.nav_logout, 0)
        FragmentDialogBinding.bind(AppDriver.shown(activity.supportFragmentManager, "LogoutDialogFragment").requireView())
            .tvAction.performClick()
        // Logout completes asynchronously, so the end state is polled for.
        AppDriver.waitUntil { signInScreenIsBack(activity) }
    }

    @Test
    fun deleteAccount() {
        val phone = AppDriver.signIn()
        // The person must exist before deletion, so the later absence shows that deletion removed
        // it.
        assertTrue(personHeld(phone))
        val activity = AppDriver.start()
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment }
        FragmentHomeBinding.bind(home.requireView()).clProfile.performClick()
        val profile = AppDriver.shown(home.childFragmentManager, "ProfileFragment")
        FragmentProfileBinding.bind(profile.requireView()).tvDeleteAccount.performClick()
        DialogConfirmDeleteAccountBinding.bind(
            AppDriver.shown(profile.childFragmentManager, "ConfirmDeleteAccountDialogFragment").requireView()
        ).tvConfirm.performClick()
        AppDriver.waitUntil { signInScreenIsBack(activity) }
        assertFalse(personHeld(phone))
        // The preferences file is read by name from the activity rather than through
        // App.sharedPref.
        assertEquals("", activity.getSharedPreferences("ru.renneto.service122.prefs", 0).getString("SP_PHONE_NUMBER", ""))
    }
}
