package ru.renneto.service122.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.App
import javax.inject.Inject

@AndroidEntryPoint
class FirebaseService : Hilt_FirebaseService() {

    companion object {
        /**
         * Same key as the "notification_uuid" extra put on chat intents.
         */
        const val NOTIFICATION_UUID = "notification_uuid"
    }

    @Inject
    lateinit var basePushNotificationImpl: BasePushNotificationImpl

    /**
     * Runs off the main thread. The whole data map goes unchanged to createPush.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        basePushNotificationImpl.createPush(applicationContext, remoteMessage.data)
    }

    /** A new push token is kept; MainActivity sends it to the backend once someone is signed in. */
    override fun onNewToken(token: String) {
        App.sharedPref.edit().putString("SP_FCM_TOKEN", token).apply()
    }
}
