/*
 * Returns RegionsRepository.getAllRegions as is, on the caller's thread. It never calls
 * loadRegions; refreshing from the API is done by LoadRegionsApiUseCase.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import ru.renneto.network.db.realmModels.RegionRealmModel
import ru.renneto.service122.menu.home.domain.RegionsRepository

class GetAllRegionsUseCaseImpl @Inject constructor(
    private val regionsRepository: RegionsRepository
) : GetAllRegionsUseCase {
    override fun invoke(): List<RegionRealmModel> {
        return regionsRepository.getAllRegions()
    }
}
