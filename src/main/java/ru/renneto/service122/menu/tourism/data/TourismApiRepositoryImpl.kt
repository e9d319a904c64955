/*
 * Turns each route request on the API into a cold Flow that first emits a loading event and then
 * one success or error event. Each method calls ApiRepository inside the flow builder and checks
 * the response. On failure it reads the raw error body on the IO dispatcher and hands the text to
 * ErrorHandlerRepository. Any exception thrown upstream, such as by the request itself, is caught
 * by catch and mapped through handleErrorResponse. Nothing runs until the Flow is collected, and
 * each new collection sends the request again.
 */
package ru.renneto.service122.menu.tourism.data

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.api.models.route.RouteSetEndResponse
import ru.renneto.network.network.api.models.route.RouteSetStartResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.network.network.helpers.Status
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.menu.tourism.domain.TourismApiRepository

/**
 * Holds no mutable state, so one instance can serve any number of concurrent collectors.
 */
class TourismApiRepositoryImpl @Inject constructor(
    private val apiRepository: ApiRepository,
    private val errorHandlerRepository: ErrorHandlerRepository,
) : TourismApiRepository {

    override fun getRouteList(): Flow<Event<List<RouteApiModel>>> = flow<Event<List<RouteApiModel>>> {
        emit(Event.loading())
        val response = apiRepository.getRouteList()
        // A 2xx reply with an empty body counts as an error here, so success always carries a
        // non-null list.
        if (response.isSuccessful && response.body() != null) {
            emit(Event.success(response.body()!!))
        } else {
            // Reading the error body is blocking I/O, so it is moved off the collector's
            // dispatcher; only the read is wrapped, because emitting from inside withContext would
            // break the flow's context rules.
            val errorMessage = withContext(Dispatchers.IO) {
                response.errorBody()?.string()
            } ?: ""
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage)))
        }
    }.catch {
        // Runs for exceptions from the request, the body read or the error handler, and turns them
        // into a single error event after the loading event.
        emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
    }

    override fun getRoute(uuid: String): Flow<Event<RouteApiModel>> = flow<Event<RouteApiModel>> {
        emit(Event.loading())
        val response = apiRepository.getRoute(uuid)
        if (response.isSuccessful && response.body() != null) {
            // Success here still needs a non-null body, so the downstream value is never null.
            emit(Event.success(response.body()!!))
        } else {
            val errorMessage = withContext(Dispatchers.IO) {
                response.errorBody()?.string()
            } ?: ""
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage)))
        }
    }.catch {
        emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
    }

    override fun deleteRoute(uuid: String): Flow<Event<DefaultResponseSuccess>> = flow<Event<DefaultResponseSuccess>> {
        emit(Event.loading())
        val response = apiRepository.deleteRoute(uuid)
        // Unlike the other methods, only the status code is checked, so a successful delete with
        // an empty body still yields SUCCESS.
        if (response.isSuccessful) {
            // Built through the constructor rather than Event.success, which lets the payload be
            // null.
            emit(Event(Status.SUCCESS, response.body(), null))
        } else {
            val errorMessage = withContext(Dispatchers.IO) {
                response.errorBody()?.string()
            } ?: ""
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage)))
        }
    }.catch {
        emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
    }

    override fun startRoute(uuid: String, actualStartIsoDate: String): Flow<Event<RouteSetStartResponse>> = flow<Event<RouteSetStartResponse>> {
        emit(Event.loading())
        // The start time goes through as a string unchanged; no format check happens here.
        val response = apiRepository.startRoute(uuid, actualStartIsoDate)
        if (response.isSuccessful && response.body() != null) {
            emit(Event.success(response.body()!!))
        } else {
            val errorMessage = withContext(Dispatchers.IO) {
                response.errorBody()?.string()
            } ?: ""
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage)))
        }
    }.catch {
        emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
    }

    override fun finishRoute(uuid: String, actualEndIsoDate: String): Flow<Event<RouteSetEndResponse>> = flow<Event<RouteSetEndResponse>> {
        emit(Event.loading())
        // The end time is forwarded as given, just like the start time in startRoute.
        val response = apiRepository.finishRoute(uuid, actualEndIsoDate)
        if (response.isSuccessful && response.body() != null) {
            emit(Event.success(response.body()!!))
        } else {
            val errorMessage = withContext(Dispatchers.IO) {
                response.errorBody()?.string()
            } ?: ""
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage)))
        }
    }.catch {
        emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
    }

    override fun createRoute(route: RouteApiModel): Flow<Event<RouteApiModel>> = flow<Event<RouteApiModel>> {
        emit(Event.loading())
        val response = apiRepository.createRoute(route)
        // The server's returned route is emitted rather than the input, so fields the server fills
        // in reach the caller.
        if (response.isSuccessful && response.body() != null) {
            emit(Event.success(response.body()!!))
        } else {
            val errorMessage = withContext(Dispatchers.IO) {
                response.errorBody()?.string()
            } ?: ""
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage)))
        }
    }.catch {
        emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
    }

    override fun editRoute(route: RouteApiModel): Flow<Event<DefaultResponseSuccess>> = flow<Event<DefaultResponseSuccess>> {
        emit(Event.loading())
        val response = apiRepository.editRoute(route)
        // Unlike deleteRoute, an empty body on success is reported as an error.
        if (response.isSuccessful && response.body() != null) {
            emit(Event.success(response.body()!!))
        } else {
            val errorMessage = withContext(Dispatchers.IO) {
                response.errorBody()?.string()
            } ?: ""
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage)))
        }
    }.catch {
        // Same mapping as in every other method: any thrown failure ends the flow with one error
        // event.
        emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
    }
}
