/*
 * Stores an incident kind, keyed by a numeric id, with a name and an icon string, and builds the
 * same columns by hand on a dynamic Realm schema.
 */
package ru.renneto.network.db.realmModels

import io.realm.FieldAttribute
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class IncidentKindModel : RealmObject() {
    @PrimaryKey
    var id: Long = -1
    var name: String = ""
    var icon: String = ""

    companion object {
        const val INCIDENT_KIND_MODEL_NAME = "IncidentKindModel"

        fun createModel(schema: RealmSchema) {
            schema.create(INCIDENT_KIND_MODEL_NAME)?.apply {
                addField("id", Long::class.java, FieldAttribute.PRIMARY_KEY)
                // REQUIRED makes these string columns non-nullable, which matches the non-null
                // Kotlin properties with empty defaults.
                addField("name", String::class.java, FieldAttribute.REQUIRED)
                addField("icon", String::class.java, FieldAttribute.REQUIRED)
            }
        }
    }
}
