package ru.renneto.network.network.api.models.geolocation

import com.google.gson.annotations.SerializedName

/**
 * Response with location description by coordinates
 */
class GeolocationByCoordinatesResponse(

    /**
     * The most accurate full address at the moment
     */
    var address: String,

    /**
     * Name of region
     */
    var region: String?,

    /**
     * Name of settlement
     */
    var settlement: String?,

    /**
     * Name of city district
     */
    @SerializedName("city_district")
    var cityDistrict: String?,

    /**
     * Name of street
     */
    var street: String?,

    /**
     * Number of house
     */
    var house: String?,

    /**
     * Number of block
     */
    var block: String?,

    /**
     * Number of flat
     */
    var flat: String?,

    /**
     * Entrance number
     */
    var entrance: String?


)
