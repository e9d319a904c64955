/*
 * Defines the contract for looking up location data by coordinates, given as non-null latitude and
 * longitude strings, and returns a flow of Event-wrapped responses.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.geolocation.GeolocationByCoordinatesResponse
import ru.renneto.network.network.helpers.Event

interface LoadAddressByCoordinatesUseCase {
    operator fun invoke(
        latitude: String,
        longitude: String
    ): Flow<Event<GeolocationByCoordinatesResponse?>>
}
