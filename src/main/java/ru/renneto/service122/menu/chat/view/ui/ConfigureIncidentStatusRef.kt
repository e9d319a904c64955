/*
 * Function object that passes each CardIncidentStatus it receives on to
 * ChatFragment.changeIncidentStatus without changing it.
 */
package ru.renneto.service122.menu.chat.view.ui

import ru.renneto.network.network.apiRegion.models.chat.CardIncidentStatus

private class ConfigureIncidentStatusRef(
    private val receiver: ChatFragment,
) : Function1<CardIncidentStatus, Unit> {
    override fun invoke(status: CardIncidentStatus) { receiver.changeIncidentStatus(status) }
}
