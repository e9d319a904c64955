/*
 * Deletes one stored message, identified by chat uuid and message uuid, through ChatDbRepository.
 */
package ru.renneto.chat.domain

import javax.inject.Inject

class RemoveChatMessageDbUseCaseImpl @Inject constructor(
    private val chatDbRepository: ChatDbRepository
) : RemoveChatMessageDbUseCase {

    override fun invoke(uuidChat: String, uuidMessage: String) =
        chatDbRepository.removeMessageByUUID(uuidChat, uuidMessage)

}
