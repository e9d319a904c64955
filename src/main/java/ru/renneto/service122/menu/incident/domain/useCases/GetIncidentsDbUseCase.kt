/*
 * Defines the contract for reading the locally stored incidents as a mutable list.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo

interface GetIncidentsDbUseCase {
    operator fun invoke(): MutableList<IncidentInfo>
}
