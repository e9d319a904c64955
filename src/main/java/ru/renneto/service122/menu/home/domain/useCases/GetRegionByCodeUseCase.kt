/*
 * Contract for looking up one region by its Long code; the result may be null.
 */
package ru.renneto.service122.menu.home.domain.useCases

import ru.renneto.network.db.realmModels.RegionRealmModel

interface GetRegionByCodeUseCase {
    operator fun invoke(code: Long) : RegionRealmModel?
}
