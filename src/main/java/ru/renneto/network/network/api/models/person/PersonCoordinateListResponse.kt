/*
 * Paged coordinate result: "count" and "results", defaulting to zero and empty when absent.
 */
package ru.renneto.network.network.api.models.person

import com.google.gson.annotations.SerializedName

class PersonCoordinateListResponse {
    @SerializedName("count")
    var count: Int = 0

    @SerializedName("results")
    var results: List<PersonCoordinateResponse> = listOf()
}
