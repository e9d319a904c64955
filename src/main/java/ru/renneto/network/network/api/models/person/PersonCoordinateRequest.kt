/*
 * One position report: latitude and longitude travel as strings, not numbers, plus the device
 * string.
 */
package ru.renneto.network.network.api.models.person

import com.google.gson.annotations.SerializedName

class PersonCoordinateRequest {

    @SerializedName("latitude")
    var latitude: String = ""

    @SerializedName("longitude")
    var longitude: String = ""

     @SerializedName("device")
    var device: String = ""
}
