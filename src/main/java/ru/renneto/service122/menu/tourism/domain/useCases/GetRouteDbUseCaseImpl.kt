/*
 * Fetches one route from the database repository by its id.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import javax.inject.Inject

import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.service122.menu.tourism.domain.TourismDbRepository

class GetRouteDbUseCaseImpl @Inject constructor(
    private val tourismDbRepository: TourismDbRepository
) : GetRouteDbUseCase {
    override fun invoke(routeIdDb: String): RouteRealmModel {
        // The !! turns a null result into a NullPointerException, so callers must pass an id that
        // exists.
        return tourismDbRepository.getRoute(routeIdDb)!!
    }
}
