/*
 * Feeds RemoteMessage data maps to FirebaseService and inspects the notifications, intents and
 * server state that result. push runs onMessageReceived on a freshly set-up service and returns
 * every posted notification that has a title, including earlier ones from the same test. The
 * signed-in tests check the records on the server at STAND_IN. The SIP test drives
 * LinphoneService's core from the ringing notification through InCallActivity.
 */
package ru.renneto.service122.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import android.view.View
import android.view.ViewGroup
import ru.renneto.service122.databinding.ActivityIncomingCallBinding
import ru.renneto.service122.helpers.services.LinphoneService
import ru.renneto.service122.menu.sip.view.InCallActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.renneto.service122.App
import ru.renneto.service122.AppDriver
import ru.renneto.service122.mainWindow.ui.MainActivity

// The push's reason picks the notification and the page it opens; an incident status push
// reports its delivery; a new push token reaches the backend.
@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun push(vararg data: Pair<String, String>): List<Notification> {
        Robolectric.setupService(FirebaseService::class.java).onMessageReceived(RemoteMessage(mapOf(*data)))
        val manager = context.getSystemService(NotificationManager::class.java)
        // Notifications without a title are left out. The list is never cleared between calls, so
        // callers pick by title or use single.
        return shadowOf(manager).allNotifications.filter { it.extras.getString(Notification.EXTRA_TITLE) != null }
    }

    @Test
    fun infoAndUnknownReasonsShowTheirTitle() {
        // single also proves that exactly one titled notification was posted.
        val info = push("reason" to "info", "title" to "Новости", "body" to "Текст").single()
        assertEquals("Новости", info.extras.getString(Notification.EXTRA_TITLE))
        // It goes to the general channel, the one the info path creates.
        assertEquals("CHANNEL_GENERAL", info.channelId)
        // A push without a reason still shows its title. The search is by title because the info
        // notification is still in the list.
        assertNotNull(push("title" to "Без причины").firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == "Без причины" })
    }

    @Test
    fun chatPushOpensTheChatPage() {
        val notification = push(
            "reason" to "chat", "message_title" to "Оператор", "message_body" to "Ответ",
            "incident_number" to "12", "incident_id" to "12", "message_id" to "3", "incident_uuid" to "u-12"
        ).first { it.extras.getString(Notification.EXTRA_TITLE) == "Оператор" }
        // savedIntent is the Intent the PendingIntent was made from.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        assertEquals("action_open_page", intent.action)
        assertEquals("CHAT", intent.getStringExtra("page_name"))
        // The push's incident_uuid arrives as notification_uuid.
        assertEquals("u-12", intent.getStringExtra("notification_uuid"))
    }

    @Test
    fun incidentStatusPushReportsDelivery() {
        AppDriver.signIn()
        // Points the app at the server's region 2 API, where the delivery report is expected.
        App.sharedPref.edit().putString("SP_CURRENT_REGION_REST_URL", "${AppDriver.STAND_IN}/region/2/api/").apply()
        val uuid = "push-" + System.nanoTime()
        // The incident is created on the server first, so the push refers to a real id and uuid.
        val id = JSONObject(AppDriver.post("/region/2/api/incident/by_uuid/", "uuid" to uuid, "kinds_id" to "1", signedIn = true)).getInt("id")
        push("reason" to "incident_status_changed", "message_title" to "Статус", "message_body" to "Принято",
            "incident_id" to id.toString(), "incident_uuid" to uuid)
        // Polls the server's incident list until this uuid's notification_status is DELIVERED;
        // first throws if the incident is missing.
        AppDriver.waitUntil {
            JSONArray(AppDriver.get("/stub/incidents")).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
                .first { it.getString("uuid") == uuid }.optString("notification_status") == "DELIVERED"
        }
    }

    @Test
    fun newPushTokenReachesTheBackend() {
        val phone = AppDriver.signIn()
        val token = "push-token-" + System.nanoTime()
        // The token is handed over before MainActivity starts, and the test expects it to reach
        // the server once the app runs.
        Robolectric.setupService(FirebaseService::class.java).onNewToken(token)
        AppDriver.start()
        // The server keys persons by the 7-prefixed number.
        AppDriver.waitUntil { JSONArray(AppDriver.get("/stub/persons?phone=7$phone")).getJSONObject(0).optString("fcm_token") == token }
    }

    // A SIP call push: the phone rings with the incoming-call notification; its screen
    // answers the call and hangs it up.
    @Test
    fun sipPushRingsAndTheCallIsAnswered() {
        AppDriver.signIn()
        AppDriver.start()
        push("reason" to "sip-connect")
        // A check that is already true returns after one idle, which runs whatever the push posted
        // to the main looper.
        AppDriver.waitUntil { true }
        // The incoming call is simulated on the core, so the ringing comes from the app's own call
        // handling.
        LinphoneService.getCore().simulateIncomingCall("sip:operator@127.0.0.1")
        lateinit var ringing: Notification
        // The ringing notification is recognized by its full-screen intent.
        AppDriver.waitUntil {
            shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications
                .firstOrNull { it.fullScreenIntent != null }?.also { ringing = it } != null
        }
        val intent = shadowOf(ringing.fullScreenIntent).savedIntent
        assertEquals(InCallActivity::class.java.name, intent.component?.className)
        val call = Robolectric.buildActivity(InCallActivity::class.java, intent).setup().get()
        val screen = ActivityIncomingCallBinding.bind(call.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // ivVideo answers the call. The wait then needs active call parameters and the microphone
        // toggle shown.
        screen.ivVideo.performClick()
        AppDriver.waitUntil { LinphoneService.getCore().currentCall?.currentParams != null && screen.toggleMicro.visibility == View.VISIBLE }
        screen.hangUp.performClick()
        // The test ends only when no calls remain and the call screen is finishing.
        AppDriver.waitUntil { LinphoneService.getCore().callsNb == 0 && call.isFinishing }
    }
}
