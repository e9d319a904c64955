package ru.renneto.network.network.api.models.geolocation

import com.google.gson.annotations.SerializedName

/**
 * Address item from address suggestions response
 */
class AddressSuggest {

    /**
     * The most accurate full address at the moment
     */
    var address: String = ""

    /**
     * Name of region
     */
    var region: String? = null

    /**
     * Name of settlement
     */
    var settlement: String? = null

    /**
     * Name of city district
     */
    @SerializedName("city_district")
    var cityDistrict: String? = null

    /**
     * Name of street
     */
    var street: String? = null

    /**
     * Number of house
     */
    var house: String? = null

    /**
     * Number of block
     */
    var block: String? = null

    /**
     * Number of flat
     */
    var flat: String? = null

    /**
     * Entrance number
     */
    var entrance: String? = null


    /**
     * Longitude of location
     */
    var longitude:String? = null

    /**
     * Latitude of location
     */
    var latitude:String? = null
}
