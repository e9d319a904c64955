/*
 * Exposes region lookups and starts background loads of regions and incident kinds in
 * viewModelScope, so the loads are cancelled when the ViewModel is cleared and their errors are
 * dropped; isIncidentKindsLoaded stops further incident-kind loads once one succeeds.
 */
package ru.renneto.service122.menu.home.viewModels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

import ru.renneto.network.db.realmModels.RegionRealmModel
import ru.renneto.service122.menu.home.domain.useCases.GetAllRegionsUseCase
import ru.renneto.service122.menu.home.domain.useCases.GetRegionByCodeUseCase
import ru.renneto.service122.menu.home.domain.useCases.LoadRegionsApiUseCase
import ru.renneto.service122.menu.incident.domain.LoadIncidentKindsUseCase

class RegionsViewModel @Inject constructor(
    private val getAllRegionsUseCase: GetAllRegionsUseCase,
    private val getRegionByCodeUseCase: GetRegionByCodeUseCase,
    private val loadRegionsUseCase: LoadRegionsApiUseCase,
    private val loadIncidentKindsUseCase: LoadIncidentKindsUseCase
) : ViewModel(), LifecycleObserver {

    private var isIncidentKindsLoaded = false

    /**
     * Never returns null: a missing region becomes a default RegionRealmModel.
     */
    fun getRegion(regionCode: Long): RegionRealmModel = getRegionByCodeUseCase(regionCode) ?: RegionRealmModel()

    var currentRegion: String = ""

    fun getAllRegions() = getAllRegionsUseCase()

    fun loadIncidentKinds() {
        viewModelScope.launch {
            // Once the use case has returned true, later calls do nothing, while a false result
            // lets the next call try again.
            if (isIncidentKindsLoaded) return@launch
            // On failure the flag keeps its current value
            runCatching {
                isIncidentKindsLoaded = loadIncidentKindsUseCase()
            }
        }
    }

    fun loadRegions() {
        // Emitted values are not kept here, and any error ends the flow without telling the
        // caller.
        loadRegionsUseCase()
            .catch {
            }
            .launchIn(viewModelScope)
    }

    /**
     **** ТОЛЬКО ДЛЯ РАЗРАБОТКИ - НЕ БОЛЕЕ ****
     *для учетки тестера
     * берем регион-хардкод, ориентируясь на его id
     */
    fun getTestRegion(testRegionId: Long, isTester: Boolean) =
        if (isTester) {
            // Tester branch matches by id over the full list and may return null, while the other
            // branch looks up the same value as a region code through getRegion and never returns
            // null.
            getAllRegions().find { it.id == testRegionId }
        } else getRegion(testRegionId)

}
