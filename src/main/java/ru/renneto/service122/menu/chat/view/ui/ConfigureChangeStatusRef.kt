/*
 * Function object that passes each MessageStatus it receives on to ChatFragment.changeStatus.
 */
package ru.renneto.service122.menu.chat.view.ui

import ru.renneto.chat.model.MessageStatus

private class ConfigureChangeStatusRef(
    private val receiver: ChatFragment,
) : Function1<MessageStatus, Unit> {
    override fun invoke(status: MessageStatus) { receiver.changeStatus(status) }
}
