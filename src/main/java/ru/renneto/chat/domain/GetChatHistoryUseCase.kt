/*
 * Contract for loading a chat's history by uuid, delivered as a Flow of Event values whose
 * ChatHistoryResponse may be null.
 */
package ru.renneto.chat.domain

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryResponse
import ru.renneto.network.network.helpers.Event

/**
 * Получить историю чата с сервера
 */
interface GetChatHistoryUseCase {

    operator fun invoke(uuid: String, url: String?): Flow<Event<ChatHistoryResponse?>>

}
