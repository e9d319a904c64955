/*
 * Serves the domain's local store of tourism routes and queued API requests by passing each call
 * unchanged to the injected DbApi. It adds no filtering, mapping or threading of its own.
 */
package ru.renneto.service122.menu.tourism.data

import javax.inject.Inject

import ru.renneto.network.db.DbApi
import ru.renneto.network.db.realmModels.ApiRequestRealmModel
import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.service122.menu.tourism.domain.TourismDbRepository

class TourismDbRepositoryImpl @Inject constructor(private val dbApi: DbApi) : TourismDbRepository {

    override fun getAllRoutes(): List<RouteRealmModel> {
        return dbApi.getAllRoutes()
    }

    override fun getApiRequestList(): List<ApiRequestRealmModel> {
        return dbApi.getApiRequestList()
    }

    override fun deleteRoute(routeId: String) {
        return dbApi.deleteRoute(routeId)
    }

    override fun deleteApiRequest(apiRequestId: String) {
        return dbApi.deleteApiRequest(apiRequestId)
    }

    /**
     * The nullable result is passed through as is, so callers must handle a null coming back from
     * DbApi.
     */
    override fun getRoute(routeIdDb: String): RouteRealmModel? {
        return dbApi.getRoute(routeIdDb)
    }
}
