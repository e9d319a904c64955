/*
 * Declares the Retrofit calls for incident kinds, incident lists, incident creation and status
 * changes. Every call takes its complete URL through @Url. The Authorization header defaults to
 * TokenHolder.accessToken, and this default is read again on each call.
 */
package ru.renneto.network.network.apiRegion

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.apiRegion.models.incident.IncidentItemResponse
import ru.renneto.network.network.apiRegion.models.incident.IncidentKindResponse
import ru.renneto.network.network.apiRegion.models.incident.IncidentResponse

interface IncidentDao {

    @GET
    suspend fun getIncidentKinds(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Url url: String
    ): Response<IncidentKindResponse>

    /**
     * When isActive is null, Retrofit leaves the is_active parameter out of the query.
     */
    @GET
    suspend fun getIncidents(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Url url: String,
        @Query("is_active") isActive: Int? = null
    ): Response<IncidentResponse>

    /**
     * Sends the fields form-encoded, and Retrofit omits any field whose value is null. The
     * kinds_id list expands to one pair for each element, so [3, 7] becomes kinds_id=3&kinds_id=7.
     * Boolean values are encoded as the text "true" or "false".
     */
    @FormUrlEncoded
    @POST
    suspend fun createIncident(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Url url: String,
        @Field("uuid") uuid: String,
        @Field("dt") isoDateTime: String,
        @Field("address") address: String,
        @Field("incident_region") region: String?,
        @Field("incident_settlement") settlement: String?,
        @Field("incidentcitydistrict") cityDistrict: String?,
        @Field("incident_street") street: String?,
        @Field("incident_house") house: String?,
        @Field("incident_block") block: String?,
        @Field("incident_flat") flat: String?,
        @Field("incident_entrance") entrance: String?,
        @Field("longitude") longitude: String?,
        @Field("latitude") latitude: String?,
        @Field("kinds_id") kindsId: List<Int>,
        @Field("is_hurt") havePeopleInjured: Boolean,
        @Field("is_eyewitness") hasRequesterInjured: Boolean,
        @Field("do_not_call") isCallUnacceptable: Boolean,
        @Field("description") additionalInfo: String,
        @Field("sent_by_sms_dt") sentBySmsDt: String?,

        @Field("person_region") personRegion: String?,
        @Field("person_settlement") personSettlement: String?,
        @Field("person_city_district") personCityDistrict: String?,
        @Field("person_street") personStreet: String?,
        @Field("person_house") personHouse: String?,
        @Field("person_block") personBlock: String?,
        @Field("person_flat") personFlat: String?,
        @Field("person_entrance") personEntrance: String?,
        @Field("person_longitude") personLongitude: String?,
        @Field("person_latitude") personLatitude: String?,
    ): Response<IncidentItemResponse>

    /**
     * This request is not form-encoded and has no body parameter; the only data it sends is the
     * status in the query string.
     */
    @POST
    suspend fun setIncidentStatus(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Url url: String,
        @Query("status") status: String
    ): Response<DefaultResponseSuccess>

}
