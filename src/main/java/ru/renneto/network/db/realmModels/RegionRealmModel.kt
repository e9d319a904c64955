/*
 * Stores a region in Realm, keyed by its numeric code, with its name, an optional emergency phone
 * and several service URLs. The companion's createModel adds a matching "RegionModel" class to a
 * RealmSchema, with code as the primary key and id and name marked required.
 */
package ru.renneto.network.db.realmModels

import io.realm.FieldAttribute
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RegionRealmModel : RealmObject() {

    @PrimaryKey
    var code: Long = 0

    var id: Long = 0

    var name: String = ""

    /**
     * This is the only nullable property; the others default to 0, an empty string or false.
     */
    var emergencyPhone: String? = null

    var chatRestUrl: String = ""

    var chatSocketUrl: String = ""

    var regionRestUrl: String = ""

    var sipRegionUrl: String = ""

    var isSingleSelectIncidentType = false

    companion object {
        const val REGION_MODEL_NAME = "RegionModel"

        fun createModel(schema: RealmSchema) {
            schema.create("RegionModel")?.apply {
                addField("code", Long::class.java, FieldAttribute.PRIMARY_KEY)
                addField("id", Long::class.java, FieldAttribute.REQUIRED)
                addField("name", String::class.java, FieldAttribute.REQUIRED)
                addField("emergencyPhone", String::class.java)
                addField("chatRestUrl", String::class.java)
                addField("chatSocketUrl", String::class.java)
                addField("regionRestUrl", String::class.java)
                addField("isSingleSelectIncidentType", Boolean::class.java)
            }
        }
    }
}
