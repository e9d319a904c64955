/*
 * Forwards the route uuid and ISO start date to the API repository's startRoute and returns its
 * flow as is; the date string is passed on without parsing or checks.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.route.RouteSetStartResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.tourism.domain.TourismApiRepository

class StartRouteApiUseCaseImpl @Inject constructor(
    private val tourismApiRepository: TourismApiRepository
) : StartRouteApiUseCase {
    override fun invoke(uuid: String, actualStartIsoDate: String): Flow<Event<RouteSetStartResponse>> {
        return tourismApiRepository.startRoute(uuid, actualStartIsoDate)
    }
}
