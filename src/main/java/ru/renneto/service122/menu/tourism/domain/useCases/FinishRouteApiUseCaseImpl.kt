/*
 * Passes a route's uuid and actual end date straight to TourismApiRepository.finishRoute and
 * returns its Flow of RouteSetEndResponse events. The date is not converted here, so the caller
 * must already supply ISO text, unlike create and edit, which convert timestamps themselves.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.route.RouteSetEndResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.tourism.domain.TourismApiRepository

class FinishRouteApiUseCaseImpl @Inject constructor(private val tourismApiRepository: TourismApiRepository) :
    FinishRouteApiUseCase {
    override fun invoke(
        uuid: String,
        actualEndIsoDate: String
    ): Flow<Event<RouteSetEndResponse>> {
        return tourismApiRepository.finishRoute(uuid, actualEndIsoDate)
    }
}
