/*
 * Decides whether to ask for a store review and sends the request to whichever review channel the
 * device offers. configureAppReview is the entry point. It stores the close callback, reads the
 * last review time from shared preferences, and then either calls requestReview or closes at once.
 * Every channel ends in finishReview, which records the current time, or in handleReviewError, and
 * both end in the stored callback. The two store paths in APP_GALLERY_PACKAGE and
 * GALAXY_STORE_PACKAGE finish asynchronously in the hosting activity, which reports back through
 * those same two methods.
 */
package ru.renneto.service122.appReview

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import ru.renneto.service122.App
import java.util.Calendar
import kotlin.math.abs

object AppReview {
    const val GALAXY_STORE_INTENT = "com.sec.android.app.samsungapps.REQUEST_INAPP_REVIEW_AUTHORITY"
    const val SP_APP_REVIEW = "SP_APP_REVIEW"
    const val APP_GALLERY_RESULT_CODE = 5732

    private const val MONTH_IN_YEAR = 12
    private const val DELAY_BETWEEN_REVIEWS_IN_MONTHS = 2

    private const val GALAXY_STORE_REVIEW =
        "com.sec.android.app.samsungapps.review.inappReview"
    private const val GALAXY_STORE_PACKAGE = "com.sec.android.app.samsungapps"

    private const val APP_GALLERY_PACKAGE = "com.huawei.appmarket"
    private const val APP_GALLERY_GUIDE_COMMENT =
        "com.huawei.appmarket.intent.action.guidecomment"

    /**
     * Set by configureAppReview and shared by every exit path, so configureAppReview must run
     * first; reading a lateinit property before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var closeReview: () -> Unit

    private fun requestReview(activity: Activity) {
        // Channels are tried in a fixed order, so Play services wins even when the other stores
        // are also installed; with none available the flow closes through handleReviewError.
        when {
            hasGoogleServices() -> openGoogleServicesAppReview(activity)
            hasAppGallery(activity) -> openAppGalleryAppReview(activity)
            hasGalaxyStore(activity) && isGalaxyStoreAppReviewSupported(activity) -> {
                checkGalaxyStoreReviewAuthority(activity)
            }

            else -> handleReviewError()
        }
    }

    /**
     * This only asks the store whether this package may request a review; the answer arrives later
     * as a broadcast on GALAXY_STORE_INTENT, handled by the receiver that AppReviewActivity
     * registers.
     */
    private fun checkGalaxyStoreReviewAuthority(activity: Activity) {
        val intent = Intent(GALAXY_STORE_INTENT)
        intent.setPackage(GALAXY_STORE_PACKAGE)
        intent.putExtra("callerPackage", activity.packageName)
        activity.sendBroadcast(intent)
    }

    private fun isGalaxyStoreAppReviewSupported(activity: Activity): Boolean {
        val ainfo = activity.packageManager.getApplicationInfo(
            GALAXY_STORE_PACKAGE,
            PackageManager.GET_META_DATA
        )
        // A meta-data value that is missing or zero counts as unsupported.
        return ainfo.metaData.getInt(GALAXY_STORE_REVIEW, 0) > 0
    }

    private fun hasGalaxyStore(activity: Activity): Boolean {
        // Installation is probed by lookup, and NameNotFoundException means the package is absent.
        return try {
            activity.packageManager.getPackageInfo(GALAXY_STORE_PACKAGE, 1)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun hasAppGallery(activity: Activity): Boolean {
        return try {
            activity.packageManager.getPackageInfo(APP_GALLERY_PACKAGE, 1)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun openAppGalleryAppReview(activity: Activity) {
        val intent = Intent(APP_GALLERY_GUIDE_COMMENT).apply {
            setPackage(APP_GALLERY_PACKAGE)
        }
        // The outcome comes back to the activity's onActivityResult under APP_GALLERY_RESULT_CODE.
        activity.startActivityForResult(intent, APP_GALLERY_RESULT_CODE)
    }

    private fun openGoogleServicesAppReview(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()

        // Both the request and the launched flow complete asynchronously. The flow's completion
        // counts as a finished review whether or not the user rated, and any failure or exception
        // before that closes without recording a time.
        request.addOnCompleteListener { task ->
            try {
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    flow.addOnCompleteListener {
                        finishReview(true)
                    }
                } else {
                    handleReviewError()
                }
            } catch (e: Exception) {
                handleReviewError()
            }
        }
    }

    fun hasGoogleServices(): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            App.instance
        ) == ConnectionResult.SUCCESS
    }

    /**
     * Stores the current epoch milliseconds under SP_APP_REVIEW for isNeedShowAppReview to compare
     * against; apply() writes asynchronously. With the default false it records the time without
     * closing.
     */
    fun finishReview(needToCloseReview: Boolean = false) {
        App.sharedPref.edit().putLong(
            SP_APP_REVIEW,
            System.currentTimeMillis()
        ).apply()
        if (needToCloseReview) closeReview()
    }

    /**
     * Closes without touching the saved time, so the next attempt is not delayed.
     */
    fun handleReviewError() {
        closeReview()
    }

    /**
     * Compares calendar months, not elapsed days, by turning each time into year * 12 + zero-based
     * month. For example, November of year Y gives Y*12+10 and the following January gives
     * (Y+1)*12+0, a difference of 2, so the prompt shows after only a few weeks. Zero means never
     * reviewed and always shows, and abs makes a future timestamp count the same way.
     */
    fun isNeedShowAppReview(previousAppReviewTime: Long): Boolean {
        if (previousAppReviewTime == 0L) return true
        val calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        val currentAbsoluteTime = calendar.get(Calendar.YEAR) * MONTH_IN_YEAR +
                calendar.get(Calendar.MONTH)

        calendar.timeInMillis = previousAppReviewTime
        val previousAbsoluteTime = calendar.get(Calendar.YEAR) * MONTH_IN_YEAR +
                calendar.get(Calendar.MONTH)
        return abs(currentAbsoluteTime - previousAbsoluteTime) >= DELAY_BETWEEN_REVIEWS_IN_MONTHS
    }

    fun configureAppReview(activity: Activity, _closeReview: () -> Unit) {
        closeReview = _closeReview
        // A missing key reads as 0L, which isNeedShowAppReview treats as never reviewed.
        val previousAppReviewTime = App.sharedPref.getLong(SP_APP_REVIEW, 0L)
        if (isNeedShowAppReview(previousAppReviewTime)) {
            requestReview(activity)
        } else {
            closeReview()
        }
    }
}
