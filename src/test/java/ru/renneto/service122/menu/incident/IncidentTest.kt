package ru.renneto.service122.menu.incident

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.renneto.service122.App
import ru.renneto.service122.AppDriver
import ru.renneto.service122.databinding.FragmentHomeBinding
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.menu.home.ui.HomeFragment
import ru.renneto.service122.menu.incident.views.ui.IncidentListFragment

// J06, J13, J14: the user's region from the location, the incident list, a new request.
@RunWith(RobolectricTestRunner::class)
class IncidentTest {
    private fun located(activity: MainActivity, latitude: Double, longitude: Double) {
        val locations = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis()
        })
    }

    @Test
    fun locationPicksTheRegionAndOpensItsIncidents() {
        AppDriver.signIn()
        shadowOf(App.instance as android.app.Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val activity = AppDriver.start()
        val locations = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment }
        FragmentHomeBinding.bind(home.requireView()).tvMessage.performClick()
        AppDriver.waitUntil { true }
        located(activity, 54.7248, 55.9425)
        AppDriver.waitUntil { activity.supportFragmentManager.findFragmentByTag("IncidentListFragment")?.view != null }
        assertEquals(2L, App.sharedPref.getString("SP_CURRENT_REGION_CODE", "")!!.toLong())
        assertEquals("http://127.0.0.1:18122/region/2/api/", App.sharedPref.getString("SP_CURRENT_REGION_REST_URL", ""))
    }
}
