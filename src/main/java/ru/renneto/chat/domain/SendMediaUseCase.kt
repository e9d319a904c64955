/*
 * Contract for sending a media part with its form fields to a chat, returning Event-wrapped
 * messages as a flow.
 */
package ru.renneto.chat.domain

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.helpers.Event

interface SendMediaUseCase {
    /**
     * All fields except uuid are already request bodies.
     */
    operator fun invoke(
        uuid: String, media: MultipartBody.Part,
        type: RequestBody,
        text: RequestBody, userName: RequestBody, incidentUuid: RequestBody
    ): Flow<Event<ChatHistoryMessage>>
}
