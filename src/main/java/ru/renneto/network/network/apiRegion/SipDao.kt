/*
 * Declares one Retrofit GET that fetches SIP settings from a complete URL, with the Authorization
 * header defaulting to the current access token.
 */
package ru.renneto.network.network.apiRegion

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Url
import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.apiRegion.models.sip.SipDetailResponse

interface SipDao {

    @GET
    suspend fun getSipConfig(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Url url: String
    ): Response<SipDetailResponse>

}
