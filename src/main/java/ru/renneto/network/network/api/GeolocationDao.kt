/*
 * Declares authenticated GET lookups for reverse geocoding, address suggestions and forward
 * geocoding, sending every argument as a URL query parameter. Each method defaults its
 * Authorization header to TokenHolder.getAccessToken(). Kotlin evaluates that default on every
 * call, so callers that omit the header, as ApiRepository does, always send the token current at
 * that moment.
 */
package ru.renneto.network.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.api.models.geolocation.AddressSuggestionResponse
import ru.renneto.network.network.api.models.geolocation.CoordinatesByAddressResponse
import ru.renneto.network.network.api.models.geolocation.GeolocationByCoordinatesResponse

interface GeolocationDao {

    /**
     * Latitude and longitude are nullable here. Retrofit leaves a null query parameter out of the
     * URL entirely.
     */
    @GET("/api/address/reverse_geocoder/")
    suspend fun getAddressByCoordinates(
        @Header("Authorization") authorization: String = TokenHolder.getAccessToken(),
        @Query("latitude") latitude: String?,
        @Query("longitude") longitude: String?
    ): Response<GeolocationByCoordinatesResponse>

    @GET("/api/address/suggest/")
    suspend fun getAddressByUserQuery(
        @Header("Authorization") authorization: String = TokenHolder.getAccessToken(),
        @Query("query") query: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): Response<AddressSuggestionResponse>

    @GET("/api/address/geocoder/")
    suspend fun getCoordinatesByAddress(
        @Header("Authorization") authorization: String = TokenHolder.getAccessToken(),
        @Query("address") address: String
    ): Response<CoordinatesByAddressResponse>

}
