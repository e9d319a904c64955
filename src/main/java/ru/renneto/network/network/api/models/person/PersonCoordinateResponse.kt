/*
 * One stored point: coordinates as strings, and time read from key "dt" into isoDateTime as
 * unparsed text.
 */
package ru.renneto.network.network.api.models.person

import com.google.gson.annotations.SerializedName

class PersonCoordinateResponse {

    @SerializedName("latitude")
    var latitude: String = ""

    @SerializedName("longitude")
    var longitude: String = ""

    @SerializedName("dt")
    var isoDateTime: String = ""
}
