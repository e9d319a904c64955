/*
 * Writes a chat's messages to the database by delegating to ChatDbRepository.saveChatDbHistory;
 * any IOException it throws reaches the caller unhandled.
 */
package ru.renneto.chat.domain

import java.io.IOException
import javax.inject.Inject
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

class SaveChatHistoryDbUseCaseImpl @Inject constructor(
    private val chatDbRepository: ChatDbRepository
) : SaveChatHistoryDbUseCase {

    @Throws(IOException::class)
    override fun invoke(uuid: String, messages: List<ChatHistoryMessage>) =
        chatDbRepository.saveChatDbHistory(uuid, messages)

}
