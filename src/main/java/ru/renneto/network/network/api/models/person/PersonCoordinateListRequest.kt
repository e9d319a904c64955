/*
 * Batches coordinate points, each with latitude, longitude and "dt" time, under one device string.
 */
package ru.renneto.network.network.api.models.person

import com.google.gson.annotations.SerializedName

class PersonCoordinateListRequest {

    @SerializedName("points")
    var points:  MutableList<PersonCoordinateResponse> = mutableListOf()

     @SerializedName("device")
    var device: String = ""
}
