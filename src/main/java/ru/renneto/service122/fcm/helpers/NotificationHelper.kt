/*
 * Builds and posts the app's local notifications: a review prompt, general info messages,
 * per-incident chat messages and an incoming-call alert, and it also cancels the call alert and
 * builds the broadcasts for its buttons. Info and chat posts share one path. On API 26+ a channel
 * group and a high-importance channel are registered, then getNotification builds the message and
 * getSummaryNotification a group summary, and both are posted through NotificationManagerCompat.
 * The group key decides the channel: GROUP_ID_OTHER_DEFAULT maps to the general channel, any other
 * key to private messages. The call notification wires its buttons to broadcasts from
 * getPendingSelfIntent and its full-screen intent to InCallActivity.
 */
package ru.renneto.service122.fcm.helpers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import java.util.Random

import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.helpers.receivers.CallBroadcasrReceiver
import ru.renneto.service122.menu.sip.helper.ConfigSip
import ru.renneto.service122.menu.sip.view.InCallActivity

/**
 * Broadcast actions set on the accept and reject button intents; they are what makes the two
 * PendingIntents distinct even though both use request code 0.
 */
const val AcceptOnClick = "AcceptOnClick"
const val RejectOnClick = "RejectOnClick"

class NotificationHelper(private val context: Context) {

