/*
 * Reports the phone's current position for a tourist route to the server, and keeps positions that
 * fail to send in the route's Realm coordinate history. tryToSendCoordinate loads the profile and
 * the route, asks LocationManager for a fresh fix, and hands it to performSend. performSend
 * uploads a single point when no history is pending, or adds the point to the history and uploads
 * the whole list. The history is cleared only after a successful batch upload, so earlier points
 * are resent until one batch succeeds.
 */
package ru.renneto.service122.menu.tourism.data

import io.realm.RealmList

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import ru.renneto.network.db.DbApi
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.CoordinatesRealmModel
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.db.realmModels.RouteRealmModel
import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.api.ApiRepository.LocationData
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.helpers.Event
import ru.renneto.network.network.helpers.NetworkUtils
import ru.renneto.network.network.helpers.Status
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.App
import ru.renneto.service122.helpers.UtilsGlobal
import ru.renneto.service122.helpers.location.LocationManager
import ru.renneto.service122.helpers.sms.Sms
import ru.renneto.service122.helpers.sms.SmsTypes
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.menu.home.domain.useCases.GetProfileInfoUseCase
import ru.renneto.service122.menu.home.helpers.HomeUtils
import ru.renneto.service122.menu.tourism.domain.LocationRepository
import ru.renneto.service122.menu.tourism.models.toLocationData
import ru.renneto.service122.menu.tourism.models.toLocationDataRealm

class LocationRepositoryImpl @Inject constructor(
    private val apiRepository: ApiRepository,
    private val dbApi: DbApi,
    private val locationManager: LocationManager,
    private val errorHandlerRepository: ErrorHandlerRepository,
    private val getProfileInfoUseCase: GetProfileInfoUseCase
) : LocationRepository {
    /**
     * Returns as soon as the coroutine is launched. The lookup and the upload run later in their
     * own scope, and their outcome is never reported to the caller.
     */
    override suspend fun tryToSendCoordinate(routeId: String, status: Int) {
        CoroutineScope(Dispatchers.Main).launch {
            val userPhone = App.sharedPref.getString("SP_PHONE_NUMBER", "")!!
            val userInfo = getProfileInfoUseCase.invoke(userPhone)
            val currentRoute = dbApi.getRoute(routeId)
            // A null fix is dropped, so nothing is sent or stored for this call.
            locationManager.getUpdatedLocation { location ->
                location?.let { performSend(it, currentRoute, userInfo, status) }
            }
        }
    }

    private fun performSend(
        location: android.location.Location,
        currentRoute: RouteRealmModel,
        profile: ProfileRealmModel,
        status: Int
    ) {
        // Without integration or network, the point is neither sent nor saved to the history.
        if (UtilsGlobal.hasIntegration() && NetworkUtils().hasNetwork()) {
            // The Loading and Success events are ignored here. Only an Error event stores the
            // point, and that point is what puts the next call onto the batch path.
            if (currentRoute.coordinatesHistory.isEmpty()) {
                CoroutineScope(Dispatchers.IO).launch {
                    sendPersonCoordinate(location.toLocationData()).collect { event ->
                        // Keep the point for a later attempt if sending failed
                        if (event.status == Status.ERROR) {
                            saveCoordinates(currentRoute, location)
                        }
                    }
                }
            } else {
                CoroutineScope(Dispatchers.IO).launch {
                    // Pending points exist: queue the new one and send the whole history
                    saveCoordinates(currentRoute, location)
                    // The list already holds the new point because saveCoordinates ran first. For
                    // example, two points left from earlier failures plus this fix are sent as
                    // three. If the batch fails, all three stay queued and the next fix makes
                    // four.
                    sendPersonCoordinate(coordinatesHistory = currentRoute.coordinatesHistory).collect { event ->
                        if (event.status == Status.SUCCESS) {
                            clearCoordinateHistory(currentRoute)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the TOURISTIC SMS text from the fix, the route and the profile. Each coordinate goes
     * through UtilsUI.cutDouble with 7 digits. The group size is adults plus children, so 2 adults
     * and 1 child give 3. Start and end location names are set only when they are non-empty,
     * otherwise the builder keeps its own values.
     */
    private fun makeTourMessage(
        locationData: LocationData,
        currentRoute: RouteRealmModel,
        profile: ProfileRealmModel,
        status: Int
    ): String = Sms.Builder(SmsTypes.TOURISTIC).run {
        name = HomeUtils.getName(profile)
        smsStatus = status
        currentLatitude = UtilsUI.cutDouble(locationData.latitude, 7).toString()
        startLatitude = UtilsUI.cutDouble(currentRoute.startLatitude, 7).toString()
        endLatitude = UtilsUI.cutDouble(currentRoute.endLatitude, 7).toString()
        currentLongitude = UtilsUI.cutDouble(locationData.longitude, 7).toString()
        startLongitude = UtilsUI.cutDouble(currentRoute.startLongitude, 7).toString()
        endLongitude = UtilsUI.cutDouble(currentRoute.endLongitude, 7).toString()
        if (currentRoute.startLocation.isNotEmpty()) startLocation = currentRoute.startLocation
        if (currentRoute.endLocation.isNotEmpty()) endLocation = currentRoute.endLocation
        groupSize = currentRoute.adultCount + currentRoute.childCount
        build()
    }

    private fun clearCoordinateHistory(currentRoute: RouteRealmModel) {
        // The list must be replaced inside a Realm transaction. insertOrUpdate then writes the
        // changed route back to storage.
        RealmInit.instance.realm.executeTransaction {
            currentRoute.coordinatesHistory = RealmList()
        }
        RealmInit.instance.insertOrUpdate(currentRoute)
    }

    private fun saveCoordinates(currentRoute: RouteRealmModel, location: android.location.Location) {
        // Appends inside a transaction, then persists the route the same way
        // clearCoordinateHistory does.
        RealmInit.instance.realm.executeTransaction {
            currentRoute.coordinatesHistory.add(location.toLocationDataRealm())
        }
        RealmInit.instance.insertOrUpdate(currentRoute)
    }

    private suspend fun sendPersonCoordinate(
        singleLocation: LocationData? = null,
        coordinatesHistory: RealmList<CoordinatesRealmModel>? = null
    ): Flow<Event<DefaultResponseSuccess>> {
        return flow<Event<DefaultResponseSuccess>> {
            // This exception is raised inside the flow, so the catch below turns it into a single
            // Error event and no Loading event is emitted.
            if (singleLocation == null && coordinatesHistory == null) throw IllegalStateException()
            emit(Event.loading())
            // If both arguments are given, the single location wins and the history is ignored.
            val response = if (singleLocation == null) {
                apiRepository.sendPersonCoordinateList(coordinatesHistory!!)
            } else
                apiRepository.sendPersonCoordinate(singleLocation)
            when {
                response.isSuccessful && response.body() != null -> {
                    emit(Event.success(response.body()!!))
                }
                else -> {
                    // Reading the error body is blocking I/O, so it is moved to the IO dispatcher.
                    val errorMessage: String? = withContext(Dispatchers.IO) {
                        response.errorBody()?.string()
                    }
                    emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage.orEmpty())))
                }
            }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }
    }
}
