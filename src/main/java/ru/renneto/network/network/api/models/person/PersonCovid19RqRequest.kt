package ru.renneto.network.network.api.models.person

import com.google.gson.annotations.SerializedName

/**
 * PersonCovid19RqRequest
 * @property urlScanUrl String?
 */
data class PersonCovid19RqRequest(
 @SerializedName("url")
 val urlScanUrl: String? = null,
)
