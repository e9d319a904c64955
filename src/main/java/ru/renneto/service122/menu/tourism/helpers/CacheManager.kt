/*
 * Declares one entry point for cache actions named by a string, where the route, its database id
 * and the caching flag are optional.
 */
package ru.renneto.service122.menu.tourism.helpers

import ru.renneto.network.db.realmModels.RouteRealmModel

interface CacheManager {
    fun processAction(
        action: String,
        route: RouteRealmModel? = null,
        routeIdDb: String? = null,
        needToCache: Boolean = false
    )
}
