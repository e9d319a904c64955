/*
 * Removes a route from the local database by passing its id to TourismDbRepository. The server
 * copy is not touched here.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import javax.inject.Inject

import ru.renneto.service122.menu.tourism.domain.TourismDbRepository

class DeleteRouteDbUseCaseImpl @Inject constructor(private val tourismDbRepository: TourismDbRepository) :
    DeleteRouteDbUseCase {
    override operator fun invoke(routeId: String) {
        return tourismDbRepository.deleteRoute(routeId)
    }
}
