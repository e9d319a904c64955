/*
 * Network contract for server-side route operations: create, read one, read all, edit, delete,
 * start and finish. Every method returns a Flow whose items are wrapped in Event, carrying the
 * server model or a generic success response.
 */
package ru.renneto.service122.menu.tourism.domain

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.api.models.route.RouteSetEndResponse
import ru.renneto.network.network.api.models.route.RouteSetStartResponse
import ru.renneto.network.network.helpers.Event

interface TourismApiRepository {
    fun createRoute(route: RouteApiModel): Flow<Event<RouteApiModel>>
    fun deleteRoute(uuid: String): Flow<Event<DefaultResponseSuccess>>
    fun editRoute(route: RouteApiModel): Flow<Event<DefaultResponseSuccess>>
    /**
     * Start and finish take the actual moment as an ISO date string prepared by the caller, not as
     * a numeric timestamp.
     */
    fun finishRoute(
        uuid: String,
        actualEndIsoDate: String
    ): Flow<Event<RouteSetEndResponse>>

    fun getRoute(uuid: String): Flow<Event<RouteApiModel>>
    fun getRouteList(): Flow<Event<List<RouteApiModel>>>
    fun startRoute(
        uuid: String,
        actualStartIsoDate: String
    ): Flow<Event<RouteSetStartResponse>>
}
