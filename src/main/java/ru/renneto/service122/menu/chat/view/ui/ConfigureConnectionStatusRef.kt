/*
 * Function object that passes each ConnectionStatus it receives on to
 * ChatFragment.changeConnectionStatus without changing it.
 */
package ru.renneto.service122.menu.chat.view.ui

import ru.renneto.service122.menu.chat.helpers.ConnectionStatus

private class ConfigureConnectionStatusRef(
    private val receiver: ChatFragment,
) : Function1<ConnectionStatus, Unit> {
    override fun invoke(status: ConnectionStatus) { receiver.changeConnectionStatus(status) }
}
