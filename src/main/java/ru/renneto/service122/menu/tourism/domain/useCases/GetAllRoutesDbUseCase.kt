/*
 * Contract for reading every stored route as a plain list, without suspending.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import ru.renneto.network.db.realmModels.RouteRealmModel

interface GetAllRoutesDbUseCase {
    operator fun invoke():List<RouteRealmModel>
}
