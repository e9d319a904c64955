package ru.renneto.network.network.api.models.geolocation

import com.google.gson.annotations.SerializedName

/**
 * Wrapper class for api response parse: "{"suggest": [...]}"
 */
class AddressSuggestionResponse (
        @SerializedName("suggest")
        var suggestions: List<AddressSuggest> = listOf()
)
