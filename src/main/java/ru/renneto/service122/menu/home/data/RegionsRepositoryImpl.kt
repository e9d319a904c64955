/*
 * Serves region data: sorted reads from the local database, and a refresh that downloads regions
 * from the API and replaces the stored set. loadRegions returns a cold Flow that first emits
 * loading. It then emits success once all regions are cleared and reinserted, or an error built by
 * ErrorHandlerRepository from the response's error body or from any thrown exception. Mapping each
 * region also writes its STUN URL into shared preferences.
 */
package ru.renneto.service122.menu.home.data

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ru.renneto.network.db.DbApi
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.RegionRealmModel
import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.api.models.geolocation.RegionResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.App
import ru.renneto.service122.menu.home.domain.RegionsRepository

class RegionsRepositoryImpl @Inject constructor(
    internal val dbApi: DbApi,
    private val apiRepository: ApiRepository,
    private val errorHandlerRepository: ErrorHandlerRepository
) : RegionsRepository {

    override fun getAllRegions(): List<RegionRealmModel> =
        dbApi.getAllRegions().sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER, { it.name }))

    override fun getRegionByCode(code: Long): RegionRealmModel? =
        dbApi.getRegionByCode(code)

    override fun loadRegions(): Flow<Event<Boolean>> = flow<Event<Boolean>> {
        emit(Event.loading())
        val apiResponse = apiRepository.loadRegions()

        if (apiResponse.isSuccessful && apiResponse.body() != null) {
            // Stored regions are removed before the inserts, so regions missing from the new
            // response are not kept.
            withContext(Dispatchers.Main) {
                dbApi.removeAllRegions()

                apiResponse.body()!!.forEach { rr ->
                    RealmInit.instance.insertOrUpdate(mapperToRegionRealmModel(rr))
                }
            }
            emit(Event.success(true))
        } else {
            errorHandlerRepository.apply {
                // Reading the error body consumes the response stream, so it runs on the IO
                // dispatcher.
                val errorMessage = withContext(Dispatchers.IO) {
                    regionsErrorMessage(apiResponse)
                }

                // A missing error body reaches handleErrorMessage as an empty string.
                emit(Event.error(handleErrorMessage(errorMessage ?: "")))
            }
        }
    }.catch { th -> emit(Event.error(errorHandlerRepository.handleErrorResponse(th))) }

    private fun mapperToRegionRealmModel(regionResponse: RegionResponse): RegionRealmModel {
        // Every mapped region overwrites the same SP_SIP_STUN key, so after a load it holds the
        // stunRegionUrl of the last region in the response.
        App.sharedPref.edit().putString("SP_SIP_STUN", regionResponse.stunRegionUrl).apply()

        return RegionRealmModel().apply {
            this.name = regionResponse.name
            this.emergencyPhone = regionResponse.emergencyPhone
            this.code = regionResponse.code
            this.id = regionResponse.regionId
            // Missing URLs are stored as empty strings and a missing single-select flag as false.
            this.sipRegionUrl = regionResponse.sipRegionUrl ?: ""
            this.chatRestUrl = regionResponse.regionRestUrl ?: ""
            this.regionRestUrl = regionResponse.regionRestUrl ?: ""
            this.chatSocketUrl = regionResponse.chatSocketUrl ?: ""
            this.isSingleSelectIncidentType = regionResponse.isSingleSelectIncidentType ?: false
        }
    }
}
