/*
 * Declares telling the server that a route has started, given the route uuid and the actual start
 * time as an ISO date string.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.route.RouteSetStartResponse
import ru.renneto.network.network.helpers.Event

interface StartRouteApiUseCase {
    operator fun invoke(uuid: String, actualStartIsoDate: String): Flow<Event<RouteSetStartResponse>>
}
