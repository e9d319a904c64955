/*
 * Function object that hands each ChatHistoryMessage it is given to ChatFragment.addMessage
 * without changing it.
 */
package ru.renneto.service122.menu.chat.view.ui

import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

private class ConfigureAddMessageRef(
    private val receiver: ChatFragment,
) : Function1<ChatHistoryMessage, Unit> {
    override fun invoke(newMessage: ChatHistoryMessage) { receiver.addMessage(newMessage) }
}
