/*
 * Function object that forwards each ChatHistoryMessage it receives to ChatFragment.onRetrySending
 * without changing it or adding data.
 */
package ru.renneto.service122.menu.chat.view.ui

import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

private class MessagesRetrySendingRef(
    private val receiver: ChatFragment,
) : Function1<ChatHistoryMessage, Unit> {
    override fun invoke(message: ChatHistoryMessage) { receiver.onRetrySending(message) }
}
