/*
 * Defines the contract for turning an address string into coordinates, returned as a flow of
 * Event-wrapped responses.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.geolocation.CoordinatesByAddressResponse
import ru.renneto.network.network.helpers.Event

interface LoadCoordinatesByAddressUseCase {
    operator fun invoke(address: String): Flow<Event<CoordinatesByAddressResponse?>>
}
