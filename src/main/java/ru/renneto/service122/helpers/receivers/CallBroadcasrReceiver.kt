package ru.renneto.service122.helpers.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import ru.renneto.service122.helpers.services.LinphoneService
import ru.renneto.service122.menu.sip.helper.ConfigSip
import ru.renneto.service122.menu.sip.view.InCallActivity

class CallBroadcasrReceiver : BroadcastReceiver() {

    /**
     * Reacts only to the "RejectOnClick" and "AcceptOnClick" actions; any other action does
     * nothing.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Lazy, so the manager is obtained only when one of the two actions matches.
        val notificationManager by lazy { NotificationManagerCompat.from(context) }
        if ("RejectOnClick" == intent.action) {
            hangUp()
            notificationManager.cancel(ConfigSip.sip)
        }
        if ("AcceptOnClick" == intent.action) {
            notificationManager.cancel(ConfigSip.sip)
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver's context is not an activity.
            val intent = Intent(context, InCallActivity::class.java).apply {
                putExtra("AcceptOnClick", "AcceptOnClick")
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    private fun hangUp() {
        // With the SIP service stopped there is no core, and so no call to end.
        if (!LinphoneService.isReady()) return
        val core = LinphoneService.getCore()
        // Return early so calls[0] is never read from an empty call list.
        if (core.callsNb == 0) return

        // Prefer the current call, otherwise take the first one
        val coreCall = if (core.currentCall != null) core.currentCall else core.calls[0]
        ?: return
        // Terminating a call is quite simple
        coreCall.terminate()
    }
}
