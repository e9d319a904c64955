/*
 * Declares fetching one route from the server by its uuid, delivered as a flow of events.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.helpers.Event

interface GetRouteApiUseCase {
    operator fun invoke(uuid: String): Flow<Event<RouteApiModel>>
}
