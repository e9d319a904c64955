/*
 * Builds region-specific endpoint URLs and forwards each call to the Retrofit interfaces for SIP
 * settings, incidents and chat. Two base URLs are read from shared preferences on every call:
 * "SP_CURRENT_REGION_REST_URL" for SIP and incident paths, and "SP_CURRENT_REGION_CHAT_REST_URL"
 * for chat and media paths. A change of region therefore applies to the next request without
 * rebuilding the repository. Each relative path is appended directly, so a base is expected to end
 * with a slash. Raw Retrofit Response objects are returned, so callers must check the status code
 * and body themselves.
 */
package ru.renneto.network.network.apiRegion

import javax.inject.Inject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import ru.renneto.network.App
import ru.renneto.network.network.api.GeolocationDao
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryResponse
import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.apiRegion.models.incident.IncidentItemResponse
import ru.renneto.network.network.apiRegion.models.incident.IncidentKindResponse
import ru.renneto.network.network.apiRegion.models.incident.IncidentResponse
import ru.renneto.network.network.apiRegion.models.sip.SipDetailResponse

class ApiRegionRepository @Inject constructor(
    private val incidentDao: IncidentDao,
    private val chatDao: ChatDao,
    private val sipDao: SipDao,
    private val geolocationDao: GeolocationDao
) {
    /**
     * Unlike the other getters, a supplied url replaces only the base, and "sip/detail/" is still
     * appended to it; when url is null, the stored region REST base is used.
     */
    suspend fun getSipConfig(
        url: String? = null
    ): Response<SipDetailResponse> {
        return sipDao.getSipConfig(
            url = "${url ?: App.sharedPref.getString("SP_CURRENT_REGION_REST_URL", "")!!}sip/detail/"
        )
    }

    /**
     * A supplied url is used as the complete endpoint, with nothing appended.
     */
    suspend fun getIncidentKinds(url: String? = null): Response<IncidentKindResponse> {
        val restUrl = App.sharedPref.getString("SP_CURRENT_REGION_REST_URL", "")!!
        return incidentDao.getIncidentKinds(url = url ?: "${restUrl}incident_kinds/")
    }

    suspend fun getIncidents(isActive: Boolean?, url: String? = null): Response<IncidentResponse> {
        val restUrl = App.sharedPref.getString("SP_CURRENT_REGION_REST_URL", "")!!
        return incidentDao.getIncidents(
            url = url ?: "${restUrl}incident/by_uuid/",
            isActive = if (isActive == true) 1 else if (isActive == null) null else 0
        )
    }

    /**
     * Posts the incident's own address and coordinates together with the reporter's current
     * location, which is resolved to an address first.
     */
    suspend fun createIncident(incidentInfo: IncidentInfo, currentLongitude: String?, currentLatitude: String?): Response<IncidentItemResponse> {
        val restUrl = App.sharedPref.getString("SP_CURRENT_REGION_REST_URL", "")!!
        // The reporter's own address is optional: lookup failures are ignored
        val address = kotlin.runCatching {
            // runCatching absorbs exceptions thrown by the lookup, and body() is null on a non-2xx
            // reply; either way every person_* address field is null, but the raw coordinates are
            // still posted.
            geolocationDao.getAddressByCoordinates(
                latitude = currentLatitude,
                longitude = currentLongitude
            ).body()
        }.getOrNull()

        // The incident address fields always come from incidentInfo, and the reporter fields come
        // from the lookup, so the two sets can differ.
        return incidentDao.createIncident(
            url = "${restUrl}incident/by_uuid/",
            uuid = incidentInfo.uuid,
            isoDateTime = incidentInfo.isoDateTime,
            address = incidentInfo.address,
            region = incidentInfo.region,
            settlement = incidentInfo.settlement,
            cityDistrict = incidentInfo.cityDistrict,
            street = incidentInfo.street,
            house = incidentInfo.house,
            block = incidentInfo.block,
            flat = incidentInfo.flat,
            entrance = incidentInfo.entrance,
            longitude = incidentInfo.longitude,
            latitude = incidentInfo.latitude,
            kindsId = incidentInfo.kindsList.map { it.id.toInt() },
            havePeopleInjured = incidentInfo.havePeopleInjured,
            hasRequesterInjured = incidentInfo.hasRequesterInjured,
            isCallUnacceptable = incidentInfo.isCallUnacceptable,
            additionalInfo = incidentInfo.additionalInfo,
            sentBySmsDt = incidentInfo.sentBySmsDt,

            personRegion = address?.region,
            personSettlement = address?.settlement,
            personCityDistrict = address?.cityDistrict,
            personStreet = address?.street,
            personHouse = address?.house,
            personBlock = address?.block,
            personFlat = address?.flat,
            personEntrance = address?.entrance,
            personLongitude = currentLongitude,
            personLatitude = currentLatitude,
        )
    }

    /**
     * The incident id is placed in the path and the status is sent as a query parameter, not as a
     * form field.
     */
    suspend fun setStatusChange(status: String, incidentId: Int): Response<DefaultResponseSuccess> {
        return incidentDao.setIncidentStatus(
            url = "${App.sharedPref.getString("SP_CURRENT_REGION_REST_URL", "")!!}incident/$incidentId/set_notification_status/",
            status = status
        )
    }

    suspend fun getChatHistory(uuid: String, url: String? = null): Response<ChatHistoryResponse> {
        val chatRestUrl = App.sharedPref.getString("SP_CURRENT_REGION_CHAT_REST_URL", "")!!
        // A null url builds "messages/" under the chat base; otherwise the given url is used
        // unchanged. In both cases uuid is sent as the incident_uuid query.
        return if (url == null) {
            chatDao.getChatHistory(
                uuid = uuid,
                url = "${chatRestUrl}messages/",
            )
        } else {
            chatDao.getChatHistory(
                uuid = uuid,
                url = url
            )
        }
    }

    /**
     * The download path is the same "messages/media/{uuid}/" path that sendMedia posts to; only
     * the HTTP method differs.
     */
    suspend fun getMedia(uuid: String): Response<ResponseBody> {
        return chatDao.getMedia(
            url = "${App.sharedPref.getString("SP_CURRENT_REGION_CHAT_REST_URL", "")!!}messages/media/$uuid/"
        )
    }

    suspend fun sendMedia(
        uuid: String,
        media: MultipartBody.Part,
        type: RequestBody,
        text: RequestBody,
        userName: RequestBody,
        incidentUuid: RequestBody
    ): Response<ChatHistoryMessage> {
        // All text values arrive already wrapped as RequestBody parts, so their content type and
        // encoding are chosen by the caller.
        return chatDao.sendMedia(
            url = "${App.sharedPref.getString("SP_CURRENT_REGION_CHAT_REST_URL", "")!!}messages/media/$uuid/",
            media = media,
            text = text,
            type = type,
            userName = userName,
            incidentUuid = incidentUuid
        )
    }
}
