/*
 * Application class that keeps process-wide state in its companion object: the application
 * context, the shared preferences and a lazily built Socket.IO chat socket. attachBaseContext runs
 * first and stores the preferences that onCreate reads. onCreate then restores the access token,
 * builds the chat socket, stores the context, records the locale, applies the saved theme, creates
 * a device identifier once and starts the chat and network modules. It also supplies WorkManager
 * with a Hilt worker factory.
 */
package ru.renneto.service122

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.yandex.mapkit.MapKitFactory
import dagger.hilt.android.HiltAndroidApp
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URISyntaxException
import java.util.UUID
import javax.inject.Inject
import ru.renneto.network.network.TokenHolder
import ru.renneto.service122.helpers.UtilsGlobal
import ru.renneto.service122.helpers.utils.UtilsUI

@HiltAndroidApp
class App : Hilt_App(), Configuration.Provider {

    companion object {

        /**
         * Assigned in initValues; reading it earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var appInstance: Context
        private lateinit var sharedPreferences: SharedPreferences

        /**
         * Assigned only by connectToChat, and only when a chat URL is available.
         */
        private lateinit var mSocket: Socket

        @get:JvmName("getInit")
        var isInit = false

        fun getInstance(): Context {
            return appInstance
        }

        fun getSharedPref(): SharedPreferences {
            return sharedPreferences
        }

        // The names the callers use, joined to the functions above.
        val instance: Context @JvmName("instance") get() = getInstance()
        val sharedPref: SharedPreferences @JvmName("sharedPref") get() = getSharedPref()
        val chatSocket: Socket @JvmName("chatSocket") get() = getChatSocket()
        var init: Boolean
            @JvmName("init") get() = isInit
            @JvmName("init") set(value) { isInit = value }

        /**
         * Builds the socket on first access; the return succeeds only after connectToChat has
         * assigned mSocket, which needs a chat URL.
         */
        fun getChatSocket(): Socket {
            if (!::mSocket.isInitialized) {
                connectToChat()
            }
            return mSocket
        }

        /**
         * Creates a new compat wrapper on every access.
         */
        val notificationManager: NotificationManagerCompat
            get() = NotificationManagerCompat.from(getInstance())

        /**
         * Only creates the socket and does not connect it; callers must call connect(). Each call
         * replaces mSocket with a new socket because forceNew is set.
         */
        fun connectToChat() {
            if (!UtilsGlobal.hasChatUrl()) return

            mSocket = try {

                val options = IO.Options()
                // Sets a 30,000 ms connection timeout and allows up to 20,000 reconnection
                // attempts with a 1000 ms base delay.
                options.timeout = 30_000L
                options.reconnection = true
                options.reconnectionAttempts = 20_000
                options.reconnectionDelay = 1000
                options.forceNew = true
                // The chat token is read once here, so a later token change takes effect only
                // after connectToChat builds a new socket.
                options.auth = mutableMapOf("token" to TokenHolder.getChatToken())

                IO.socket("https://${UtilsGlobal.getChatUrl()}", options)
            } catch (e: URISyntaxException) {
                // The checked URI error is rethrown unchecked, which aborts startup if the chat
                // URL is malformed.
                throw RuntimeException(e)
            }
        }
    }

    /**
     * Runs at construction, before attachBaseContext, so vector resources are enabled before any
     * view inflates.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    /**
     * Relies on the Hilt-injected workerFactory, so it must not be read before injection.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.DEBUG)
            .setWorkerFactory(workerFactory)
            .build()

    override fun attachBaseContext(base: Context) {
        // Runs before onCreate, so the preferences exist by the time startup code reads them; they
        // are opened on the unwrapped base context.
        sharedPreferences = base.getSharedPreferences("ru.renneto.service122.prefs", Context.MODE_PRIVATE)
        super.attachBaseContext(UtilsUI.updateBaseContextLocale(base))
    }

    override fun onCreate() {
        super.onCreate()

        // Restores the token before initValues builds the chat socket.
        loadTokensFromSharedPref()

        initValues()

        // getInstance works here only because initValues has already assigned appInstance.
        sharedPreferences.edit().putString("SP_LOCALE", UtilsUI.getCurrentLanguage(getInstance())).apply()

        MapKitFactory.setApiKey("YOUR_MAPKIT_API_KEY")

        loadNightMode()

        createDeviceInfo()

        ru.renneto.chat.App(this, false)
        ru.renneto.network.App(this, sharedPreferences, false)
    }

    private fun loadNightMode() {
        // MODE_NIGHT_NO applies when no theme has been saved.
        val selectedMode = sharedPreferences.getInt("SP_CHOSEN_THEME", AppCompatDelegate.MODE_NIGHT_NO)
        AppCompatDelegate.setDefaultNightMode(selectedMode)
    }

    private fun loadTokensFromSharedPref() {
        // The empty-string default means a missing key is treated like an empty token and skipped.
        if (getSharedPref().getString("SP_ACCESS_TOKEN", "")!!.isNotEmpty()) {
            TokenHolder.loadTokenFromShared(sharedPreferences.getString("SP_ACCESS_TOKEN", "")!!)
        }
    }

    private fun initValues() {
        connectToChat()
        // Only after this line does getInstance stop throwing.
        appInstance = this
    }

    private fun createDeviceInfo() {
        // Generated only when none is stored, so the random UUID stays the same across launches
        // until app data is cleared.
        if ((getSharedPref().getString("SP_DEVICE_INFO", "") ?: "").isEmpty()) {
            // The stored value has the form "/Android/<manufacturer>
            // <model>/<release>/1.2.6/<uuid>".
            val deviceInfo = "/Android/" + Build.MANUFACTURER + " " + Build.MODEL + "/" + Build.VERSION.RELEASE +
                    "/1.2.6/" + UUID.randomUUID()
            App.getSharedPref().edit().putString("SP_DEVICE_INFO", deviceInfo).apply()
        }
    }
}
