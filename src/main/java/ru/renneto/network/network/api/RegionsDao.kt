/*
 * Retrofit interface whose single call takes no token and returns the region list.
 */
package ru.renneto.network.network.api

import retrofit2.Response
import retrofit2.http.GET
import ru.renneto.network.network.api.models.geolocation.RegionResponse

interface RegionsDao {

    @GET("/api/regions/")
    suspend fun loadRegions(): Response<List<RegionResponse>>
}
