/*
 * Stores a region's id, name, code and outline points in Realm. Gson fills it from JSON through
 * the SerializedName keys, and createModel builds a matching "RegionPolygonsModel" schema by hand.
 */
package ru.renneto.network.db.realmModels

import com.google.gson.annotations.SerializedName
import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class RegionPolygonsRealmModel : RealmObject() {
    companion object {
        const val REGION_POLYGONS_MODEL_NAME = "RegionPolygonsModel"

        /**
         * The CoordinatesModel schema must exist first, or the !! throws. name and code get
         * REQUIRED so they stay non-null, like their Kotlin types.
         */
        fun createModel(schema: RealmSchema) {
            schema.create(REGION_POLYGONS_MODEL_NAME)
                ?.addField("regionId", String::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("name", String::class.java, FieldAttribute.REQUIRED)
                ?.addField("code", String::class.java, FieldAttribute.REQUIRED)
                ?.addRealmListField("polygon", schema.get("CoordinatesModel")!!)
        }
    }

    @PrimaryKey
    @SerializedName("id")
    var regionId: String = ""

    var name: String = ""
    var code: String = ""

    /**
     * Filled from the JSON key "poligon"; the list starts empty, not null.
     */
    @SerializedName("poligon")
    var polygon: RealmList<CoordinatesRealmModel> = RealmList()
}
