/*
 * Contract for reading the full region list at once as RegionRealmModel objects, returned directly
 * rather than through a Flow.
 */
package ru.renneto.service122.menu.home.domain.useCases

import ru.renneto.network.db.realmModels.RegionRealmModel

interface GetAllRegionsUseCase {
    operator fun invoke(): List<RegionRealmModel>
}
