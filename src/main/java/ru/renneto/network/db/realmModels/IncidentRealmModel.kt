/*
 * Stores one incident, keyed by a string UUID, with its time, address parts, coordinates, kinds,
 * status, injury flags, free text and message summary. The class drives Realm's generated mapping.
 * createModel adds the same set of columns by hand to a dynamic schema under the name in
 * INCIDENT_MODEL_NAME. The primitive Kotlin types map to non-null columns. Nullable properties use
 * nullable or object-typed columns.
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
open class IncidentRealmModel : RealmObject() {
    /**
     * Each new instance draws a fresh random UUID, so callers can save incidents without assigning
     * a key.
     */
    @PrimaryKey
    var uuid: String = UUID.randomUUID().toString()

    var isoDateTime: String = ""

    var address: String = ""

    var region: String = ""

    var settlement: String = ""

    var cityDistrict: String = ""

    var street: String = ""

    var house: String = ""

    var block: String = ""

    var flat: String = ""

    var entrance: String = ""

    /**
     * Coordinates stay null until known, rather than using an empty string like the address parts.
     */
    var longitude: String? = null

    var latitude: String? = null

    var kinds: RealmList<String> = RealmList()

    var kindsId: RealmList<Int> = RealmList()

    var status: String = ""

    var havePeopleInjured: Boolean = false

    var hasRequesterInjured: Boolean = false

    var isCallUnacceptable: Boolean = false

    var additionalInfo: String = ""

    /**
     * Null leaves the flag unset, as distinct from true or false.
     */
    var isFromUser: Boolean? = null

    var wasSentToApiFromCache = false

    var sentBySmsDt: String? = null

    var lastMessageText: String? = null

    var unreadMessageCount: Int = 0

    var lastMessageTimestamp: Long = 0

    companion object {
        const val INCIDENT_MODEL_NAME = "IncidentModel"

        fun createModel(schema: RealmSchema) {
            // The safe call skips every addField when create returns null, so no columns are added
            // in that case.
            schema.create(INCIDENT_MODEL_NAME)?.apply {
                addField("uuid", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("isoDateTime", String::class.java)
                addField("address", String::class.java)
                addField("region", String::class.java)
                addField("settlement", String::class.java)
                addField("cityDistrict", String::class.java)
                addField("street", String::class.java)
                addField("house", String::class.java)
                addField("block", String::class.java)
                addField("flat", String::class.java)
                addField("entrance", String::class.java)
                addField("longitude", String::class.java)
                addField("latitude", String::class.java)
                addField("status", String::class.java)
                // List columns go through addRealmListField, not addField, with the element type
                // as the class argument.
                addRealmListField("kinds", String::class.java)
                addRealmListField("kindsId", Int::class.java)
                addField("havePeopleInjured", Boolean::class.java)
                addField("hasRequesterInjured", Boolean::class.java)
                addField("isCallUnacceptable", Boolean::class.java)
                addField("additionalInfo", String::class.java)
                addField("wasSentToApiFromCache", Boolean::class.java)
                addField("sentBySmsDt", String::class.java)
                addField("lastMessageText", String::class.java)
                addField("unreadMessageCount", Int::class.java)
                // javaObjectType gives the boxed Boolean, so this column accepts null like the
                // nullable property. The other Boolean columns use the primitive type and stay
                // non-null.
                addField("isFromUser", Boolean::class.javaObjectType)
                addField("lastMessageTimestamp", Long::class.java)
            }
        }
    }
}
