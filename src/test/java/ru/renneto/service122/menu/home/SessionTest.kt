/*
 * Signs in and runs MainActivity through its whole lifecycle, from setup to destroy. It then polls
 * the backend's session log for this phone until both a start and an end entry appear. The start
 * entry must carry the device's manufacturer and model as Build reports them.
 */
package ru.renneto.service122.menu.home

import android.os.Build
import android.os.Looper
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.renneto.service122.AppDriver
import ru.renneto.service122.mainWindow.ui.MainActivity

// The session's start and its end (the home screen closed) reach the stand-in with the
// device's details.
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @Test
    fun sessionStartAndEndAreReported() {
        val phone = AppDriver.signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Runs the work queued on the main thread during setup before the activity is torn down.
        shadowOf(Looper.getMainLooper()).idle()
        controller.pause().stop().destroy()
        // Sessions are queried with 7 put before the signed-in number.
        fun sessions() = JSONArray(AppDriver.get("/stub/sessions?phone=7$phone")).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
        // The end entry can appear after destroy returns, so the log is polled rather than read
        // once.
        AppDriver.waitUntil { sessions().map { it.getString("action") }.containsAll(listOf("start", "end")) }
        val start = sessions().first { it.getString("action") == "start" }
        assertEquals(Build.MANUFACTURER, start.getString("manufacturer"))
        assertEquals(Build.MODEL, start.getString("model"))
    }
}
