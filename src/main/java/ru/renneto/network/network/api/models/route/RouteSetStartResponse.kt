/*
 * Gson reads only the actual_start_dt string from the reply and skips any other keys.
 */
package ru.renneto.network.network.api.models.route

import com.google.gson.annotations.SerializedName

class RouteSetStartResponse {

    @SerializedName("actual_start_dt")
    var actualStartIsoDate : String = ""
}
