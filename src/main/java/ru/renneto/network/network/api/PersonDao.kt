/*
 * Retrofit interface under /api/person/ for the signed-in person's profile, emergency contacts,
 * avatar, push tokens, coordinates, qr_code resource and sessions. Each suspend call returns the
 * raw Response, and a non-2xx status does not throw, so callers check the status and body
 * themselves. The token default is evaluated at call time, so a call made after saveToken or
 * deleteToken carries the new value.
 */
package ru.renneto.network.network.api

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.api.models.person.EmergencyContactDto
import ru.renneto.network.network.api.models.person.EmergencyContactRequest
import ru.renneto.network.network.api.models.person.PersonCoordinateListRequest
import ru.renneto.network.network.api.models.person.PersonCoordinateListResponse
import ru.renneto.network.network.api.models.person.PersonCoordinateRequest
import ru.renneto.network.network.api.models.person.PersonCoordinateResponse
import ru.renneto.network.network.api.models.person.PersonCovid19RqRequest
import ru.renneto.network.network.api.models.person.PersonDataRequest
import ru.renneto.network.network.api.models.person.PersonDataResponse
import ru.renneto.network.network.api.models.person.PersonUpdateFCMTokenRequest
import ru.renneto.network.network.api.models.person.SessionDto

/**
 * As in GeolocationDao, Authorization comes first with the current token as its default, so the
 * other arguments are passed by name. The session calls take the token from their caller.
 */
interface PersonDao {

    /**
     * DELETE on the same path that getPerson reads and setPerson writes; the reply parses as
     * DefaultResponseSuccess.
     */
    @DELETE("/api/person/")
    suspend fun deletePerson(
        @Header("Authorization") token: String = TokenHolder.accessToken
    ): Response<DefaultResponseSuccess>

    @GET("/api/person/")
    suspend fun getPerson(
        @Header("Authorization") token: String = TokenHolder.accessToken
    ): Response<PersonDataResponse>

    /**
     * The reply is parsed into the same PersonDataResponse type that getPerson returns.
     */
    @PUT("/api/person/")
    suspend fun setPerson(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Body data: PersonDataRequest
    ): Response<PersonDataResponse>

    @POST("/api/person/emergency_contact/")
    suspend fun addEmergencyContact(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Body contact: EmergencyContactRequest
    ): Response<EmergencyContactDto>

    /**
     * This call and deleteEmergencyContact both put a Long into the path, the same type as
     * EmergencyContactDto.id.
     */
    @PUT("/api/person/emergency_contact/{id}/")
    suspend fun updateEmergencyContact(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Path("id") id: Long,
        @Body contact: EmergencyContactRequest
    ): Response<EmergencyContactDto>

    @DELETE("/api/person/emergency_contact/{id}/")
    suspend fun deleteEmergencyContact(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Path("id") contactId: Long
    ): Response<EmergencyContactDto>

    /**
     * The payload comes back as a raw ResponseBody, which the caller reads and must close.
     */
    @GET("/api/person/avatar/")
    suspend fun getAvatar(
        @Header("Authorization") token: String = TokenHolder.accessToken
    ): Response<ResponseBody>

    @Multipart
    @POST("/api/person/avatar/")
    suspend fun setAvatar(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Part requestBody: MultipartBody.Part
    ): Response<DefaultResponseSuccess>

    @DELETE("/api/person/avatar/")
    suspend fun removeAvatar(
        @Header("Authorization") token: String = TokenHolder.accessToken
    ): Response<DefaultResponseSuccess>

    @POST("/api/person/fcm_token/")
    suspend fun updateFCMToken(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Body request: PersonUpdateFCMTokenRequest
    ): Response<DefaultResponseSuccess>

    /**
     * Same request type as updateFCMToken, posted to a different path.
     */
    @POST("/api/person/huawei_token/")
    suspend fun updateHuaweiToken(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Body request: PersonUpdateFCMTokenRequest
    ): Response<DefaultResponseSuccess>

    @POST("/api/person/coordinate/")
    suspend fun sendPersonCoordinate(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Body coordinate: PersonCoordinateRequest
    ): Response<DefaultResponseSuccess>

    /**
     * Batch form of sendPersonCoordinate: one request carries the whole
     * PersonCoordinateListRequest.
     */
    @POST("/api/person/coordinate/list/")
    suspend fun sendPersonCoordinateList(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Body coordinates: PersonCoordinateListRequest
    ): Response<DefaultResponseSuccess>

    @GET("/api/person/coordinate/")
    suspend fun getPersonLastCoordinate(
        @Header("Authorization") token: String = TokenHolder.accessToken
    ): Response<PersonCoordinateResponse>

    /**
     * GET on the path that sendPersonCoordinateList posts to.
     */
    @GET("/api/person/coordinate/list/")
    suspend fun getPersonLastCoordinateList(
        @Header("Authorization") token: String = TokenHolder.accessToken
    ): Response<PersonCoordinateListResponse>

    /**
     * The three qr_code calls share one path and differ only by HTTP method. All of them return a
     * raw ResponseBody rather than a parsed model.
     */
    @POST("/api/person/qr_code/")
    suspend fun sendQrCodeUrl(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Body request: PersonCovid19RqRequest
    ): Response<ResponseBody>

    @GET("/api/person/qr_code/")
    suspend fun getQrCode(
        @Header("Authorization") token: String = TokenHolder.accessToken
    ): Response<ResponseBody>

    @DELETE("/api/person/qr_code/")
    suspend fun deleteQrCode(
        @Header("Authorization") token: String = TokenHolder.accessToken
    ): Response<ResponseBody>

    /**
     * Response<Void> leaves the body unparsed, so the status code is the only result. token has no
     * default and must be the full header value with its prefix, as TokenHolder.accessToken builds
     * it.
     */
    @POST("/api/person/session/start/")
    suspend fun startSession(
        @Header("Authorization") token: String,
        @Body sessionDto: SessionDto
    ): Response<Void>

    /**
     * Mirrors startSession, with the same SessionDto body and no default token.
     */
    @POST("/api/person/session/end/")
    suspend fun endSession(
        @Header("Authorization") token: String,
        @Body sessionDto: SessionDto
    ): Response<Void>
}
