/*
 * Retrofit interface for support calls that take no token: a form-encoded help message, plus
 * language lists either system-wide or for one region code.
 */
package ru.renneto.network.network.api

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.renneto.network.network.api.models.support.HelpDeskResponse
import ru.renneto.network.network.api.models.support.LanguageResponse

interface SupportDao {

    @FormUrlEncoded
    @POST("/api/support/help/")
    suspend fun sendHelpMessage(
        @Field("phone") phone: String,
        @Field("text") text: String,
        @Field("name") name: String
    ): Response<HelpDeskResponse>

    @GET("/api/support/languages/{code}/")
    suspend fun getLanguagesForRegion(@Path("code") code: Long): Response<List<LanguageResponse>>

    @GET("/api/support/languages/")
    suspend fun getSystemLanguages(): Response<List<LanguageResponse>>
}
