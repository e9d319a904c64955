package ru.renneto.chat.domain

import java.io.IOException
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

/**
 * Stores chat history locally, keyed by chat uuid. Only the save call declares IOException for
 * Java callers.
 */
interface ChatDbRepository {
    /**
     * Получить сохранённый в БД чат
     */
    fun getChatDbHistory(uuid: String): List<ChatHistoryMessage>
    /**
     * Сохранить чат в БД
     */
    @Throws(IOException::class)
    fun saveChatDbHistory(uuid: String, messages: List<ChatHistoryMessage>)
    /**
     * Удалить сообщение по uuis из БД
     */
    fun removeMessageByUUID(uuidChat: String, uuidMessage: String)
}
