/*
 * Backs an incident screen: it reads incident kinds, regions and stored incidents through injected
 * use cases and exposes results as LiveData fields for a view to observe. Server lists and
 * incident creation run as flows launched in viewModelScope, and each emitted Event is posted to
 * its LiveData while errors are swallowed. Local saves and deletes call updateList afterwards, so
 * incidentListUpdater tells observers to refresh. Creation first asks the location manager for a
 * fresh fix and sends its coordinates with the incident.
 */
package ru.renneto.service122.menu.incident.viewModels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.renneto.network.db.realmModels.RegionRealmModel
import ru.renneto.network.network.api.models.geolocation.AddressSuggest
import ru.renneto.network.network.api.models.geolocation.GeolocationByCoordinatesResponse
import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.apiRegion.models.chat.IncidentKind
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.R
import ru.renneto.service122.helpers.location.LocationManager
import ru.renneto.service122.helpers.utils.SingleLiveEvent
import ru.renneto.service122.menu.home.domain.useCases.GetRegionByCodeUseCase
import ru.renneto.service122.menu.incident.domain.useCases.CreateIncidentApiUseCase
import ru.renneto.service122.menu.incident.domain.useCases.CreateOrUpdateIncidentDbUseCase
import ru.renneto.service122.menu.incident.domain.useCases.DeleteIncidentDbUseCase
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentDbUseCase
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentKindsDbUseCase
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentsApiUseCase
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentsDbUseCase

class IncidentViewModel @Inject constructor(
	private val getIncidentsApiUseCase: GetIncidentsApiUseCase,
	private val getIncidentsDbUseCase: GetIncidentsDbUseCase,
	private val getIncidentDbUseCase: GetIncidentDbUseCase,
	private val getIncidentKindsDbUseCase: GetIncidentKindsDbUseCase,
	private val deleteIncidentDbUseCase: DeleteIncidentDbUseCase,
	private val createOrUpdateIncidentDbUseCase: CreateOrUpdateIncidentDbUseCase,
	private val createIncidentApiUseCase: CreateIncidentApiUseCase,
	private val getRegionByCodeUseCase: GetRegionByCodeUseCase,
	private val locationManager: LocationManager
) : ViewModel(), LifecycleObserver {
	
	/**
	 * Only setLocation assigns this in this class, copying the address parts of a chosen
	 * suggestion; it stays null until then.
	 */
	var location: GeolocationByCoordinatesResponse? = null
	val chatStatus = MutableLiveData<IncidentInfo>()
	val incidentListUpdater = MutableLiveData<Unit>()
	val incidentKindsResponse = MutableLiveData<List<IncidentKind>>()
	val incidentsLoadingResponse by lazy { MutableLiveData<Event<List<IncidentInfo>?>>() }
	/**
	 * createIncidentApi posts here, while createIncidentApiFromCache posts to the separate field
	 * below, so observers of one never see results of the other.
	 */
	var incidentCreatingResponse: SingleLiveEvent<Event<IncidentInfo?>> = SingleLiveEvent()
	val incidentCreatingFromCacheResponse by lazy { MutableLiveData<Event<IncidentInfo?>>() }


	fun onViewCreated() {
		loadIncidentKinds()
	}

	/**
	 * A null code gives null without calling the use case, and any thrown error also becomes null,
	 * so callers cannot tell a missing region from a failed lookup.
	 */
	fun getRegion(code: Long?): RegionRealmModel? = code?.let { try { getRegionByCodeUseCase(it) } catch (_: Throwable) { null } }

	fun setLocation(addressSuggest: AddressSuggest?) {
		// A null suggestion keeps whatever location was set before.
		addressSuggest ?: return
		location = GeolocationByCoordinatesResponse(
			addressSuggest.address,
			addressSuggest.region,
			addressSuggest.settlement,
			addressSuggest.cityDistrict,
			addressSuggest.street,
			addressSuggest.house,
			addressSuggest.block,
			addressSuggest.flat,
			addressSuggest.entrance,
		)
	}

	/**
	 * Events are posted with postValue, so collection may run off the main thread; an exception
	 * ends collection silently and observers keep the last posted value.
	 */
	fun getIncidentsApi(isActive: Boolean? = null) {
		getIncidentsApiUseCase(isActive = isActive)
			.onEach { event -> incidentsLoadingResponse.postValue(event) }
			.catch { }
			.launchIn(viewModelScope)
	}

	private fun loadIncidentKinds() {
		viewModelScope.launch {
			// A failed read is treated like an empty result, so the fallback below also covers
			// errors; toMutableList allows the fallback to be appended.
			val kindsList = try { getIncidentKindsDbUseCase() } catch (_: Throwable) { emptyList<IncidentKind>() }
				.toMutableList()

			// With no stored kinds, offer only the "other" kind
			if (kindsList.isEmpty()) {
				val elseIncidentTypeHelper = IncidentKind(id = 9)
					.apply {
						nameResId = R.string.incident_other
						iconResId = R.drawable.ic_incident_other
					}
				kindsList.addAll(listOf(elseIncidentTypeHelper))
			}

			incidentKindsResponse.postValue(kindsList)
		}
	}

	fun createIncidentApi(incidentInfo: IncidentInfo) {
		viewModelScope.launch {
			// Coordinates pass through toString on nullable values, so without a fix both
			// arguments become the text "null".
			locationManager.getUpdatedLocation { location ->
				createIncidentApiUseCase(
					incidentInfo,
					location?.longitude.toString(),
					location?.latitude.toString()
				)
					.onEach { event -> incidentCreatingResponse.postValue(event) }
					.catch { }
					.launchIn(viewModelScope)
			}
		}
	}

	/**
	 * The request is the same as in createIncidentApi; only the LiveData that receives the events
	 * differs.
	 */
	fun createIncidentApiFromCache(incidentInfo: IncidentInfo) {
		viewModelScope.launch {
			locationManager.getUpdatedLocation { location ->
				createIncidentApiUseCase(
					incidentInfo,
					location?.longitude.toString(),
					location?.latitude.toString()
				)
					.onEach { event -> incidentCreatingFromCacheResponse.postValue(event) }
					.catch { }
					.launchIn(viewModelScope)
			}
		}
	}

	fun getIncidentsDb(): List<IncidentInfo> = getIncidentsDbUseCase()

	fun deleteIncidentDb(uuid: String) {
		deleteIncidentDbUseCase(uuid)
		updateList()
	}

	/**
	 * A missing record and a null flag both count as not sent.
	 */
	fun wasIncidentSentFromCache(uuid: String): Boolean = getIncidentDbUseCase(uuid)?.wasSentToApiFromCache == true

	/**
	 * The flag defaults to null and is forwarded unchanged to the use case.
	 */
	fun createOrUpdateIncidentDb(incidentInfo: IncidentInfo, wasSentToApiFromCache: Boolean? = null) {
		createOrUpdateIncidentDbUseCase(incidentInfo, wasSentToApiFromCache)
		updateList()
	}

	fun updateList(needToReloadFromApi: Boolean = false) {
		if (needToReloadFromApi) getIncidentsApi()
		// Assigned through value rather than postValue, so this and the save and delete methods
		// calling it must run on the main thread; the signal fires at once, before any API reload
		// started above delivers data.
		incidentListUpdater.value = Unit
	}
}
