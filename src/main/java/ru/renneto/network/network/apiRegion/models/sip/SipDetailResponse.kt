/*
 * Holds SIP details parsed by Gson from snake_case JSON keys; a field stays null when its key is
 * missing.
 */
package ru.renneto.network.network.apiRegion.models.sip

import com.google.gson.annotations.SerializedName

data class SipDetailResponse(
    @SerializedName("is_video_available")
    var isVideoAvailable: Boolean? = null,

    @SerializedName("default_account")
    val defaultAccount: String? = null
)