    /**
     * Registers a default-importance channel on API 26+ before posting, then posts under the fixed
     * NOTIFICATION_REVIEW_ID, so a repeated call replaces the earlier review notification instead
     * of adding another.
     */
    fun createNotificationReview(pendingIntent: PendingIntent) {
        val notificationSetup = NotificationManagerCompat.from(App.instance)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_REVIEW_CHANNEL,
                "Review Notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationSetup.createNotificationChannel(channel)
        }
        // Priority and defaults here only take effect below API 26; on newer systems the
        // importance of the channel created above governs sound and heads-up display.
        val mBuilder =
            NotificationCompat.Builder(context, NOTIFICATION_REVIEW_CHANNEL)
                .setContentTitle(context.getString(R.string.are_you_okay))
                .setDefaults(Notification.DEFAULT_ALL)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.mipmap.ic_launcher,
                        BitmapFactory.Options()
                    )
                )
                .setPriority(Notification.PRIORITY_MAX)
                .setContentText(context.getString(R.string.app_review_notif_description))
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setSmallIcon(R.drawable.ic_app_icon)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build()
        notificationSetup.notify(NOTIFICATION_REVIEW_ID, mBuilder)
    }

    /**
     * With the GROUP_ID_OTHER_DEFAULT key, getNotification and getSummaryNotification pick
     * CHANNEL_ID_GENERAL; any other key picks CHANNEL_ID_PRIVATE_MESSAGES.
     */
    private val CHANNEL_ID_PRIVATE_MESSAGES = "CHANNEL_PRIVATE_MESSAGES"
    private val CHANNEL_ID_GENERAL = "CHANNEL_GENERAL"

    private val GROUP_ID_MESSAGES = "GROUP_MESSAGES"
    private val GROUP_ID_OTHER = "OTHER"

    /**
     * Registers the group first so the channel can reference it through channel.group. These
     * channel types need API 26, which is why each caller checks SDK_INT. Re-registering an
     * existing ID does not duplicate it, so this runs before every post without piling up
     * channels.
     */
    private fun createNotificationChannel(
        groupId: String,
        groupName: String,
        channelId: String,
        channelName: String
    ) {
        val groupOtherChannel: NotificationChannelGroup =
            NotificationChannelGroup(groupId, groupName)
        App.notificationManager.createNotificationChannelGroup(groupOtherChannel)

        val channel = NotificationChannel(
            channelId, channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.group = groupId
        App.notificationManager.createNotificationChannel(channel)
    }

    /**
     * Posts a body notification and a summary, both keyed to GROUP_ID_OTHER_DEFAULT, with an empty
     * subtext because there is no incident number.
     */
    fun createInfoNotification(pendingIntent: PendingIntent, title: String, body: String) {
        val groupName = context.getString(R.string.other)
        val channelName = context.getString(R.string.notif_general_notification)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNotificationChannel(GROUP_ID_OTHER, groupName, CHANNEL_ID_GENERAL, channelName)

        val groupKey = GROUP_ID_OTHER_DEFAULT

        // Both IDs come from a fresh Random, so each call adds new entries rather than replacing
        // earlier ones.
        NotificationManagerCompat
            .from(context)
            .notify(
                Random().nextInt(),
                getNotification(
                    title,
                    body,
                    "",
                    groupKey,
                    pendingIntent
                )
            )

        NotificationManagerCompat
            .from(context)
            .notify(
                Random().nextInt(),
                getSummaryNotification(
                    groupKey,
                    ""
                )
            )
    }


    /**
     * Groups messages per incident: the group key is the incident ID as text, the message uses
     * messageId as its notification ID and the summary uses incidentId. Example: incidentId 42
     * with messageIds 7 and 8 gives two messages under group "42" and one summary with ID 42,
     * which the second call replaces. A repeated messageId replaces that message.
     */
    fun createChatNotification(
        pendingIntent: PendingIntent,
        title: String,
        body: String,
        incidentNumber: String,
        incidentId: Int,
        messageId: Int
    ) {
        val groupMessagesName = context.getString(R.string.notification_group_messages)
        val messagesChannelName =
            context.getString(R.string.notification_channel_private_messages)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createNotificationChannel(
                GROUP_ID_MESSAGES,
                groupMessagesName,
                CHANNEL_ID_PRIVATE_MESSAGES,
                messagesChannelName
            )

        // A decimal number string never equals GROUP_ID_OTHER_DEFAULT, so chat notifications
        // always land on the private-messages channel.
        val groupKey = incidentId.toString()

        NotificationManagerCompat
            .from(context)
            .notify(
                messageId,
                getNotification(
                    title,
                    body,
                    incidentNumber,
                    groupKey,
                    pendingIntent
                )
            )

        NotificationManagerCompat
            .from(context)
            .notify(
                incidentId,
                getSummaryNotification(
                    groupKey,
                    incidentNumber
                )
            )
    }

    /**
     * These are declared below the methods but initialised during construction, so they are set
     * before any method can read them.
     */
    private val NOTIFICATION_REVIEW_CHANNEL = "NOTIFICATION_REVIEW_CHANNEL"
    private val NOTIFICATION_REVIEW_ID = 1

    /**
     * Group key for info notifications, and also the value that switches both builders to the
     * general channel.
     */
    companion object {
        const val GROUP_ID_OTHER_DEFAULT = "GROUP_ID_OTHER_DEFAULT"
    }

    /**
     * Setting setGroupSummary(true) makes the system bundle every notification with the same group
     * key under this one. It carries only subText, with no title or content intent.
     */
    private fun getSummaryNotification(groupId: String, subText: String): Notification {
        val summaryBuilder = NotificationCompat
            .Builder(context, if (groupId == GROUP_ID_OTHER_DEFAULT) CHANNEL_ID_GENERAL else CHANNEL_ID_PRIVATE_MESSAGES)
            .setSmallIcon(R.drawable.ic_app_icon)
            .setSubText(subText)
            .setGroup(groupId)
            .setGroupSummary(true)
            .setAutoCancel(true)

        return summaryBuilder.build()
    }

    /**
     * BigTextStyle shows the full body when the notification is expanded, while setContentText
     * gives the collapsed one-line text. setGroup ties it to the summary that is posted after it.
     */
    private fun getNotification(
        title: String,
        body: String,
        subText: String,
        groupId: String,
        pendingIntent: PendingIntent
    ): Notification {
        val builder = NotificationCompat
            .Builder(context, if (groupId == GROUP_ID_OTHER_DEFAULT) CHANNEL_ID_GENERAL else CHANNEL_ID_PRIVATE_MESSAGES)
            .setSmallIcon(R.drawable.ic_app_icon)
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setContentText(body)
            .setSubText(subText)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setGroup(groupId)

        return builder.build()
    }

    /**
     * Builds the incoming-call notification but does not post it. When isOreo is false the custom
     * layout with accept and reject buttons is attached; when it is true there is no custom view,
     * so contentView goes unused and the buttons are absent. On API 26+ the system only shows it
     * if a channel with the ID "heads_up_alerts" has been registered.
     */
    fun createNotification(isOreo: Boolean): Notification {
        val intent = Intent(context, InCallActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this intent. The
        // full-screen launch opens InCallActivity in a cleared new task.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        val contentView = RemoteViews(context.packageName, R.layout.layout_incoming_call)
        contentView.setOnClickPendingIntent(R.id.btnReject, getPendingSelfIntent(context, RejectOnClick))
        contentView.setOnClickPendingIntent(R.id.btnAccept, getPendingSelfIntent(context, AcceptOnClick))

        return if (!isOreo) {
            NotificationCompat.Builder(context, "heads_up_alerts")
                .setSmallIcon(R.drawable.ic_app_icon)
                .setContentTitle("Входящий звонок от оператора 122")
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setCustomContentView(contentView)
                .setFullScreenIntent(pendingIntent, true)
                .build()
        } else {
            NotificationCompat.Builder(context, "heads_up_alerts")
                .setSmallIcon(R.drawable.ic_app_icon)
                .setContentTitle("Входящий звонок от оператора 122")
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setFullScreenIntent(pendingIntent, true)
                .build()
        }
    }

    /**
     * Cancels whatever notification was posted under the ID held in ConfigSip.sip.
     */
    fun close() {
        val manager = NotificationManagerCompat.from(context)
        manager.cancel(ConfigSip.sip)
    }

    /**
     * Builds a broadcast to CallBroadcasrReceiver carrying the given action. Intents that differ
     * only in action are distinct, so accept and reject get separate PendingIntents despite
     * sharing request code 0. FLAG_MUTABLE meets the explicit-mutability requirement of API 31+.
     */
    protected fun getPendingSelfIntent(
        context: Context,
        action: String
    ): PendingIntent? {
        val intent = Intent(context, CallBroadcasrReceiver::class.java)
        intent.action = action
        return PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
    }
}
