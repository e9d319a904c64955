/*
 * Contract for deleting a route on the server by uuid, with the outcome delivered as a Flow of
 * Event.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.helpers.Event

interface DeleteRouteApiUseCase {
    operator fun invoke(uuid: String): Flow<Event<DefaultResponseSuccess>>
}
