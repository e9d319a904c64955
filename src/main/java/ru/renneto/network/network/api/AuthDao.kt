/*
 * Declares the phone-verification endpoints as form-encoded POSTs, so each parameter travels in
 * the request body as a form field rather than in the URL. Unlike the geolocation interface, none
 * of these methods declares an Authorization header.
 */
package ru.renneto.network.network.api

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.renneto.network.network.api.models.auth.CheckCallResponse
import ru.renneto.network.network.api.models.auth.CheckSmsResponse
import ru.renneto.network.network.api.models.auth.FlashCallResponse
import ru.renneto.network.network.api.models.auth.SendSmsResponse

interface AuthDao {

    /**
     * Retrofit delivers non-2xx replies inside the Response rather than throwing. Only network or
     * parsing failures raise exceptions.
     */
    @FormUrlEncoded
    @POST("/api/person/verify/flash_call/")
    suspend fun flashCall(
        @Field("phone") phone: String,
        @Field("app") app: String
    ): Response<FlashCallResponse>

    @FormUrlEncoded
    @POST("/api/person/verify/check_sms/")
    suspend fun checkCall(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Response<CheckCallResponse>

    @FormUrlEncoded
    @POST("/api/person/verify/send_sms/")
    suspend fun sendSms(
        @Field("phone") phone: String,
        @Field("app") app: String
    ): Response<SendSmsResponse>

    @FormUrlEncoded
    @POST("/api/person/verify/check_sms/")
    suspend fun checkSms(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Response<CheckSmsResponse>
}
