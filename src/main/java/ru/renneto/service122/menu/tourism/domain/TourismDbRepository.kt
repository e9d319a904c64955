/*
 * Local database contract for stored routes and the queue of API requests. Reads return plain
 * lists without suspending, and getRoute may return null.
 */
package ru.renneto.service122.menu.tourism.domain

import ru.renneto.network.db.realmModels.ApiRequestRealmModel
import ru.renneto.network.db.realmModels.RouteRealmModel

interface TourismDbRepository {

    fun getAllRoutes(): List<RouteRealmModel>

    fun getApiRequestList(): List<ApiRequestRealmModel>

    fun deleteRoute(routeId: String)

    fun deleteApiRequest(apiRequestId: String)

    fun getRoute(routeIdDb: String): RouteRealmModel?

}
