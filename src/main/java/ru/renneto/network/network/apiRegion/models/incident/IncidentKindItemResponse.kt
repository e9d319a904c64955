/*
 * Holds one incident kind; it appears both in an incident's kindsList and in IncidentKindResponse
 * results.
 */
package ru.renneto.network.network.apiRegion.models.incident

import com.google.gson.annotations.SerializedName

data class IncidentKindItemResponse(
    @SerializedName("id")
    var id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("hidden")
    val isHidden: Boolean,
)
