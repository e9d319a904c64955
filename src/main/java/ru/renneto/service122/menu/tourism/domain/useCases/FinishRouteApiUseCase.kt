/*
 * Contract for marking a server route finished, taking its uuid and the actual end time as an ISO
 * date string.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.route.RouteSetEndResponse
import ru.renneto.network.network.helpers.Event

interface FinishRouteApiUseCase {
    operator fun invoke(
        uuid: String,
        actualEndIsoDate: String
    ): Flow<Event<RouteSetEndResponse>>
}
