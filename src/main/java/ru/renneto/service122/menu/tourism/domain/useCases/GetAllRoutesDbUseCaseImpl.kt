/*
 * Reads every route stored in the local database through the repository.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import javax.inject.Inject

import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.service122.menu.tourism.domain.TourismDbRepository

class GetAllRoutesDbUseCaseImpl @Inject constructor(
    private val tourismDbRepository: TourismDbRepository
) : GetAllRoutesDbUseCase {
    override fun invoke(): List<RouteRealmModel> {
        // toMutableList builds a new list, so the caller gets its own copy of the repository's
        // result.
        return tourismDbRepository.getAllRoutes().toMutableList()
    }
}
