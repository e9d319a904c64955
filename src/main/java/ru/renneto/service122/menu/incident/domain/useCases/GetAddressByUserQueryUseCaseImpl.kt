/*
 * Implements address suggestions by forwarding the query and the optional position to
 * MapRepository.getAddressByUserQuery and returning its flow unchanged.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.geolocation.AddressSuggestionResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.incident.domain.MapRepository

class GetAddressByUserQueryUseCaseImpl @Inject constructor(
    private val mapRepository: MapRepository,
) : GetAddressByUserQueryUseCase {
    /**
     * A null latitude or longitude is passed on as it is, and the repository decides how that
     * affects the lookup.
     */
    override fun invoke(
        query: String, latitude: String?, longitude: String?
    ): Flow<Event<AddressSuggestionResponse?>> =
        mapRepository.getAddressByUserQuery(query, latitude, longitude)
}
