package ru.renneto.network.network.api.models.auth

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response after sms check
 */
class CheckSmsResponse {

    /**
     * Token
     */
    @SerializedName("token")
    @Expose
    var token: String? = null
}
