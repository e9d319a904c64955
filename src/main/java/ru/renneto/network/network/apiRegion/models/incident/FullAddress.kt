/*
 * Gson-mapped address parts; the annotations tie snake_case JSON keys such as city_district to
 * camelCase properties.
 */
package ru.renneto.network.network.apiRegion.models.incident

import com.google.gson.annotations.SerializedName

data class FullAddress(
    @SerializedName("region") var region: String?,
    @SerializedName("settlement") var settlement: String?,
    @SerializedName("city_district") var cityDistrict: String?,
    @SerializedName("street") var street: String?,
    @SerializedName("house") var house: String?,
    @SerializedName("block") var block: String?,
    @SerializedName("flat") var flat: String?,
    @SerializedName("entrance") var entrance: String?,
    @SerializedName("city") var city: String?
)
