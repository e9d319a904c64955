/*
 * Contract for pushing a changed stored route to the server. Only a generic success response comes
 * back, not the updated route.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.helpers.Event

interface EditRouteApiUseCase {
    operator fun invoke(route: RouteRealmModel): Flow<Event<DefaultResponseSuccess>>
}
