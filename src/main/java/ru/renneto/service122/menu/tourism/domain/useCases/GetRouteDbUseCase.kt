/*
 * Declares looking up one locally stored route by its database id.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import ru.renneto.network.db.realmModels.RouteRealmModel

interface GetRouteDbUseCase {
    operator fun invoke(routeIdDb: String): RouteRealmModel
}
