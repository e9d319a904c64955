/*
 * Defines the contract for getting address suggestions from a typed query, with an optional
 * position given as latitude and longitude strings.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.geolocation.AddressSuggestionResponse
import ru.renneto.network.network.helpers.Event

interface GetAddressByUserQueryUseCase {
    operator fun invoke(
        query: String, latitude: String?, longitude: String?
    ): Flow<Event<AddressSuggestionResponse?>>
}
