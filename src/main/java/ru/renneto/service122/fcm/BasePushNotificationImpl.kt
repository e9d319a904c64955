/*
 * Turns a push data map into a system notification, choosing the path by its "reason" value. Info
 * and unrecognised reasons post a title/body notification. Chat and incident-status reasons post a
 * chat notification whose intent carries action_open_page, page CHAT and the incident UUID.
 * Incident-status first reports the incident as DELIVERED through the injected use case. The SIP
 * reason starts LinphoneService when it is not ready and then, on API 26+, registers a
 * high-importance channel and posts through ConfigSip; missing keys fall back to empty strings or
 * 0.
 */
package ru.renneto.service122.fcm

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import java.util.Random
import javax.inject.Inject
import ru.renneto.network.network.apiRegion.models.chat.IncidentStatus
import ru.renneto.service122.App
import ru.renneto.service122.fcm.helpers.NotificationHelper
import ru.renneto.service122.helpers.services.LinphoneService
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.menu.incident.domain.useCases.SetIncidentStatusApiUseCase
import ru.renneto.service122.menu.sip.helper.ConfigSip

/**
 * Id of the channel registered in the SIP branch; it is public, so code outside this file can see
 * it.
 */
const val CHANNEL_ID = "heads_up_alerts"
private const val CHANNEL_NAME = "Heads Up Alerts"

class BasePushNotificationImpl @Inject constructor(
	val setIncidentStatusApiUseCase: SetIncidentStatusApiUseCase,
) {

	/**
	 * Values compared against data["reason"]; matching is exact and case-sensitive.
	 */
	companion object {
		const val CHAT_REASON = "chat"
		const val INFO_REASON = "info"
		const val SIP_REASON = "sip-connect"
		const val INCIDENT_STATUS_REASON = "incident_status_changed"
	}

	fun createPush(
		context: Context,
		data: Map<String, String>,
	) {
		// A missing reason becomes "" and matches no constant, so it goes to the else branch.
		val reason = data["reason"] ?: ""
		val intent = Intent(context, MainActivity::class.java)

		when (reason) {
			INFO_REASON -> {
				val title = data["title"] ?: ""
				val body = data["body"] ?: ""
				// Each PendingIntent gets a random request code so that, under
				// FLAG_UPDATE_CURRENT, a new notification does not overwrite the extras of an
				// earlier one for the same activity.
				NotificationHelper(context = context)
					.createInfoNotification(
						PendingIntent.getActivity(
							App.instance,
							Random().nextInt(),
							intent,
							PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
						),
						title,
						body
					)
			}
			CHAT_REASON -> {
				val title = data["message_title"] ?: ""
				val body = data["message_body"] ?: ""
				val incidentNumber = data["incident_number"] ?: ""
				// An absent id gives 0, but a present non-numeric value makes toInt throw
				// NumberFormatException.
				val incidentId = data["incident_id"]?.toInt() ?: 0
				val messageId = data["message_id"]?.toInt() ?: 0
				val incidentUuid = data["incident_uuid"] ?: ""
				intent.action = "action_open_page"
				intent.putExtras(bundleOf("page_name" to "CHAT", "notification_uuid" to incidentUuid))

				NotificationHelper(context)
					.createChatNotification(
						PendingIntent.getActivity(
							App.instance,
							Random().nextInt(),
							intent,
							PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
						),
						title,
						body,
						incidentNumber,
						incidentId,
						messageId
					)
			}
			SIP_REASON -> {
				// The service is started only when it is not ready, so repeated SIP pushes do not
				// restart it.
				if (!LinphoneService.isReady()) {
					context.startService(
						Intent().setClass(
							context,
							LinphoneService::class.java
						)
					)
				}

				val systemService by lazy { NotificationManagerCompat.from(context) }
				// Below API 26 this branch starts the service but posts no notification.
				if (SDK_INT >= Build.VERSION_CODES.O) {
					val notificationChannel = NotificationChannel(
						CHANNEL_ID,
						CHANNEL_NAME,
						NotificationManager.IMPORTANCE_HIGH
					)
					notificationChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
					systemService.createNotificationChannel(notificationChannel)
					// Shown and cancelled at once, then re-posted once the SIP config is ready
					ConfigSip.sip = Random().nextInt()
					// The notify and cancel calls, and the later post in the callback, all use the
					// id stored in ConfigSip.sip.
					systemService.notify(ConfigSip.sip, NotificationHelper(context).createNotification(true))
					systemService.cancel(ConfigSip.sip)
					NotificationHelper(context).close()
					// ConfigSip is constructed on the main thread, and the lambda passed to it
					// posts createNotification(false) under the same id.
					Handler(Looper.getMainLooper()).post {
						ConfigSip(context) {
							systemService.notify(ConfigSip.sip, NotificationHelper(context).createNotification(false))
						}
					}
				}
			}
			INCIDENT_STATUS_REASON -> {
				// The status is reported before any notification is built, with id 0 when
				// incident_id is missing.
				setIncidentStatusApiUseCase.invoke(IncidentStatus.DELIVERED.name, data["incident_id"]?.toInt() ?: 0)
				val title = data["message_title"] ?: ""
				val body = data["message_body"] ?: ""
				val incidentNumber = data["incident_number"] ?: ""
				val incidentId = data["incident_id"]?.toInt() ?: 0
				val messageId = data["message_id"]?.toInt() ?: 0
				val incidentUuid = data["incident_uuid"] ?: ""
				intent.action = "action_open_page"
				intent.putExtras(bundleOf("page_name" to "CHAT", "notification_uuid" to incidentUuid))

				NotificationHelper(context)
					.createChatNotification(
						PendingIntent.getActivity(
							App.instance,
							Random().nextInt(),
							intent,
							PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
						),
						title,
						body,
						incidentNumber,
						incidentId,
						messageId
					)
			}
			else -> {
				// Unlike the other branches, this PendingIntent uses FLAG_IMMUTABLE.
				val title = data["title"] ?: ""
				val body = data["body"] ?: ""
				NotificationHelper(context)
					.createInfoNotification(
						PendingIntent.getActivity(
							App.instance,
							Random().nextInt(),
							intent,
							PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
						),
						title,
						body
					)
			}
		}
	}

}
