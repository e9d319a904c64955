/*
 * Implements the by-code lookup by forwarding the code to RegionsRepository.getRegionByCode and
 * returning its nullable result as is, so callers must handle null.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import ru.renneto.network.db.realmModels.RegionRealmModel
import ru.renneto.service122.menu.home.domain.RegionsRepository

class GetRegionByNameUseCaseImpl @Inject constructor(
    private val regionsRepository: RegionsRepository
) : GetRegionByCodeUseCase {
    override fun invoke(code: Long): RegionRealmModel? {
        return regionsRepository.getRegionByCode(code)
    }
}
