/*
 * Drives the app in Robolectric tests. waitUntil polls the main looper until a condition holds,
 * and shown and row find a displayed fragment or a laid-out list row. located enables GPS and
 * reports a location, while get and post talk to the local server at STAND_IN over plain OkHttp.
 * signIn creates a fresh account on the server, stores its token, profile and preferences, and
 * reconnects the chat; tests that need a signed-in user call it before start. start launches
 * MainActivity and then runs every service the app asked to start.
 */
package ru.renneto.service122

import android.app.Activity
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.di.DbRealmModule
import ru.renneto.network.network.TokenHolder
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.menu.home.data.ProfileDbRepositoryImpl

// Drives the app as a user would: the stand-in at 127.0.0.1:18122, the main looper, MainActivity.
object AppDriver {
    const val STAND_IN = "http://127.0.0.1:18122"
    private val http = OkHttpClient()

    /**
     * Up to 200 rounds of idling the main looper, checking, and sleeping 50 ms give background
     * threads and the server about 10 s. After a final idle, a still-false check fails as an
     * assertion.
     */
    fun waitUntil(check: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(check())
    }

    /** The fragment under [tag] in [fragments], once its view is there. */
    fun shown(fragments: FragmentManager, tag: String): Fragment {
        // Waits for the view, not only the fragment, because a fragment can be added before its
        // view is created.
        waitUntil { fragments.findFragmentByTag(tag)?.view != null }
        return fragments.findFragmentByTag(tag)!!
    }

    /** The row at [position] of [list], laid out as on a screen; null while the list hasn't got it. */
    fun row(list: RecyclerView, position: Int = 0): View? {
        // A list that was never laid out has no view holders, so it is measured with unspecified
        // specs and placed at 1000 by 2000 px first.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    /** The phone's GPS on, and its fix at that place, as [activity]'s location service sees it. */
    fun located(activity: Activity, latitude: Double, longitude: Double) {
        val locations = activity.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }

    /**
     * Blocking GET that returns the body text; a response with no body makes !! throw.
     */
    fun get(path: String): String = http.newCall(Request.Builder().url(STAND_IN + path).build()).execute().body!!.string()

    /** A form POST; as the signed-in person when [signedIn]. */
    fun post(path: String, vararg form: Pair<String, String>, signedIn: Boolean = false): String {
        val body = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val request = Request.Builder().url(STAND_IN + path).post(body)
        // The header uses TokenHolder.accessToken, so a token must already be saved for a
        // signed-in post.
        if (signedIn) request.header("Authorization", TokenHolder.accessToken)
        return http.newCall(request.build()).execute().body!!.string()
    }

    /** The app's local profile store. */
    val profiles get() = ProfileDbRepositoryImpl(DbRealmModule.providesDbUtils(DbRealmModule.providesDatabaseInstance(App.instance)))

    /** A new person signed in on the stand-in, the profile stored as sign-in leaves it, first run done. */
    fun signIn(): String {
        // A fresh install: the in-memory store outlives a test, as the process does.
        RealmInit.getInstance().realm.executeTransaction { it.deleteAll() }
        // A 9, then nanoTime mod 10^9 padded to nine digits; nanoTime 42 gives 9000000042. The
        // server sees the number with a 7 in front, while the preferences keep it without.
        val phone = "9" + (System.nanoTime() % 1_000_000_000L).toString().padStart(9, '0')
        post("/api/person/verify/flash_call/", "phone" to "7$phone")
        // The code is read back from the server's /stub/codes rather than from a call.
        val code = JSONObject(get("/stub/codes?phone=7$phone")).getString("code")
        TokenHolder.saveToken(JSONObject(post("/api/person/verify/check_sms/", "phone" to "7$phone", "code" to code)).getString("token"))
        App.sharedPref.edit().putString("SP_PHONE_NUMBER", phone).putString("SP_FIRST_TIME", "done").apply()
        // The process-wide chat socket of an earlier test carries that test's token: a new one.
        App.sharedPref.edit().putString("SP_CURRENT_REGION_SOCKET_URL", "127.0.0.1:18123").commit()
        // The socket URL was written with commit, so it is in place when connectToChat runs, and
        // it is removed right after.
        App.connectToChat()
        App.sharedPref.edit().remove("SP_CURRENT_REGION_SOCKET_URL").commit()
        // Created after the wipe above, so this profile is the only one stored.
        profiles.createProfileInfo(phone)
        return phone
    }

    /** MainActivity started, and the services it starts running, as the system would run them. */
    fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        // Idles the looper so that work posted during setup runs before any started service.
        shadowOf(Looper.getMainLooper()).idle()
        runStartedServices()
    }

    @Suppress("UNCHECKED_CAST")
    fun runStartedServices() {
        // Repeats until no started service is left, so a service started by another service's
        // onStartCommand is run in a later pass.
        while (true) {
            val intent = shadowOf(App.instance as android.app.Application).nextStartedService ?: return
            // Each service is built from its intent's class name and given flags 0 and startId 1.
            Robolectric.buildService(Class.forName(intent.component!!.className) as Class<android.app.Service>, intent)
                .create().startCommand(0, 1)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
