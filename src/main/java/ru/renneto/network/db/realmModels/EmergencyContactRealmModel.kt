/*
 * Stores an emergency contact, keyed by a numeric id, with phone, name and description text, and
 * builds the matching table's columns by hand on a dynamic Realm schema.
 */
package ru.renneto.network.db.realmModels

import io.realm.FieldAttribute
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class EmergencyContactRealmModel : RealmObject() {
    /**
     * Every new instance starts with id 1, so ids must be set before saving several contacts, or
     * they clash on this key.
     */
    @PrimaryKey
    var id: Long = 1
    var phone: String = ""
    var name: String = ""
    var description: String = ""

    companion object {
        const val EMERGENCY_CONTACT_MODEL_NAME = "EmergencyContactRealmModel"

        fun createModel(schema: RealmSchema) {
            schema.create(EMERGENCY_CONTACT_MODEL_NAME)?.apply {
                addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY)
                addField("phone", String::class.java)
                addField("name", String::class.java)
                addField("description", String::class.java)
            }
        }
    }
}
