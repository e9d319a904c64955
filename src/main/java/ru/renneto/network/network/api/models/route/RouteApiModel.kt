/*
 * Holds one route as Gson reads it, mapping the JSON snake_case keys to Kotlin property names;
 * dates and coordinates stay unparsed strings.
 */
package ru.renneto.network.network.api.models.route

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Gson can use the no-argument constructor, and any key absent
 * from the JSON keeps its empty string or zero.
 */
class RouteApiModel {
    @SerializedName("number_adults")
    var adultCount: Int = 0

    @SerializedName("number_children")
    var childCount: Int = 0
    /**
     * No annotation here or on status, so the JSON key is the property name itself.
     */
    var uuid: String = ""

    @SerializedName("start_dt")
    var startIsoDate: String = ""

    @SerializedName("end_dt")
    var endIsoDate: String = ""

    @SerializedName("actual_start_dt")
    var actualStartIsoDate: String = ""

    @SerializedName("actual_end_dt")
    var actualEndIsoDate: String = ""

    @SerializedName("start_place")
    var startLocation: String = ""

    @SerializedName("end_place")
    var endLocation: String = ""

    @SerializedName("start_longitude")
    var startLongitude: String = ""

    @SerializedName("start_latitude")
    var startLatitude: String = ""

    @SerializedName("end_longitude")
    var endLongitude: String = ""

    @SerializedName("end_latitude")
    var endLatitude: String = ""

    @SerializedName("contact_fio")
    var contactName: String = ""

    @SerializedName("contact_phone")
    var contactPhone: String = ""
    var status: String = ""
}
