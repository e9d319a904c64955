/*
 * Sends local edits of a route to the server. It copies a RouteRealmModel into a new RouteApiModel
 * and passes that to the repository's edit call, returning the Flow as is.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.menu.tourism.domain.TourismApiRepository

class EditRouteApiUseCaseImpl @Inject constructor(private val tourismApiRepository: TourismApiRepository) :
    EditRouteApiUseCase {
    override fun invoke(route: RouteRealmModel): Flow<Event<DefaultResponseSuccess>> {
        // Every call sends all fourteen mapped fields rebuilt from the stored route, not only
        // those that changed.
        val routeApiModel = RouteApiModel().apply {
            uuid = route.routeId
            status = route.status
            startIsoDate = UtilsUI.convertTimestampToIso(route.startTimestamp)
            startLocation = route.startLocation
            startLatitude = route.startLatitude.toString()
            startLongitude = route.startLongitude.toString()
            // The end time goes through the same ISO conversion as the start time.
            endIsoDate = UtilsUI.convertTimestampToIso(route.endTimestamp)
            endLocation = route.endLocation
            endLatitude = route.endLatitude.toString()
            endLongitude = route.endLongitude.toString()
            contactName = route.contactName
            contactPhone = route.contactPhone
            adultCount = route.adultCount
            childCount = route.childCount
        }
        // The mapping is identical to CreateRouteApiUseCaseImpl, so keep both in step when route
        // fields change.
        return tourismApiRepository.editRoute(routeApiModel)
    }
}
