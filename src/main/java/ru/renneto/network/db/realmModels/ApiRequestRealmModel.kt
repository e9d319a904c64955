/*
 * Defines the stored record of an API request, plus a builder for the same fields in a dynamic
 * schema. A new instance gets a random UUID key and empty route and name strings. createModel adds
 * the four fields to a RealmSchema under API_REQUEST_MODEL_NAME.
 */
package ru.renneto.network.db.realmModels

import io.realm.FieldAttribute
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.UUID

@RealmClass
open class ApiRequestRealmModel() : RealmObject() {

    @PrimaryKey
    var apiRequestId: String

    var routeId: String

    var requestName: String

    var timestamp: Long = 0

    init {
        apiRequestId = UUID.randomUUID().toString()
        routeId = ""
        requestName = ""
    }

    companion object {
        const val API_REQUEST_MODEL_NAME = "ApiRequestModel"

        fun createModel(schema: RealmSchema) {
            val apiRequestSchema = schema.create(API_REQUEST_MODEL_NAME)
            apiRequestSchema?.apply {
                addField("apiRequestId", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("routeId", String::class.java)
                addField("requestName", String::class.java)
                // Long::class.java is the primitive long, so timestamp becomes a required field,
                // while the String fields stay nullable.
                addField("timestamp", Long::class.java)
            }
        }
    }
}
