/*
 * Region access: loadRegions reports through a Flow with only a Boolean, while getAllRegions and
 * getRegionByCode return directly, the latter possibly null.
 */
package ru.renneto.service122.menu.home.domain

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.db.realmModels.RegionRealmModel
import ru.renneto.network.network.helpers.Event

interface RegionsRepository {
    fun loadRegions(): Flow<Event<Boolean>>
    fun getAllRegions(): List<RegionRealmModel>
    fun getRegionByCode(code: Long) : RegionRealmModel?
}
