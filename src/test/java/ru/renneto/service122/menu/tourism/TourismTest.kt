package ru.renneto.service122.menu.tourism

import android.Manifest
import android.location.LocationManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import androidx.work.WorkManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import ru.renneto.service122.App
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.renneto.service122.AppDriver
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentDialogStartRouteBinding
import ru.renneto.service122.databinding.FragmentTourismBinding
import ru.renneto.service122.databinding.ItemRouteBinding
import ru.renneto.service122.menu.tourism.views.ui.TourismFragment

// J18: the tourism page from the drawer lists the person's routes from the stand-in.
@RunWith(RobolectricTestRunner::class)
class TourismTest {
    private fun utc(millis: Long) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    /** The tourism page listing one route of the person's, starting at [start]. */
    private fun tourism(start: Long): Pair<Fragment, RecyclerView> {
        AppDriver.signIn()
        AppDriver.post(
            "/api/tourism/route/", "start_place" to "г Уфа, ул Ленина, 2", "start_latitude" to "54.7248",
            "start_longitude" to "55.9425", "end_place" to "г Уфа, ул Пушкина, 96", "end_latitude" to "54.7231",
            "end_longitude" to "55.9468", "start_dt" to utc(start), "end_dt" to utc(start + 10 * 3600_000L),
            "contact_phone" to "79001112233", "contact_fio" to "Мария", "number_adults" to "2", signedIn = true
        )
        val activity = AppDriver.start()
        activity.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.nav_tourism, 0)
        val pager = activity.findViewById<ViewPager2>(R.id.vpMain)!!
        AppDriver.waitUntil { activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}") is TourismFragment }
        val tourism = activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        AppDriver.waitUntil { tourism.view != null }
        val routes = FragmentTourismBinding.bind(tourism.requireView()).rvRoutes
        AppDriver.waitUntil { routes.adapter?.itemCount == 1 }
        return tourism to routes
    }

    @Test
    fun routesFromTheBackendAreListed() {
        tourism(System.currentTimeMillis() + 30L * 24 * 3600_000L)
    }

    // J20: a route due within the hour started: the backend has it started, the location work runs.
    @Test
    fun startedRouteIsSentAndTracked() {
        shadowOf(App.instance as android.app.Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        shadowOf(App.instance.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val (tourism, routes) = tourism(System.currentTimeMillis() + 20 * 60_000L)
        routes.measure(0, 0); routes.layout(0, 0, 1000, 2000)
        ItemRouteBinding.bind(routes.findViewHolderForAdapterPosition(0)!!.itemView).ibRouteAction.performClick()
        AppDriver.waitUntil { tourism.childFragmentManager.findFragmentByTag("StartRouteStatusDialogFragment")?.view != null }
        FragmentDialogStartRouteBinding.bind(tourism.childFragmentManager.findFragmentByTag("StartRouteStatusDialogFragment")!!.requireView())
            .tvPositive.performClick()
        AppDriver.waitUntil {
            JSONArray(AppDriver.get("/stub/routes")).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
                .any { it.optString("status") == "Started" }
        }
        assertTrue(WorkManager.getInstance(App.instance).getWorkInfosByTag("LocationWorker").get().isNotEmpty())
    }
}
