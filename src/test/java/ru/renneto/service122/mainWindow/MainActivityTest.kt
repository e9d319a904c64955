/*
 * Starts MainActivity through AppDriver with and without a stored token and checks which fragments
 * its manager holds. Without a token only sign-in appears. With a token the permission step comes
 * first until the SP_FIRST_TIME preference is set, after which home is present and openTourism
 * brings up tourism. The last test reads the activity's update checker by reflection and waits on
 * its update-info task.
 */
package ru.renneto.service122.mainWindow

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.renneto.network.network.TokenHolder
import ru.renneto.service122.App
import ru.renneto.service122.AppDriver
import ru.renneto.service122.authorization.ui.AuthorizationFragment
import ru.renneto.service122.mainWindow.helpers.AppUpdateChecker
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.menu.home.ui.HomeFragment
import ru.renneto.service122.menu.tourism.views.ui.TourismFragment
import ru.renneto.service122.permissions.ui.PermissionFragment

// The start, signed out and signed in; its update check.
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Keeps the fragment classes in manager order, so a list equality also proves that no other
     * fragment is present.
     */
    private fun pages(activity: MainActivity) = activity.supportFragmentManager.fragments.map { it::class.java }

    @Test
    fun signedOutShowsSignIn() {
        TokenHolder.deleteToken()
        assertEquals(listOf(AuthorizationFragment::class.java), pages(AppDriver.start()))
    }

    @Test
    fun signedInShowsFirstRunStepsThenMainPages() {
        TokenHolder.saveToken("stored-token")
        assertEquals(PermissionFragment::class.java, pages(AppDriver.start()).first())
        // Setting the flag to done makes the next start skip the first-run steps.
        App.sharedPref.edit().putString("SP_FIRST_TIME", "done").apply()
        val activity = AppDriver.start()
        assertTrue(pages(activity).contains(HomeFragment::class.java))
        activity.openTourism()
        // The main looper is drained so that any queued page change has run before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(pages(activity).contains(TourismFragment::class.java))
    }

    // The update check at the start: no store answers here, so its request fails, nothing
    // is offered, and the app goes on.
    @Test
    fun updateCheckWithoutAStoreLetsTheAppGoOn() {
        TokenHolder.saveToken("stored-token")
        App.sharedPref.edit().putString("SP_FIRST_TIME", "done").apply()
        val activity = AppDriver.start()
        // The field is not accessible from the test, so reflection opens it to reach the update
        // manager's pending task.
        val checker = MainActivity::class.java.getDeclaredField("appUpdateChecker").apply { isAccessible = true }.get(activity) as AppUpdateChecker
        val info = checker.appUpdateManager.appUpdateInfo
        // The task must finish first. It is then expected to have failed, with the activity still
        // open and no update flow started for a result.
        AppDriver.waitUntil { info.isComplete }
        assertFalse(info.isSuccessful)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivityForResult)
    }
}
