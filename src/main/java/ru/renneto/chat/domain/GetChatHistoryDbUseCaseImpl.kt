/*
 * Reads the stored history of one chat by uuid, passing the call straight to ChatDbRepository with
 * no extra handling.
 */
package ru.renneto.chat.domain

import javax.inject.Inject
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

class GetChatHistoryDbUseCaseImpl @Inject constructor(
    private val chatDbRepository: ChatDbRepository
) : GetChatHistoryDbUseCase {

    override fun invoke(uuid: String): List<ChatHistoryMessage> = chatDbRepository.getChatDbHistory(uuid)

}
