/*
 * Declares fetching the whole route list from the server as a flow of events.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.helpers.Event

interface GetRouteListApiUseCase {
    operator fun invoke(): Flow<Event<List<RouteApiModel>>>
}
