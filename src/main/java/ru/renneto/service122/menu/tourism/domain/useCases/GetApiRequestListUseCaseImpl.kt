/*
 * Implements that operation by asking the database repository for its stored API request records.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import javax.inject.Inject

import ru.renneto.network.db.realmModels.ApiRequestRealmModel
import ru.renneto.service122.menu.tourism.domain.TourismDbRepository

class GetApiRequestListUseCaseImpl @Inject constructor(
    private val tourismDbRepository: TourismDbRepository
) : GetApiRequestListUseCase {
    override fun invoke(): List<ApiRequestRealmModel> {
        // toMutableList copies the repository result into a fresh list before it is returned.
        return tourismDbRepository.getApiRequestList().toMutableList()
    }
}
