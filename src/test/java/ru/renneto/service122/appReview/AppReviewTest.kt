/*
 * Checks the review reminder and the rating screen. The reminder service's work runs directly,
 * with SP_APP_USED set one hour and then two days back, and only the second run posts a
 * notification. Its content intent opens AppReviewActivity, whose submit button enables only after
 * the fifth star is clicked in both rows. Finally the review flow must call back to close.
 */
package ru.renneto.service122.appReview

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.ViewGroup
import androidx.core.app.JobIntentService
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.renneto.service122.App
import ru.renneto.service122.AppDriver
import ru.renneto.service122.databinding.ActivityAppReviewBinding
import ru.renneto.service122.databinding.ItemStarBinding

// A day after the app was used, the review reminder; its rating screen takes a grade in
// both rows before it can be sent; the store's review flow, with no store here, closes the review.
@RunWith(RobolectricTestRunner::class)
class AppReviewTest {
    /**
     * Builds the service without starting it and calls its protected onHandleWork by reflection,
     * so the work runs at once on this thread. Returns the newest notification, or null if none
     * was posted.
     */
    private fun remind(): Notification? {
        val service = Robolectric.buildService(AppReviewNotificationService::class.java).create().get()
        JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }.invoke(service, Intent())
        return shadowOf(App.instance.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()
    }

    @Test
    fun reminderOpensTheRatingScreen() {
        App.sharedPref.edit().putLong("SP_APP_USED", System.currentTimeMillis() - 3600_000L).commit()
        // One hour since last use is too soon, so no notification exists yet.
        assertNull(remind())
        App.sharedPref.edit().putLong("SP_APP_USED", System.currentTimeMillis() - 2 * 86_400_000L).commit()
        val intent = shadowOf(remind()!!.contentIntent).savedIntent
        assertEquals(AppReviewActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(AppReviewActivity::class.java, intent).setup().get()
        val screen = ActivityAppReviewBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        // Position 4 is the fifth star; row lays the list out first, so its holder exists to be
        // clicked.
        fun fiveStars(row: RecyclerView) = ItemStarBinding.bind(AppDriver.row(row, 4)!!).ivStar.performClick()
        fiveStars(screen.rvStarsService)
        // One rated row is not enough; submit stays disabled until the second row has a grade.
        assertFalse(screen.tvSubmit.isEnabled)
        fiveStars(screen.rvStarsEfficiency)
        // Polled rather than asserted at once, so an update posted to the looper still counts.
        AppDriver.waitUntil { screen.tvSubmit.isEnabled }

        var closed = false
        // The callback only flips closed; waitUntil fails if the flow never ends.
        AppReview.configureAppReview(activity) { closed = true }
        AppDriver.waitUntil { closed }
    }
}
