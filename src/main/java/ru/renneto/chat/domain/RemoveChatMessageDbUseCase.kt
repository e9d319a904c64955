package ru.renneto.chat.domain

/**
 * Удалить сообщение по uuis из БД
 */
interface RemoveChatMessageDbUseCase {

    /**
     * uuidChat selects the stored chat, and uuidMessage selects the message within it.
     */
    operator fun invoke(uuidChat: String, uuidMessage: String)

}
