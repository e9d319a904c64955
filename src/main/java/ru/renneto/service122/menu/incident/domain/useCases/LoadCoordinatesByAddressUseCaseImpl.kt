/*
 * Implements the address-to-coordinates lookup by sending the address unchanged to
 * MapRepository.loadCoordinatesByAddress. An empty or blank address is not checked here and goes
 * to the repository as given.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.geolocation.CoordinatesByAddressResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.incident.domain.MapRepository

class LoadCoordinatesByAddressUseCaseImpl @Inject constructor(
    private val mapRepository: MapRepository,
) : LoadCoordinatesByAddressUseCase {
    override fun invoke(address: String): Flow<Event<CoordinatesByAddressResponse?>> =
        mapRepository.loadCoordinatesByAddress(address)
}
