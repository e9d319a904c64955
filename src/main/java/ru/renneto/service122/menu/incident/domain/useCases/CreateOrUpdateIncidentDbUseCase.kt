/*
 * Defines the contract for writing an incident to local storage along with a nullable cache-sent
 * flag.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo

interface CreateOrUpdateIncidentDbUseCase {
    operator fun invoke(incidentInfo: IncidentInfo, wasSentToApiFromCache: Boolean?)
}
