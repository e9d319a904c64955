/*
 * Backs MapRepository with ApiRepository calls, all passed through request. request turns a
 * Retrofit Response into a cold Flow of Event values, and both HTTP errors and thrown exceptions
 * are mapped through ErrorHandlerRepository.
 */
package ru.renneto.service122.menu.incident.data

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.api.models.geolocation.AddressSuggestionResponse
import ru.renneto.network.network.api.models.geolocation.CoordinatesByAddressResponse
import ru.renneto.network.network.api.models.geolocation.GeolocationByCoordinatesResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.menu.home.data.errorMessage
import ru.renneto.service122.menu.incident.domain.MapRepository

/**
 * Address suggestions, reverse geocoding and geocoding through the backend. Each call emits
 * loading, then the body or the server's error text.
 */
class MapRepositoryImpl @Inject constructor(
    private val apiRepository: ApiRepository,
    private val errorHandlerRepository: ErrorHandlerRepository
) : MapRepository {

    /**
     * A null latitude or longitude is passed to the API as an empty string rather than null.
     */
    override fun getAddressByUserQuery(
        query: String,
        latitude: String?,
        longitude: String?
    ): Flow<Event<AddressSuggestionResponse?>> =
        request { apiRepository.getAddressByUserQuery(query, latitude.orEmpty(), longitude.orEmpty()) }

    override fun loadAddressByCoordinates(
        latitude: String,
        longitude: String
    ): Flow<Event<GeolocationByCoordinatesResponse?>> =
        request { apiRepository.getAddressByCoordinates(latitude, longitude) }

    override fun loadCoordinatesByAddress(address: String): Flow<Event<CoordinatesByAddressResponse?>> =
        request { apiRepository.getCoordinatesByAddress(address) }

    /**
     * Nothing runs until the flow is collected, and each new collection repeats the network call.
     */
    private fun <T> request(call: suspend () -> Response<T>): Flow<Event<T?>> = flow<Event<T?>> {
        emit(Event.loading())
        // Exceptions thrown by call, errorMessage or the handlers are caught by the trailing catch
        // and emitted as a single error Event after loading. Exceptions raised by the collector
        // are not caught there.
        val response = call()
        if (response.isSuccessful) {
            // A successful response can still carry a null body, which is emitted as
            // success(null); this is why the element type is T?.
            emit(Event.success(response.body()))
        } else {
            // errorMessage runs on Dispatchers.IO; when it yields null, handleErrorMessage
            // receives an empty string instead.
            val errorMessage = withContext(Dispatchers.IO) { response.errorMessage() }
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage ?: "")))
        }
    }.catch { emit(Event.error(errorHandlerRepository.handleErrorResponse(it))) }
}
