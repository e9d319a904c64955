/*
 * Gson reads only the actual_end_dt string from the reply and skips any other keys.
 */
package ru.renneto.network.network.api.models.route

import com.google.gson.annotations.SerializedName

class RouteSetEndResponse {

    @SerializedName("actual_end_dt")
    var actualEndIsoDate : String = ""
}
