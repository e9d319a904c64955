/*
 * Delegates to RegionsRepository.loadRegions. The Boolean carries no region data; regions are read
 * through GetAllRegionsUseCase or the by-code lookup.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import ru.renneto.service122.menu.home.domain.RegionsRepository

class LoadRegionsApiUseCaseImpl @Inject constructor(
    private val regionsRepository: RegionsRepository
) : LoadRegionsApiUseCase {
    override fun invoke() = regionsRepository.loadRegions()
}
