/*
 * Passes the chat uuid, the media part and the type, text, userName and incidentUuid bodies to
 * ChatRepository.sendMedia in the same order, and returns its flow unchanged without adding error
 * handling.
 */
package ru.renneto.chat.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.helpers.Event

class SendMediaUseCaseImpl @Inject constructor(
    private val chatRepository: ChatRepository
) : SendMediaUseCase {

    override fun invoke(
        uuid: String, media: MultipartBody.Part,
        type: RequestBody,
        text: RequestBody, userName: RequestBody, incidentUuid: RequestBody
    ): Flow<Event<ChatHistoryMessage>> =
        chatRepository.sendMedia(uuid, media, type, text, userName, incidentUuid)


}
