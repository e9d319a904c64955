/*
 * Checks Google Play for a newer version of the app and runs an in-app update, preferring the
 * flexible flow over the immediate one when both are allowed. In the flexible flow the update
 * downloads in the background. A listener waits for the DOWNLOADED state and then shows an
 * indefinite snackbar whose Restart action installs the update. checkForAppUpdate must run first,
 * because it creates the manager and the listener. checkNewAppVersionState does nothing until
 * then; after that it either shows the restart prompt again or resumes an immediate update.
 */
package ru.renneto.service122

import android.app.Activity
import android.content.IntentSender
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import ru.renneto.service122.databinding.ActivityMainBinding

class AppUpdateChecker(
    private val binding: ActivityMainBinding,
    private val activity: Activity
) {
    /**
     * Assigned only in checkForAppUpdate, and the public methods check isInitialized before using
     * it.
     */
    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Created in checkForAppUpdate but registered with the manager only when the flexible flow is
     * chosen.
     */
    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    /**
     * The snackbar stays on screen until the user acts, and completeUpdate installs the downloaded
     * update and restarts the app.
     */
    private fun popupSnackbarForCompleteUpdateAndUnregister() {
        Snackbar.make(
            binding.root,
            App.instance.getString(R.string.update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(R.string.restart) { appUpdateManager.completeUpdate() }
            setActionTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            show()
        }
        // After the prompt is shown, no further install-state events are needed, so the listener
        // is removed.
        unregisterInstallStateUpdListener()
    }

    fun checkForAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(App.instance)
        // The query runs asynchronously. Only a success listener is attached, so if the query
        // fails nothing happens.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        // Every status except DOWNLOADED, such as PENDING or DOWNLOADING, is ignored.
        installStateUpdatedListener = InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdateAndUnregister()
            }
        }
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Branch order decides the flow: flexible wins when both types are allowed, and if
                // neither is allowed no flow starts.
                when {
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                        // The listener is registered before the flow starts so that the download's
                        // state changes reach it.
                        appUpdateManager.registerListener(installStateUpdatedListener!!)
                        startAppUpdateFlexible(appUpdateInfo)
                    }
                    appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                        startAppUpdateImmediate(appUpdateInfo)
                    }
                }
            }
        }
    }

    /**
     * The result of the flow comes back to the activity's result callback, tagged with
     * REQ_CODE_VERSION_UPDATE.
     */
    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.IMMEDIATE,
                activity,
                REQ_CODE_VERSION_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    private fun startAppUpdateFlexible(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activity,
                REQ_CODE_VERSION_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            // If the flow could not start, no download will follow, so the listener is dropped.
            unregisterInstallStateUpdListener()
        }
    }

    /**
     * Re-checks the update state, for example when the screen comes back. It returns early if
     * checkForAppUpdate has not run yet.
     */
    fun checkNewAppVersionState() {
        if (!::appUpdateManager.isInitialized) {
            return
        }
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdateAndUnregister()
            }
            // An immediate update that was started earlier and then interrupted is resumed by
            // restarting the immediate flow.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startAppUpdateImmediate(appUpdateInfo)
            }
        }
    }

    /**
     * Can be called in any state: it does nothing before checkForAppUpdate has run or while there
     * is no listener.
     */
    fun unregisterInstallStateUpdListener() {
        if (::appUpdateManager.isInitialized && installStateUpdatedListener != null) {
            appUpdateManager.unregisterListener(installStateUpdatedListener!!)
        }
    }

    companion object {
        /**
         * Request code used to recognise the update flow's result in the activity.
         */
        const val REQ_CODE_VERSION_UPDATE = 530
    }
}
