/*
 * Implements the local list read by returning the result of IncidentDbRepository.getIncidents
 * directly. Any change a caller makes to the mutable list therefore acts on whatever list the
 * repository returned.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import javax.inject.Inject

import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.service122.menu.incident.domain.IncidentDbRepository

class GetIncidentsDbUseCaseImpl @Inject constructor(
    private val incidentDbRepository: IncidentDbRepository
) : GetIncidentsDbUseCase {

    override fun invoke(): MutableList<IncidentInfo> = incidentDbRepository.getIncidents()
}
