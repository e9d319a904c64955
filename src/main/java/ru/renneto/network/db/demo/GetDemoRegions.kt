/*
 * Builds a fixed list of two sample regions with codes 0 and 1 that share one emergency phone and
 * leave both chat URLs empty. The objects are unmanaged, and the caller gets a read-only copy of
 * the list.
 */
package ru.renneto.network.db.demo

import ru.renneto.network.db.realmModels.RegionRealmModel

fun getDemoRegions(): List<RegionRealmModel> {
    val regions = mutableListOf<RegionRealmModel>()

    val demoRegion1 = RegionRealmModel().apply {
        this.name = "Республика Башкортостан"
        this.code = 0
        this.emergencyPhone = "89001234567"
        this.chatRestUrl = ""
        this.chatSocketUrl = ""
    }

    regions.add(demoRegion1)

    val demoRegion2 = RegionRealmModel().apply {
        this.name = "Республика Татарстан"
        this.code = 1
        this.emergencyPhone = "89001234567"
        this.chatRestUrl = ""
        this.chatSocketUrl = ""
    }

    regions.add(demoRegion2)

    return regions.toList()
}
