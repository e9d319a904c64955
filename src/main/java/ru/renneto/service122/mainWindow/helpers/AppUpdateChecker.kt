/*
 * Drives Google Play in-app updates for the main activity. checkForAppUpdate must run first: it
 * creates the update manager, asks for update info asynchronously, and starts a flexible flow when
 * allowed, otherwise an immediate one. For flexible updates, a state listener registered before
 * the flow starts shows a restart snackbar once the download completes. checkNewAppVersionState
 * and unregisterInstallStateUpdListener reuse the same manager and do nothing until it exists.
 */
package ru.renneto.service122.mainWindow.helpers

import android.app.Activity
import android.content.IntentSender
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.ActivityMainBinding

class AppUpdateChecker(
    private val binding: ActivityMainBinding,
    private val activity: Activity
) {
    companion object{
        /**
         * Request code handed to the update flow; the activity receives the flow's result under
         * this code.
         */
        const val REQ_CODE_VERSION_UPDATE = 530
    }
    private lateinit var installStateUpdatedListener: InstallStateUpdatedListener
    /**
     * Assigned only in checkForAppUpdate; reading it earlier throws, which is why the public
     * methods check isInitialized first.
     */
    lateinit var appUpdateManager: AppUpdateManager // Ссылка на менеджер обновления
    /**
     * The snackbar stays until the user taps restart, which asks the manager to install the
     * downloaded update. The listener is dropped at once because a finished download needs no
     * further state events.
     */
    private fun popupSnackbarForCompleteUpdateAndUnregister() {
        Snackbar.make(
            binding.root,
            App.instance.getString(R.string.update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction(R.string.restart) {
                appUpdateManager.completeUpdate()
            }
            setActionTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            show()
        }
        unregisterInstallStateUpdListener()
    }

    fun checkForAppUpdate(){
        appUpdateManager = AppUpdateManagerFactory.create(App.instance)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Когда обновление скачано, предложить перезапуск
        installStateUpdatedListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdateAndUnregister()
            }
        }
        // Runs later, once Play answers. Flexible is preferred, and if neither type is allowed
        // nothing happens.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Если гибкое обновление допустимо
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    // Registering before the flow starts keeps the DOWNLOADED state from being
                    // missed.
                    appUpdateManager.registerListener(installStateUpdatedListener)
                    startAppUpdateFlexible(appUpdateInfo)
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    startAppUpdateImmediate(appUpdateInfo)
                }
            }
        }
    }


    //Начать немедленное обновление
    private fun startAppUpdateImmediate(appUpdateInfo: AppUpdateInfo) {

        // A failed launch is only logged; no listener is registered for immediate updates, so
        // there is nothing to undo.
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

    //Начать обновление в фоне
    private fun startAppUpdateFlexible(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activity,
                REQ_CODE_VERSION_UPDATE
            )
        } catch (e: IntentSender.SendIntentException) {
            // The flow never started, so the listener registered in checkForAppUpdate would
            // otherwise stay attached.
            e.printStackTrace()
            unregisterInstallStateUpdListener()
        }
    }

    //Проверить состояние скачанного или выполняемого обновления
    fun checkNewAppVersionState() {
        if(!::appUpdateManager.isInitialized) return
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo ->
                //FLEXIBLE:
                // Если обновление скачано, но не установлено, то выведем всплывающее сообщение
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    popupSnackbarForCompleteUpdateAndUnregister()
                }
                //IMMEDIATE:
                // Если обновление уже выполняется, то показать пользователю как оно идет
                if (appUpdateInfo.updateAvailability()
                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
                ) {
                    // Reopens the full-screen flow so an immediate update already in progress is
                    // shown again.
                    startAppUpdateImmediate(appUpdateInfo)
                }
            }
    }

    //Отписать слушатель состояния установки
    fun unregisterInstallStateUpdListener() {
        if(!::appUpdateManager.isInitialized) return
        // Each field is checked separately, since the listener may be unset even when the manager
        // exists, as after an immediate-only update.
        if (::installStateUpdatedListener.isInitialized)
            appUpdateManager.unregisterListener(installStateUpdatedListener)
    }
}
