/*
 * Stores a request in Realm as text, date and status strings, keyed by requestId. The companion's
 * createModel adds a matching "RequestModel" class to a RealmSchema, with requestId as the primary
 * key and text marked required.
 */
package ru.renneto.network.db.realmModels

import io.realm.FieldAttribute
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.Required
import java.util.UUID

@RealmClass
open class RequestRealmModel : RealmObject() {

    @PrimaryKey
    var requestId: String = UUID.randomUUID().toString()

    @Required
    var text: String = ""

    var date: String = ""

    var status: String = ""

    companion object {
        const val REQUEST_MODEL_NAME = "RequestModel"

        fun createModel(schema: RealmSchema) {
            schema.create("RequestModel")?.apply {
                addField("requestId", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("text", String::class.java, FieldAttribute.REQUIRED)
                addField("date", String::class.java)
                addField("status", String::class.java)
            }
        }
    }
}
