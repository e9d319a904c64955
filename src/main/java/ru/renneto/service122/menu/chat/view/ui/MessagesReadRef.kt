/*
 * Function object that passes each MessageStatus it receives straight to
 * ChatFragment.onMessageRead.
 */
package ru.renneto.service122.menu.chat.view.ui

import ru.renneto.chat.model.MessageStatus

private class MessagesReadRef(
    private val receiver: ChatFragment,
) : Function1<MessageStatus, Unit> {
    override fun invoke(status: MessageStatus) { receiver.onMessageRead(status) }
}
