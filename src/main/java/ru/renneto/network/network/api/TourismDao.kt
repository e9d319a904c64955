/*
 * Retrofit interface for tourist routes under /api/tourism/route/, each keyed by a uuid string. It
 * lists, reads, deletes, creates and edits routes, and marks their start and finish. The writes
 * are form-encoded, so every coordinate and date travels as text. Responses are raw Response
 * objects whose status the caller checks.
 */
package ru.renneto.network.network.api

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.api.models.route.RouteApiModel
import ru.renneto.network.network.api.models.route.RouteSetEndResponse
import ru.renneto.network.network.api.models.route.RouteSetStartResponse

/**
 * As in GeolocationDao, Authorization comes first with the current token as its default, so the
 * other arguments are passed by name.
 */
interface TourismDao {

    @GET("/api/tourism/route/")
    suspend fun getRouteList(
        @Header("Authorization") token: String = TokenHolder.accessToken
    ): Response<List<RouteApiModel>>

    @GET("/api/tourism/route/{uuid}/")
    suspend fun getRoute(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Path("uuid") uuid: String
    ): Response<RouteApiModel>

    @DELETE("/api/tourism/route/{uuid}/")
    suspend fun deleteRoute(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Path("uuid") uuid: String
    ): Response<DefaultResponseSuccess>

    /**
     * The start time is passed as text; the parameter name asks for an ISO date string, and no
     * formatting happens here.
     */
    @FormUrlEncoded
    @POST("/api/tourism/route/{uuid}/start/")
    suspend fun startRoute(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Path("uuid") uuid: String,
        @Field("actual_start_dt") isoActualStartDate: String
    ): Response<RouteSetStartResponse>

    /**
     * Same shape as startRoute, with the end time sent in actual_end_dt.
     */
    @FormUrlEncoded
    @POST("/api/tourism/route/{uuid}/finish/")
    suspend fun finishRoute(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Path("uuid") uuid: String,
        @Field("actual_end_dt") isoActualEndDate: String
    ): Response<RouteSetEndResponse>

    /**
     * The uuid goes as a form field rather than in the path, so the client supplies the route's
     * identifier. Coordinates are Strings the caller formats, while adultCount and childCount are
     * sent as their decimal text.
     */
    @FormUrlEncoded
    @POST("/api/tourism/route/")
    suspend fun createRoute(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Field("uuid") uuid: String,
        @Field("start_place") startLocation: String,
        @Field("start_longitude") startLon: String,
        @Field("start_latitude") startLat: String,
        @Field("start_dt") isoStartDate: String,
        @Field("end_dt") isoEndDate: String,
        @Field("end_place") endLocation: String,
        @Field("end_longitude") endLon: String,
        @Field("end_latitude") endLat: String,
        @Field("contact_phone") contactPhone: String,
        @Field("contact_fio") contactName: String,
        @Field("number_adults") adultCount: Int,
        @Field("number_children") childCount: Int
    ): Response<RouteApiModel>

    /**
     * Takes the same fields as createRoute except uuid, which moves into the path. The PUT answers
     * with DefaultResponseSuccess rather than the updated route.
     */
    @FormUrlEncoded
    @PUT("/api/tourism/route/{uuid}/")
    suspend fun editRoute(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Path("uuid") uuid: String,
        @Field("start_place") startLocation: String,
        @Field("start_longitude") startLon: String,
        @Field("start_latitude") startLat: String,
        @Field("start_dt") isoStartDate: String,
        @Field("end_dt") isoEndDate: String,
        @Field("end_place") endLocation: String,
        @Field("end_longitude") endLon: String,
        @Field("end_latitude") endLat: String,
        @Field("contact_phone") contactPhone: String,
        @Field("contact_fio") contactName: String,
        @Field("number_adults") adultCount: Int,
        @Field("number_children") childCount: Int
    ): Response<DefaultResponseSuccess>
}
