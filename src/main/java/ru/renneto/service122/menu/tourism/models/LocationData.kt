/*
 * Converts an Android location fix into two forms: a network-layer LocationData and a Realm
 * coordinates record. The Realm record stores every numeric field as a string and the time as an
 * ISO text.
 */
package ru.renneto.service122.menu.tourism.models

import android.location.Location
import ru.renneto.network.db.realmModels.CoordinatesRealmModel
import ru.renneto.network.network.api.ApiRepository
import ru.renneto.service122.helpers.utils.UtilsUI

/**
 * Returns null when the fix has no provider, so callers must handle a missing result.
 */
fun Location.toLocationData() = provider?.let { ApiRepository.LocationData(it, time, latitude, longitude, altitude, accuracy) }

fun Location.toLocationDataRealm() = CoordinatesRealmModel().apply {
    isoDateTime = UtilsUI.convertTimestampToIso(this@toLocationDataRealm.time)
    latitude = this@toLocationDataRealm.latitude.toString()
    longitude = this@toLocationDataRealm.longitude.toString()
    altitude = this@toLocationDataRealm.altitude.toString()
    accuracy = this@toLocationDataRealm.accuracy.toString()
}
