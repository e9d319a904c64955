package ru.renneto.network.network.api.models.person

import com.google.gson.annotations.SerializedName

/**
 * PersonUpdateFCMTokenRequest
 * @property token String?
 */
data class PersonUpdateFCMTokenRequest(
 @SerializedName("token")
 var token: String? = null,
)
