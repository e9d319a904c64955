/*
 * Defines a stored location fix whose values are all kept as strings, including latitude and
 * longitude. Each new instance gets a random UUID key and empty values. createModel adds the same
 * fields to a RealmSchema under COORDINATES_MODEL_NAME.
 */
package ru.renneto.network.db.realmModels

import io.realm.FieldAttribute
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class CoordinatesRealmModel() : RealmObject() {

    @PrimaryKey
    var coordinatesId: String

    var latitude: String

    var longitude: String

    var isoDateTime: String

    var accuracy: String

    var altitude: String

    init {
        // A fresh UUID on each construction gives every fix a distinct primary key without the
        // caller setting one.
        coordinatesId = UUID.randomUUID().toString()
        latitude = ""
        longitude = ""
        isoDateTime = ""
        accuracy = ""
        altitude = ""
    }

    companion object {
        const val COORDINATES_MODEL_NAME = "CoordinatesModel"

        fun createModel(schema: RealmSchema) {
            val coordinatesSchema = schema.create(COORDINATES_MODEL_NAME)

            coordinatesSchema?.apply {
                addField("coordinatesId", String::class.java, FieldAttribute.PRIMARY_KEY)
                // FieldAttribute.REQUIRED makes latitude and longitude non-nullable in this
                // schema, while isoDateTime, accuracy and altitude are left nullable.
                addField("latitude", String::class.java, FieldAttribute.REQUIRED)
                addField("longitude", String::class.java, FieldAttribute.REQUIRED)
                addField("isoDateTime", String::class.java)
                addField("accuracy", String::class.java)
                addField("altitude", String::class.java)
            }
        }
    }
}
