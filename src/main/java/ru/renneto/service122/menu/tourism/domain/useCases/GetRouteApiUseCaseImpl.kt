/*
 * Passes the uuid straight to the API repository's getRoute and returns that flow unchanged, with
 * no mapping, caching or error handling here.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.tourism.domain.TourismApiRepository

class GetRouteApiUseCaseImpl @Inject constructor(
    private val tourismApiRepository: TourismApiRepository
) : GetRouteApiUseCase {
    override fun invoke(uuid: String): Flow<Event<RouteApiModel>> {
        return tourismApiRepository.getRoute(uuid)
    }
}
