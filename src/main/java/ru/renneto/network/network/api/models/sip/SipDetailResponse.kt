/*
 * Both fields are nullable with null defaults, so an absent JSON key stays null rather than false
 * or empty.
 */
package ru.renneto.network.network.api.models.sip

import com.google.gson.annotations.SerializedName

data class SipDetailResponse(
    @SerializedName("is_video_available")
    var isVideoAvailable: Boolean? = null,
    @SerializedName("default_account")
    val defaultAccount: String? = null
)
