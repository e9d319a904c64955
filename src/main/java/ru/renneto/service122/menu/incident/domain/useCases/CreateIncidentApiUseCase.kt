/*
 * Defines the contract for sending a new incident together with the caller's position, given as
 * longitude and then latitude strings.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.helpers.Event

interface CreateIncidentApiUseCase {
    operator fun invoke(
        incidentInfo: IncidentInfo, currentLongitude: String, currentLatitude: String
    ): Flow<Event<IncidentInfo?>>
}
