/*
 * Robolectric tests that drive the tourism page end to end: each signs in through AppDriver, opens
 * the page from the navigation drawer and works its route list, dialogs and route screen by
 * clicking views reached through view bindings. Outcomes are read from three places: the backend's
 * /stub listings of routes and coordinates, the Realm tables of routes and queued requests, and
 * WorkManager's unique work LocationWorker. The /stub helpers filter by the phone field, so each
 * test copies SP_PHONE_NUMBER into it after signing in and before calling them. Tests that track
 * location call located() before opening the page.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import java.util.Calendar
import org.robolectric.shadows.ShadowDialog
import ru.renneto.service122.databinding.FragmentDialogLongTextBinding
import ru.renneto.service122.databinding.FragmentRouteBinding
import ru.renneto.service122.menu.tourism.views.ui.RouteFragment
import android.location.Location
import android.view.View
import android.widget.ListView
import androidx.work.WorkInfo
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.ApiRequestRealmModel
import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.service122.databinding.FragmentDialogBinding
import ru.renneto.service122.mainWindow.ui.MainActivity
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

// The tourism page from the drawer lists the person's routes from the stand-in.
@RunWith(RobolectricTestRunner::class)
class TourismTest {
    /**
     * Locale.US keeps the digits ASCII whatever the device locale, and with the UTC zone the Z
     * pattern always ends the text with +0000; start_dt and end_dt are sent in this form.
     */
    private fun utc(millis: Long) =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

    /** The tourism page listing one route of the person's, starting at [start]. */
    private fun tourism(start: Long): Pair<Fragment, RecyclerView> {
        AppDriver.signIn()
        // Posting before AppDriver.start() means the route already exists when the page first
        // loads its list; end_dt is start plus 10 × 3 600 000 = 36 000 000 ms, ten hours later.
        AppDriver.post(
            "/api/tourism/route/", "start_place" to "г Уфа, ул Ленина, 2", "start_latitude" to "54.7248",
            "start_longitude" to "55.9425", "end_place" to "г Уфа, ул Пушкина, 96", "end_latitude" to "54.7231",
            "end_longitude" to "55.9468", "start_dt" to utc(start), "end_dt" to utc(start + 10 * 3600_000L),
            "contact_phone" to "79001112233", "contact_fio" to "Мария", "number_adults" to "2", signedIn = true
        )
        return openTourism(AppDriver.start())
    }

    private fun openTourism(activity: MainActivity, listed: Int = 1): Pair<Fragment, RecyclerView> {
        // Selects the drawer's tourism item as a tap would; the pager switches afterwards, which
        // is why each step below waits instead of reading at once.
        activity.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.nav_tourism, 0)
        val pager = activity.findViewById<ViewPager2>(R.id.vpMain)!!
        // FragmentStateAdapter tags each page's fragment "f" plus its item id, which is the
        // position unless ids are overridden, so this finds the page now shown.
        AppDriver.waitUntil { activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}") is TourismFragment }
        val tourism = activity.supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
        AppDriver.waitUntil { tourism.view != null }
        val routes = FragmentTourismBinding.bind(tourism.requireView()).rvRoutes
        // Waits for exactly listed rows: 1 once tourism() has posted its route, 0 where the caller
        // expects an empty list; any other count keeps it waiting.
        AppDriver.waitUntil { routes.adapter?.itemCount == listed }
        return tourism to routes
    }

    /** Location granted and on, and the region known, as the home page leaves them. */
    private fun located() {
        // The shadow grants all three permissions at once, so any permission check the app makes
        // passes without a request.
        shadowOf(App.instance as android.app.Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
        shadowOf(App.instance.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        App.sharedPref.edit().putString("SP_CURRENT_REGION_CHAT_REST_URL", AppDriver.STAND_IN + "/region/2/api/").commit()
    }

    /** The route's start or end button tapped, and its dialog's [confirm] button. */
    private fun routeAction(tourism: Fragment, routes: RecyclerView, dialog: String, confirm: (View) -> View) {
        // The same row button opens the start dialog or, once the route is started, the end
        // dialog, so dialog must name the one the route's state brings up.
        ItemRouteBinding.bind(AppDriver.row(routes)!!).ibRouteAction.performClick()
        confirm(AppDriver.shown(tourism.childFragmentManager, dialog).requireView()).performClick()
        AppDriver.waitUntil { tourism.childFragmentManager.findFragmentByTag(dialog) == null }
    }

    /**
     * Queries with a 7 in front of the stored phone and takes the first route; with no route for
     * that phone getJSONObject(0) throws JSONException.
     */
    private fun standInRoute() = JSONArray(AppDriver.get("/stub/routes?phone=7$phone")).getJSONObject(0)

    private fun standInPoints(route: Boolean = false): Int = JSONArray(
        AppDriver.get("/stub/coordinates?phone=7$phone" + if (route) "&route_uuid=" + standInRoute().getString("uuid") else "")
    ).length()

    /** Waits for [check], the phone reporting where it is meanwhile, as the location work asks it. */
    private fun whileMoving(check: () -> Boolean) = AppDriver.waitUntil {
        // A fresh GPS fix at the same spot is pushed on every poll, stamped with the current time,
        // so a location is there whenever the app asks.
        shadowOf(App.instance.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 54.7240; longitude = 55.9440; time = System.currentTimeMillis()
        })
        check()
    }

    /**
     * get() blocks on WorkManager's future; the list is empty while no work of that name has been
     * enqueued.
     */
    private val locationWork get() = WorkManager.getInstance(App.instance).getWorkInfosForUniqueWork("LocationWorker").get()

    /**
     * Empty until a test copies SP_PHONE_NUMBER into it; the /stub queries above read it, so they
     * must not run before that.
     */
    private var phone = ""

    // A route a month away shows the days left and can't be started yet.
    @Test
    fun routesFromTheBackendAreListed() {
        // 30L keeps the product in Long: 30 × 24 × 3 600 000 = 2 592 000 000 ms, which exceeds
        // Int's maximum of 2 147 483 647.
        val (_, routes) = tourism(System.currentTimeMillis() + 30L * 24 * 3600_000L)
        ItemRouteBinding.bind(AppDriver.row(routes)!!).apply {
            assertEquals(App.instance.getString(R.string.route_days) + ": 30", tvRouteStatus.text.toString())
            assertEquals(View.GONE, clRouteAction.visibility)
        }
    }

    // A route due within the hour started: the backend has it started, the location work
    // runs and sends where the phone is, and repeats at the route's interval; finished: the
    // backend has it ended and the repeating work stops.
    @Test
    fun startedRouteIsTrackedUntilFinished() {
        located()
        val (tourism, routes) = tourism(System.currentTimeMillis() + 20 * 60_000L)
        phone = App.sharedPref.getString("SP_PHONE_NUMBER", "")!!
        routeAction(tourism, routes, "StartRouteStatusDialogFragment") { FragmentDialogStartRouteBinding.bind(it).tvPositive }
        AppDriver.waitUntil { standInRoute().getString("status") == "Started" }
        // The point has to be counted under this route's uuid, not just the phone, which shows the
        // work tied it to the started route.
        whileMoving { standInPoints(route = true) == 1 }
        val interval = RealmInit.getInstance().getRealm().where(RouteRealmModel::class.java).findFirst()!!.coordinatesSendingIntervalInMinutes
        // The interval is stored in minutes and WorkManager keeps milliseconds, e.g. 15 becomes
        // 900 000; singleOrNull keeps waiting while there is no entry or more than one.
        AppDriver.waitUntil { locationWork.singleOrNull()?.periodicityInfo?.repeatIntervalMillis == interval * 60_000L }

        routeAction(tourism, routes, "RouteEndDialogFragment") { FragmentDialogBinding.bind(it).tvAction }
        AppDriver.waitUntil { standInRoute().getString("status") == "Ended" }
        // single() fails unless the unique name holds exactly one entry, so the cancelled entry
        // must be the work started above.
        AppDriver.waitUntil { locationWork.single().state == WorkInfo.State.CANCELLED }
    }

    // A route started while offline is queued, its point kept; back
    // online, the end is refused (the start has not reached the backend) and queued after it,
    // and the kept point goes with the new one as one list; the next list load replays the
    // queue in order and drops it.
    @Test
    fun offlineActionsAreReplayedInOrder() {
        located()
        val (tourism, routes) = tourism(System.currentTimeMillis() + 20 * 60_000L)
        phone = App.sharedPref.getString("SP_PHONE_NUMBER", "")!!
        val realm = RealmInit.getInstance().getRealm()
        AppDriver.post("/stub/network", "offline" to "true")
        try {
            routeAction(tourism, routes, "StartRouteStatusDialogFragment") { FragmentDialogStartRouteBinding.bind(it).tvPositive }
            // Offline, the point stays in the route's coordinatesHistory in Realm; one entry there
            // shows it was kept rather than dropped.
            whileMoving { realm.where(RouteRealmModel::class.java).findFirst()!!.coordinatesHistory.size == 1 }
            assertEquals(listOf("Start"), realm.where(ApiRequestRealmModel::class.java).findAll().map { it.requestName })
        } finally {
            // Runs even if a step above fails, so the backend is not left reporting offline for
            // the steps or tests after it.
            AppDriver.post("/stub/network", "offline" to "false")
        }
        routeAction(tourism, routes, "RouteEndDialogFragment") { FragmentDialogBinding.bind(it).tvAction }
        // Counted per phone only: 2 means the point kept offline arrived along with the fresh one.
        whileMoving { standInPoints() == 2 }
        AppDriver.waitUntil { realm.where(ApiRequestRealmModel::class.java).findAll().map { it.requestName } == listOf("Start", "Finish") }
        assertEquals("Created", standInRoute().getString("status"))

        // A new activity reloads the list, the moment the queue is replayed; the ended route
        // leaves no rows, hence listed = 0.
        openTourism(AppDriver.start(), listed = 0)
        AppDriver.waitUntil { standInRoute().getString("status") == "Ended" }
        AppDriver.waitUntil { realm.where(ApiRequestRealmModel::class.java).findAll().isEmpty() }
    }

    /** The route screen, over the list, for a new route or for the first route listed. */
    private fun routeScreen(tourism: Fragment, routes: RecyclerView? = null): FragmentRouteBinding {
        // Waits until any earlier RouteFragment is gone, so the lookup below can't bind the
        // previous screen's view.
        AppDriver.waitUntil { tourism.childFragmentManager.fragments.none { it is RouteFragment } }
        // Without a list the page's action button opens an empty route screen; with one, tapping
        // the first row opens that route for editing.
        if (routes == null) FragmentTourismBinding.bind(tourism.requireView()).tvActionBtn.performClick()
        else ItemRouteBinding.bind(AppDriver.row(routes)!!).clRouteItemRootView.performClick()
        AppDriver.waitUntil { tourism.childFragmentManager.fragments.any { it is RouteFragment && it.view != null } }
        return FragmentRouteBinding.bind(tourism.childFragmentManager.fragments.last { it is RouteFragment }.requireView())
    }

    // A new route: its start where the phone is, its end by a suggestion, its end date
    // picked, a contact and a group; without a contact name it is not saved. Saved: the
    // backend holds it and the list shows it; edited: changed there too. Deleted: gone from
    // the list and the backend.
    @Test
    fun routeCreatedEditedAndDeleted() {
        located()
        AppDriver.signIn()
        phone = App.sharedPref.getString("SP_PHONE_NUMBER", "")!!
        val (tourism, routes) = openTourism(AppDriver.start(), listed = 0)
        val route = routeScreen(tourism)
        whileMoving { route.etStartLocation.text.isNotEmpty() }
        route.etEndLocation.setText("Пушкина 96")
        AppDriver.waitUntil { (route.etEndLocation.adapter?.count ?: 0) > 0 }
        // The first suggestion tapped in the drop-down list.
        route.etEndLocation.onItemClickListener.onItemClick(ListView(App.instance).apply { adapter = route.etEndLocation.adapter }, null, 0, 0)
        AppDriver.waitUntil { route.tvRouteEndCoordinates.text.isNotEmpty() }
        route.etEndDateTime.performClick()
        // Calendar.MONTH is zero-based, as updateDate expects, so the picked date is exactly one
        // day from today.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        AppDriver.waitUntil { ShadowDialog.getLatestDialog() is TimePickerDialog }
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(18, 0); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        route.ivAdultPlus.performClick()
        route.etName.setText("")
        route.tvSave.performClick()
        // tilName's error shows validation ran; the null lookup below then proves no confirmation
        // dialog was opened.
        AppDriver.waitUntil { route.tilName.error != null }
        assertEquals(null, tourism.childFragmentManager.findFragmentByTag("CreateRouteDialogFragment"))
        route.etName.setText("Мария")
        route.isbInterval.setProgress(5f)
        route.tvSave.performClick()
        FragmentDialogLongTextBinding.bind(AppDriver.shown(tourism.childFragmentManager, "CreateRouteDialogFragment").requireView()).apply {
            cbAutoSms.isChecked = true
            tvPositive.performClick()
        }
        AppDriver.waitUntil { routes.adapter?.itemCount == 1 }
        standInRoute().apply {
            assertEquals("Мария", getString("contact_fio"))
            assertTrue(getString("end_place").contains("ул Пушкина"))
            assertEquals(1, getInt("number_adults"))
        }

        routeScreen(tourism, routes).apply {
            AppDriver.waitUntil { etName.text.toString() == "Мария" }
            // The chosen interval shows unchanged.
            assertEquals(5, isbInterval.progress)
            ivChildPlus.performClick()
            tvSave.performClick()
        }
        AppDriver.waitUntil { standInRoute().getInt("number_children") == 1 }

        routeScreen(tourism, routes).ivDeleteBtn.performClick()
        FragmentDialogBinding.bind(AppDriver.shown(tourism.childFragmentManager, "RouteDeleteDialogFragment").requireView()).tvAction.performClick()
        AppDriver.waitUntil { routes.adapter?.itemCount == 0 }
        AppDriver.waitUntil { JSONArray(AppDriver.get("/stub/routes?phone=7$phone")).length() == 0 }
    }
}
