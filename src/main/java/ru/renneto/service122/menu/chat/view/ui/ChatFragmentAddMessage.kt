/*
 * Adapts a ChatFragment into a one-argument function of ChatHistoryMessage, for callers that take
 * a plain Function1 callback.
 */
package ru.renneto.service122.menu.chat.view.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

// Bound reference to ChatFragment.addMessage on the given fragment
internal class ChatFragmentAddMessage(receiver: Any?) :
    FunctionReferenceImpl(
        1,
        receiver,
        ChatFragment::class.java,
        "addMessage",
        "addMessage(Lru/renneto/network/network/apiRegion/models/chat/ChatHistoryMessage;)V",
        0
    ), Function1<ChatHistoryMessage, Any?> {
    /**
     * The receiver must be a ChatFragment; the cast runs on every call, so a wrong receiver fails
     * only when invoked.
     */
    override operator fun invoke(newMessage: ChatHistoryMessage) {
        (this.receiver as ChatFragment).addMessage(newMessage)
    }
}
