/*
 * Converts a stored RouteRealmModel into a new RouteApiModel and hands it to the API repository's
 * create call, returning that Flow unchanged.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.menu.tourism.domain.TourismApiRepository

class CreateRouteApiUseCaseImpl @Inject constructor(private val tourismApiRepository: TourismApiRepository) :
    CreateRouteApiUseCase {
    override operator fun invoke(route: RouteRealmModel): Flow<Event<RouteApiModel>> {
        // The route's local id is sent as the uuid field of the request.
        val routeApiModel = RouteApiModel().apply {
            uuid = route.routeId
            status = route.status
            // Timestamps become ISO date strings through UtilsUI.convertTimestampToIso, because
            // the API model carries dates as text.
            startIsoDate = UtilsUI.convertTimestampToIso(route.startTimestamp)
            startLocation = route.startLocation
            // Coordinates are sent as their toString text; a Double of 55.75, for example, becomes
            // "55.75".
            startLatitude = route.startLatitude.toString()
            startLongitude = route.startLongitude.toString()
            endIsoDate = UtilsUI.convertTimestampToIso(route.endTimestamp)
            endLocation = route.endLocation
            endLatitude = route.endLatitude.toString()
            endLongitude = route.endLongitude.toString()
            contactName = route.contactName
            contactPhone = route.contactPhone
            adultCount = route.adultCount
            childCount = route.childCount
        }
        // This mapping matches EditRouteApiUseCaseImpl field for field, so a field added to one
        // must be added to the other.
        return tourismApiRepository.createRoute(routeApiModel)
    }
}
