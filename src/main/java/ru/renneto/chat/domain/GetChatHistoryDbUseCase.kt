package ru.renneto.chat.domain

import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

/**
 * Получить сохранённый в БД чат
 */
interface GetChatHistoryDbUseCase {

    /**
     * Returns a plain List, not a Flow, so callers get no later updates.
     */
    operator fun invoke(uuid: String): List<ChatHistoryMessage>

}
