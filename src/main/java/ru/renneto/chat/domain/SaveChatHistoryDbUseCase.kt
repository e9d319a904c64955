/*
 * Contract for writing a chat's message list to the database.
 */
package ru.renneto.chat.domain

import java.io.IOException
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

/**
 * Сохранить чат в БД
 */
interface SaveChatHistoryDbUseCase {

    /**
     * Lets Java callers see IOException as checked.
     */
    @Throws(IOException::class)
    operator fun invoke(uuid: String, messages: List<ChatHistoryMessage>)

}
