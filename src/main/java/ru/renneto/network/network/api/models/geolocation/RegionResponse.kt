package ru.renneto.network.network.api.models.geolocation

import com.google.gson.annotations.SerializedName

/**
 * Region data from regions response
 */
class RegionResponse(

    /**
     * ID of region
     */
    @SerializedName("pk")
    var regionId: Long,

    /**
     * Code of the region
     */
    var code: Long,

    /**
     * Name of the region
     */
    var name: String,

    /**
     * Emergency contact number
     */
    @SerializedName("emergency_phone")
    var emergencyPhone: String,

    /**
     * Actual url of region rest app server
     */
    @SerializedName("region_url")
    var regionRestUrl: String?,

    /**
     * Actual url of region websocket server
     */
    @SerializedName("chat_socket_url")
    var chatSocketUrl: String?,

    /**
     * Actual url of region SIP server
     */
    @SerializedName("sip_region_url")
    var sipRegionUrl: String?,

    /**
     * Actual url of region STUN server
     */
    @SerializedName("stun_region_url")
    var stunRegionUrl: String?,

    /**
     * Whether only a single incident type can be selected in this region
     */
    @SerializedName("is_single_emergency")
    var isSingleSelectIncidentType: Boolean?

)
