/*
 * Implements the local write by forwarding the incident and the nullable flag unchanged to
 * IncidentDbRepository.createOrUpdateIncident. It returns nothing, so the caller gets no result or
 * status back.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import javax.inject.Inject

import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.service122.menu.incident.domain.IncidentDbRepository

class CreateOrUpdateIncidentDbUseCaseImpl @Inject constructor(
    private val incidentDbRepository: IncidentDbRepository
) : CreateOrUpdateIncidentDbUseCase {
    override fun invoke(incidentInfo: IncidentInfo, wasSentToApiFromCache: Boolean?) {
        incidentDbRepository.createOrUpdateIncident(incidentInfo, wasSentToApiFromCache)
    }
}
