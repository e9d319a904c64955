/*
 * Function object that forwards each clicked ChatHistoryMessage to ChatFragment.onVideoClick
 * without changing it or adding data.
 */
package ru.renneto.service122.menu.chat.view.ui

import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

private class MessagesVideoClickRef(
    private val receiver: ChatFragment,
) : Function1<ChatHistoryMessage, Unit> {
    override fun invoke(message: ChatHistoryMessage) { receiver.onVideoClick(message) }
}
