/*
 * Holds one incident as Gson reads it from JSON, filling each property from the key named in its
 * SerializedName annotation. Several properties differ from their keys, such as is_hurt,
 * do_not_call and messages, so only the annotation value must match the server.
 */
package ru.renneto.network.network.apiRegion.models.incident

import com.google.gson.annotations.SerializedName

/**
 * Kinds come three ways: names, ids and full kind objects, and only kindsList is non-nullable.
 * Coordinates stay nullable strings, so numeric use needs parsing.
 */
data class IncidentItemResponse(
    @SerializedName("id")
    var id: Int,
    @SerializedName("uuid")
    var uuid: String,
    @SerializedName("dt")
    var isoDateTime: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("full_address")
    var fullAddress: FullAddress? = null,
    @SerializedName("longitude")
    var longitude: String?,
    @SerializedName("latitude")
    var latitude: String?,
    @SerializedName("kinds")
    var kinds: List<String>?,
    @SerializedName("kinds_id")
    var kindsId: List<Int>?,
    @SerializedName("kinds_list")
    var kindsList: List<IncidentKindItemResponse>,
    @SerializedName("status")
    var status: String,
    @SerializedName("is_hurt")
    var havePeopleInjured: Boolean,
    @SerializedName("is_eyewitness")
    var hasRequesterInjured: Boolean,
    @SerializedName("do_not_call")
    var isCallUnacceptable: Boolean,
    @SerializedName("description")
    var additionalInfo: String,
    @SerializedName("messages")
    var chatInfo: IncidentLastMessage?,
    @SerializedName("sent_by_sms_dt")
    var sentBySmsDt: String,
)
