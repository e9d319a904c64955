/*
 * Holds the map screen's state for choosing a start and an end location, and runs three
 * geolocation use cases, each in a start and an end variant. Each load method collects its use
 * case's flow in viewModelScope and posts every emitted Event to the LiveData for that side, so
 * observers tell start from end results by which LiveData fires. An exception ends that collection
 * with nothing posted. isStartLocation and the start/end coordinates are only initialized here and
 * are set from outside.
 */
package ru.renneto.service122.menu.incident.viewModels

import android.os.Bundle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.renneto.network.network.api.models.geolocation.AddressSuggestionResponse
import ru.renneto.network.network.api.models.geolocation.CoordinatesByAddressResponse
import ru.renneto.network.network.api.models.geolocation.GeolocationByCoordinatesResponse
import ru.renneto.network.network.apiRegion.models.chat.IncidentKind
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.incident.domain.useCases.GetAddressByUserQueryUseCase
import ru.renneto.service122.menu.incident.domain.useCases.LoadAddressByCoordinatesUseCase
import ru.renneto.service122.menu.incident.domain.useCases.LoadCoordinatesByAddressUseCase

class RequestsViewModel @Inject constructor(
    private val loadAddressByCoordinatesUseCase: LoadAddressByCoordinatesUseCase,
    private val getAddressByUserQueryUseCase: GetAddressByUserQueryUseCase,
    private val loadCoordinatesByAddressUseCase: LoadCoordinatesByAddressUseCase,
) : ViewModel(), LifecycleObserver {
    var permissionsStatus: MutableLiveData<Pair<Boolean, Bundle>> = MutableLiveData()
    val selectedIncidents: MutableLiveData<List<IncidentKind>> = MutableLiveData()

    var latitude: MutableLiveData<String?> = MutableLiveData()

    var longitude: MutableLiveData<String?> = MutableLiveData()
    var isStartLocation: Boolean = true
    var startLatitude: MutableLiveData<String?> = MutableLiveData()
    var startLongitude: MutableLiveData<String?> = MutableLiveData()
    var endLatitude: MutableLiveData<String?> = MutableLiveData()
    var endLongitude: MutableLiveData<String?> = MutableLiveData()

    init {
        initStartMessageMapParams()
        // The coordinates start as the string "0.0" rather than null, so observers of the start
        // and end fields receive a value before any point is picked.
        startLatitude.value = "0.0"
        startLongitude.value = "0.0"
        endLatitude.value = "0.0"
        endLongitude.value = "0.0"
    }


    val addressLoadingStartResponse: MutableLiveData<Event<GeolocationByCoordinatesResponse?>> =
        MutableLiveData()
    val addressLocationEndLoadingResponse: MutableLiveData<Event<GeolocationByCoordinatesResponse?>> =
        MutableLiveData()

    val suggestionLoadingStartResponse: MutableLiveData<Event<AddressSuggestionResponse?>> =
        MutableLiveData()
    val suggestionLocationEndLoadingResponse: MutableLiveData<Event<AddressSuggestionResponse?>> =
        MutableLiveData()

    val coordinatesLoadingResponse: MutableLiveData<Event<CoordinatesByAddressResponse?>> =
        MutableLiveData()
    val coordinatesLocationEndLoadingResponse: MutableLiveData<Event<CoordinatesByAddressResponse?>> =
        MutableLiveData()


    /**
     * Replaces the LiveData objects instead of clearing their values, so observers on the old
     * instances get no later updates and must observe again after this call.
     */
    fun initStartMessageMapParams() {
        latitude = MutableLiveData<String?>()
        longitude = MutableLiveData<String?>()
    }

    fun loadAddressByCoordinates(latitude: String, longitude: String) {
        // postValue works from any thread, but if several posts arrive before the main thread
        // runs, observers see only the last one.
        loadAddressByCoordinatesUseCase.invoke(latitude, longitude)
            .onEach { response ->
                addressLoadingStartResponse.postValue(response)
            }
            .catch {

            }
            .launchIn(viewModelScope)
    }

    /**
     * Same request as loadAddressByCoordinates; only the target LiveData differs, which routes the
     * result to the end-location observers.
     */
    fun loadAddressByCoordinatesOfEndLocation(latitude: String, longitude: String) {
        loadAddressByCoordinatesUseCase.invoke(latitude, longitude)
            .onEach { response ->
                addressLocationEndLoadingResponse.postValue(response)
            }
            .catch {

            }
            .launchIn(viewModelScope)
    }

    /**
     * latitude and longitude may be null and are passed to the use case unchanged.
     */
    fun getAddressByUserQuery(query: String, latitude: String?, longitude: String?) {
        getAddressByUserQueryUseCase.invoke(query, latitude, longitude)
            .onEach { response ->
                suggestionLoadingStartResponse.postValue(response)
            }
            .catch {

            }
            .launchIn(viewModelScope)
    }

    /**
     * Same query as getAddressByUserQuery, with results routed to
     * suggestionLocationEndLoadingResponse.
     */
    fun getAddressByUserQueryOfEndLocation(query: String, latitude: String?, longitude: String?) {
        getAddressByUserQueryUseCase.invoke(query, latitude, longitude)
            .onEach { response ->
                suggestionLocationEndLoadingResponse.postValue(response)
            }
            .catch {

            }
            .launchIn(viewModelScope)
    }


    /**
     * Resolves a free-text address into coordinates and posts the result for the start location.
     */
    fun loadCoordinatesByAddress(address: String) {
        loadCoordinatesByAddressUseCase.invoke(address)
            .onEach { response ->
                coordinatesLoadingResponse.postValue(response)
            }
            .catch {

            }
            .launchIn(viewModelScope)
    }

    /**
     * Same lookup as loadCoordinatesByAddress, posted to coordinatesLocationEndLoadingResponse.
     */
    fun loadCoordinatesByAddressOfEndLocation(address: String) {
        loadCoordinatesByAddressUseCase.invoke(address)
            .onEach { response ->
                coordinatesLocationEndLoadingResponse.postValue(response)
            }
            .catch {

            }
            .launchIn(viewModelScope)
    }


}
