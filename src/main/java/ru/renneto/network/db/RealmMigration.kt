/*
 * Upgrades the Realm schema one version at a time: each if-block handles one starting version. The
 * version-0 block advances the counter, so the next block runs in the same call. Every step checks
 * for its class or field first, so running it on a schema that already has them changes nothing.
 */
package ru.renneto.network.db

import io.realm.DynamicRealm

import ru.renneto.network.db.realmModels.ApiRequestRealmModel
import ru.renneto.network.db.realmModels.CoordinatesRealmModel
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.db.realmModels.RegionPolygonsRealmModel
import ru.renneto.network.db.realmModels.RegionRealmModel
import ru.renneto.network.db.realmModels.RequestRealmModel
import ru.renneto.network.db.realmModels.RouteRealmModel

class RealmMigration: io.realm.RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        // A local copy so it can be advanced between steps. newVersion is never read.
        var oldVersion = oldVersion
        val schema = realm.schema

        // Version 0 creates each class that is missing, looked up by its schema name.
        if (oldVersion == 0L) {
            if (schema.get("RegionModel") == null) {
                RegionRealmModel.createModel(schema)

            }

            if (schema.get("CoordinatesModel") == null) {
                CoordinatesRealmModel.createModel(schema)

            }

            if (schema.get("RegionPolygonsModel") == null) {
                RegionPolygonsRealmModel.createModel(schema)

            }

            if (schema.get("ProfileModel") == null) {
                ProfileRealmModel.createModel(schema)

            }

            if (schema.get("RequestModel") == null) {
                RequestRealmModel.createModel(schema)

            }

            if (schema.get("RouteModel") == null) {
                RouteRealmModel.createModel(schema)
            }

            if (schema.get("ApiRequestModel") == null) {
                ApiRequestRealmModel.createModel(schema)
            }

            // Moves on to version 1. A migration from 0 therefore ends with both the created
            // classes and the sipRegionUrl field.
            ++oldVersion
        }

        if (oldVersion == 1L) {
            val regionModel = schema.get("RegionModel")
            // Adds the String field sipRegionUrl. The !! throws if RegionModel is absent from the
            // schema.
            if (!regionModel!!.hasField("sipRegionUrl")) {
                regionModel.addField("sipRegionUrl", String::class.java)
            }
        }
    }


}
