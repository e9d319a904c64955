/*
 * Declares the Retrofit calls for chat history and media. Each method takes its full endpoint
 * through @Url. The Authorization header defaults to TokenHolder.accessToken, and this default is
 * read again on every call.
 */
package ru.renneto.network.network.apiRegion

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryResponse

interface ChatDao {

    @Streaming
    @GET
    suspend fun getChatHistory(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Url url: String,
        @Query("incident_uuid") uuid: String,
    ): Response<ChatHistoryResponse>

    @Streaming
    @GET
    suspend fun getMedia(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Url url: String,
    ): Response<ResponseBody>

    /**
     * The media part has no name in its annotation, so the MultipartBody.Part passed in must carry
     * its own form-data headers.
     */
    @Multipart
    @POST
    suspend fun sendMedia(
        @Header("Authorization") token: String = TokenHolder.accessToken,
        @Url url: String,
        @Part media: MultipartBody.Part,
        @Part("type") type: RequestBody,
        @Part("user_name") userName: RequestBody,
        @Part("text") text: RequestBody,
        @Part("incident_uuid") incidentUuid: RequestBody
    ): Response<ChatHistoryMessage>
}
