/*
 * Checks several helpers against the app's real resources under Robolectric: the SMS text that
 * Sms.Builder builds for the emergency and route types, the region lookup that RegionDefinition
 * runs over polygons stored in Realm, and the ISO timestamp conversions in UtilsUI. Every expected
 * text is read from a resource through App.instance, so the assertions follow the resource wording
 * rather than fixed strings.
 */
package ru.renneto.service122.helpers

import android.location.Location
import io.realm.RealmList
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.renneto.network.db.di.DbRealmModule
import ru.renneto.network.db.realmModels.CoordinatesRealmModel
import ru.renneto.network.db.realmModels.RegionPolygonsRealmModel
import ru.renneto.service122.App
import ru.renneto.service122.helpers.location.RegionDefinition
import ru.renneto.service122.helpers.sms.Sms
import ru.renneto.service122.helpers.sms.SmsTypes
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.menu.home.models.EmergencyContact

// Runs in the app's own App, as the manifest names it.
@RunWith(RobolectricTestRunner::class)
class SmsAndRegionTest {
    /**
     * Resolves a string resource through the running App, so expectations match whatever the
     * resources hold.
     */
    private fun text(id: Int) = App.instance.getString(id)

    @Test
    fun emergencySmsCarriesTheReportAndFallsBackToTheLastIncidentKind() {
        // No incident kind is set on this builder, so the SMS is expected to name the last entry
        // of the incidents array. The do-not-call flag is left unset, so its text must be absent.
        val sms = Sms.Builder(SmsTypes.EMERGENCY).apply {
            phone = "9001234567"
            havePeopleInjured = true
            currentLatitude = "54.7"; currentLongitude = "55.9"
            hasHearingProblems = true
            emergencyContacts = listOf(EmergencyContact("79007654321", "", "брат"))
        }.build()
        val kinds = App.instance.resources.getStringArray(ru.renneto.service122.R.array.incidents)
        assertTrue(sms.startsWith(text(ru.renneto.service122.R.string.sms_text_title)))
        // The ten-digit phone comes out with +7 in front, and each field ends with a newline.
        assertTrue(sms.contains(": +79001234567\n"))
        assertTrue(sms.contains(text(ru.renneto.service122.R.string.incident_injured_yes)))
        assertTrue(sms.contains(": 54.7, 55.9\n"))
        assertTrue(sms.contains(": ${kinds.last()}\n"))
        assertTrue(sms.contains(text(ru.renneto.service122.R.string.health_issues_hearing)))
        assertTrue(sms.contains(": 79007654321\n") && sms.contains(": брат\n"))
        assertFalse(sms.contains(text(ru.renneto.service122.R.string.do_not_call_me_check_box)))
    }

    @Test
    fun routeSmsTitleFollowsItsStatus() {
        // Status 2 selects the ended title and carries the group size; a builder with no status
        // set gets the periodic title.
        val ended = Sms.Builder(SmsTypes.TOURISTIC).apply { smsStatus = 2; groupSize = 3 }.build()
        assertTrue(ended.contains(text(ru.renneto.service122.R.string.sms_route_title_ended)))
        assertTrue(ended.contains(": 3\n"))
        val periodic = Sms.Builder(SmsTypes.TOURISTIC).build()
        assertTrue(periodic.contains(text(ru.renneto.service122.R.string.sms_route_title_periodic)))
    }

    @Test
    fun regionIsThePolygonHoldingThePoint() {
        // The real database module is built over the Robolectric application, and the same db is
        // passed to RegionDefinition, so the squares written here are the ones it searches.
        val db = DbRealmModule.providesDbUtils(DbRealmModule.providesDatabaseInstance(RuntimeEnvironment.getApplication()))
        // Builds a one-degree square with its corners at offsets from (lat, lon). Coordinates are
        // stored as strings, and the code also serves as the region id.
        fun square(code: String, lat: Double, lon: Double) = RegionPolygonsRealmModel().apply {
            regionId = code; this.code = code
            polygon = RealmList<CoordinatesRealmModel>().apply {
                listOf(0.0 to 0.0, 0.0 to 1.0, 1.0 to 1.0, 1.0 to 0.0).forEach { (dLat, dLon) ->
                    add(CoordinatesRealmModel().apply { latitude = "${lat + dLat}"; longitude = "${lon + dLon}" })
                }
            }
        }
        db.realm.executeTransaction { it.insertOrUpdate(square("02", 54.0, 55.0)); it.insertOrUpdate(square("16", 55.0, 49.0)) }
        val definition = RegionDefinition(db)
        // changeRegionTo reports through shared preferences, so the code is read back from
        // SP_CURRENT_REGION_CODE.
        fun codeAt(lat: Double, lon: Double): String? {
            definition.changeRegionTo(Location("test").apply { latitude = lat; longitude = lon })
            return App.sharedPref.getString("SP_CURRENT_REGION_CODE", null)
        }
        // 54.5, 55.5 lies inside the first square, which spans latitudes 54 to 55 and longitudes
        // 55 to 56.
        assertEquals("02", codeAt(54.5, 55.5))
        assertEquals("16", codeAt(55.2, 49.9))
        // A point inside no square is expected to store an empty code, not null.
        assertEquals("", codeAt(56.5, 55.5))
    }

    @Test
    fun isoDatesRoundTripAndShowAsDayMonthYear() {
        // The default zone is fixed to UTC so the formatted results do not depend on the machine's
        // zone.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        // The +03 offset is applied while parsing, so 10:07 at +03 becomes 07:07 in UTC. Both the
        // day.month.year form and the ISO form show that time, and parsing the ISO form again
        // gives the same timestamp.
        val time = UtilsUI.convertIsoToTimestamp("2024-03-05 10:07:00+03")
        assertEquals("05.03.2024, 07:07", UtilsUI.convertTimestampToDate(time))
        assertEquals("2024-03-05 07:07:00+0000", UtilsUI.convertTimestampToIso(time))
        assertEquals(time, UtilsUI.convertIsoToTimestamp(UtilsUI.convertTimestampToIso(time)))
    }
}
