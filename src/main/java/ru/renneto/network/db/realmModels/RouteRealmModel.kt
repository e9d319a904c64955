/*
 * Stores a route in Realm, keyed by routeId. It holds planned and actual start and end timestamps,
 * start and end locations with their coordinates, contact details, adult and child counts, status
 * flags and a linked list of recorded coordinates. The companion's createModel adds a matching
 * "RouteModel" class to a RealmSchema and links it to the "CoordinatesModel" class in that same
 * schema.
 */
package ru.renneto.network.db.realmModels

import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class RouteRealmModel : RealmObject() {

    @PrimaryKey
    var routeId: String = UUID.randomUUID().toString()

    var startTimestamp: Long = 0

    var actualStartTimestamp: Long = 0

    var endTimestamp: Long = 0

    /**
     * Starts as an empty unmanaged list, and RealmList keeps its CoordinatesRealmModel entries in
     * insertion order.
     */
    var coordinatesHistory: RealmList<CoordinatesRealmModel> = RealmList()

    var actualEndTimestamp: Long = 0

    var startLocation: String = ""

    var endLocation: String = ""

    var status: String = ""

    var contactName: String = ""

    var contactPhone: String = ""

    var adultCount: Int = 0

    var childCount: Int = 0

    var startLatitude: Double = 0.0

    var startLongitude: Double = 0.0

    var endLatitude: Double = 0.0

    var endLongitude: Double = 0.0

    var isOngoing: Boolean = false

    var needToDelete: Boolean = false

    /**
     * Defaults to 180 minutes, that is three hours, when no other value is assigned.
     */
    var coordinatesSendingIntervalInMinutes: Int = 180

    companion object {
        const val ROUTE_MODEL_NAME = "RouteModel"

        fun createModel(schema: RealmSchema) {
            schema.create("RouteModel")?.apply {
                addField("routeId", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("startTimestamp", Long::class.java)
                addField("actualStartTimestamp", Long::class.java)
                addField("endTimestamp", Long::class.java)
                // The !! throws a NullPointerException if "CoordinatesModel" is not yet in the
                // schema, so that class must be created before this method runs.
                addRealmListField("coordinatesHistory", schema["CoordinatesModel"]!!)
                addField("actualEndTimestamp", Long::class.java)
                addField("startLocation", String::class.java)
                addField("endLocation", String::class.java)
                addField("status", String::class.java)
                addField("contactName", String::class.java)
                addField("contactPhone", String::class.java)
                addField("adultCount", Int::class.java)
                addField("childCount", Int::class.java)
                addField("startLatitude", Double::class.java)
                addField("startLongitude", Double::class.java)
                addField("endLatitude", Double::class.java)
                addField("endLongitude", Double::class.java)
                addField("isOngoing", Boolean::class.java)
                addField("needToDelete", Boolean::class.java)
                addField("coordinatesSendingIntervalInMinutes", Long::class.java)
            }
        }
    }
}
