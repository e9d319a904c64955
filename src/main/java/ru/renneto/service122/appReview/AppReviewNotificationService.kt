package ru.renneto.service122.appReview

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import ru.renneto.service122.App
import ru.renneto.service122.fcm.helpers.NotificationHelper

/**
 * Background job that shows the review-request notification only when the review is due and more
 * than a day has passed since the stored use time.
 */
class AppReviewNotificationService : JobIntentService() {

    companion object {
        private const val MILLIS_IN_DAY =
            86400000  // 1000 milliseconds * 60 seconds * 60 minutes * 24 hours
    }

    override fun onHandleWork(intent: Intent) {
        // Falls back to 0L when the review time has never been saved.
        val reviewTime = App.sharedPref.getLong("SP_APP_REVIEW", 0L)

        if (!AppReview.isNeedShowAppReview(reviewTime)) return

        // if a day has passed since the stored usage time - shows a notification
        val timeWhenUsed = App.sharedPref.getLong("SP_APP_USED", 0L)
        // A stored use time of 0 or less counts as unset, so nothing is shown before the first
        // recorded use.
        if (isUseTimeInitialized(timeWhenUsed) && hasDayPassed(timeWhenUsed)) {
            prepareNotification()
        }
    }

    // prepares a notification and shows it to the user
    private fun prepareNotification() {
        // configures a pending Intent which will open the AppReviewActivity when pressing on the pushed notification
        val pendingIntent: PendingIntent? =
            Intent(this, AppReviewActivity::class.java).let { notificationIntent ->
                PendingIntent.getActivity(
                    this, 5,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            }

        // and displays the notification
        val notificationHelper = NotificationHelper(this)
        notificationHelper.createNotificationReview(
            pendingIntent!!
        )
    }

    private fun hasDayPassed(timeWhenUsed: Long): Boolean {
        // Strictly more than 24 hours: with a use time of 1000, this is true only once now exceeds
        // 86401000.
        return System.currentTimeMillis() - timeWhenUsed > MILLIS_IN_DAY
    }

    private fun isUseTimeInitialized(timeWhenUsed: Long): Boolean {
        return timeWhenUsed > 0L
    }
}
