package ru.renneto.service122.menu.tourism

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.navigation.NavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.renneto.service122.AppDriver
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentTourismBinding
import ru.renneto.service122.menu.tourism.views.ui.TourismFragment

// J18: the tourism page from the drawer lists the person's routes from the stand-in.
@RunWith(RobolectricTestRunner::class)
class TourismTest {
    @Test
    fun routesFromTheBackendAreListed() {
        AppDriver.signIn()
        AppDriver.post(
            "/api/tourism/route/", "start_place" to "г Уфа, ул Ленина, 2", "start_latitude" to "54.7248",
            "start_longitude" to "55.9425", "end_place" to "г Уфа, ул Пушкина, 96", "end_latitude" to "54.7231",
            "end_longitude" to "55.9468", "start_dt" to "2030-06-01 08:00:00+0000", "end_dt" to "2030-06-01 18:00:00+0000",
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
    }
}
