/*
 * Use case contract that sends a locally stored route to the server and returns the created route
 * as a Flow of Event.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.helpers.Event

interface CreateRouteApiUseCase {
    operator fun invoke(route: RouteRealmModel): Flow<Event<RouteApiModel>>
}
