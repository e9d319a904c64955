/*
 * Function object that forwards each clicked ChatHistoryMessage to ChatFragment.onAudioClick
 * without changing it or adding data.
 */
package ru.renneto.service122.menu.chat.view.ui

import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

private class MessagesAudioClickRef(
    private val receiver: ChatFragment,
) : Function1<ChatHistoryMessage, Unit> {
    override fun invoke(message: ChatHistoryMessage) { receiver.onAudioClick(message) }
}
