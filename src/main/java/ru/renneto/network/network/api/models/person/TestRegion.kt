/*
 * Gson maps a JSON object's "region" field into regionId as a Long.
 */
package ru.renneto.network.network.api.models.person

import com.google.gson.annotations.SerializedName

data class TestRegion(

    @SerializedName("region")
    var regionId : Long

)
