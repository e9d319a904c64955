/*
 * Implements the coordinate lookup by passing latitude and then longitude to
 * MapRepository.loadAddressByCoordinates and returning its flow unchanged.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.geolocation.GeolocationByCoordinatesResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.incident.domain.MapRepository

class LoadAddressByCoordinatesUseCaseImpl @Inject constructor(
    private val mapRepository: MapRepository,
) : LoadAddressByCoordinatesUseCase {
    /**
     * Coordinates stay as strings throughout. No parsing or range check happens here, so malformed
     * values reach the repository as given.
     */
    override fun invoke(
        latitude: String,
        longitude: String
    ): Flow<Event<GeolocationByCoordinatesResponse?>> =
        mapRepository.loadAddressByCoordinates(latitude, longitude)
}
