/*
 * Forwards a chat uuid and optional url to ChatRepository.getChatHistory and returns its flow
 * unchanged; url is passed as given, null included.
 */
package ru.renneto.chat.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryResponse
import ru.renneto.network.network.helpers.Event

class GetChatHistoryUseCaseImpl @Inject constructor(
    private val chatRepository: ChatRepository
) : GetChatHistoryUseCase {

    override fun invoke(uuid: String, url: String?): Flow<Event<ChatHistoryResponse?>> =
        chatRepository.getChatHistory(uuid, url)

}
