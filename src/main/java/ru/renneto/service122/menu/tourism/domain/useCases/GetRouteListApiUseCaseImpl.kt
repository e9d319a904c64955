/*
 * Delegates to the API repository's getRouteList and returns its flow untouched, so any loading or
 * error states arrive as Event values produced by the repository.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.tourism.domain.TourismApiRepository

class GetRouteListApiUseCaseImpl @Inject constructor(
    private val tourismApiRepository: TourismApiRepository
) : GetRouteListApiUseCase {
    override fun invoke(): Flow<Event<List<RouteApiModel>>> {
        return tourismApiRepository.getRouteList()
    }
}
