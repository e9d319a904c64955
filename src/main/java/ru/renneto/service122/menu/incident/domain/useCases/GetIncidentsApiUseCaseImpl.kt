/*
 * Implements the incident list request by forwarding isActive, including null, to
 * IncidentApiRepository.getIncidents and returning that flow unchanged. The wrapped list may
 * itself be null.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.incident.domain.IncidentApiRepository

class GetIncidentsApiUseCaseImpl @Inject constructor(
    private val incidentApiRepository: IncidentApiRepository,
) : GetIncidentsApiUseCase {
    override fun invoke(isActive: Boolean?): Flow<Event<List<IncidentInfo>?>> =
        incidentApiRepository.getIncidents(isActive)
}
