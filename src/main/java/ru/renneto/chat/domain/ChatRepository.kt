/*
 * Network side of chat: getChatHistory streams Event-wrapped, possibly null history responses for
 * a chat uuid, with url defaulting to null, and sendMedia takes a multipart media part with form
 * bodies and streams the resulting message.
 */
package ru.renneto.chat.domain

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryResponse
import ru.renneto.network.network.helpers.Event

interface ChatRepository {

    fun getChatHistory(uuid: String, url: String? = null): Flow<Event<ChatHistoryResponse?>>

    fun sendMedia(uuid: String, media: MultipartBody.Part,
                  type: RequestBody,
                  text: RequestBody, userName: RequestBody, incidentUuid: RequestBody,
    ): Flow<Event<ChatHistoryMessage>>


}
