/*
 * Declares the geolocation lookups behind the address use cases: suggestions from free text,
 * lookup by coordinates, and lookup by address, each as a flow of Event-wrapped responses.
 */
package ru.renneto.service122.menu.incident.domain

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.geolocation.AddressSuggestionResponse
import ru.renneto.network.network.api.models.geolocation.CoordinatesByAddressResponse
import ru.renneto.network.network.api.models.geolocation.GeolocationByCoordinatesResponse
import ru.renneto.network.network.helpers.Event

interface MapRepository {
    /**
     * Latitude and longitude are nullable here, unlike in loadAddressByCoordinates, so callers may
     * send a query with no position.
     */
    fun getAddressByUserQuery(
        query: String,
        latitude: String?,
        longitude: String?
    ): Flow<Event<AddressSuggestionResponse?>>
    fun loadAddressByCoordinates(
        latitude: String,
        longitude: String
    ): Flow<Event<GeolocationByCoordinatesResponse?>>
    fun loadCoordinatesByAddress(address: String): Flow<Event<CoordinatesByAddressResponse?>>
}
