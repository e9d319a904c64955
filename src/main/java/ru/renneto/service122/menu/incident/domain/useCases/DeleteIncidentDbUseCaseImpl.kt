/*
 * Implements local deletion by passing the uuid straight to IncidentDbRepository.deleteIncident.
 * Nothing is returned to the caller.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import javax.inject.Inject

import ru.renneto.service122.menu.incident.domain.IncidentDbRepository

class DeleteIncidentDbUseCaseImpl @Inject constructor(
    private val incidentDbRepository: IncidentDbRepository
) : DeleteIncidentDbUseCase {
    override fun invoke(uuid: String) {
        incidentDbRepository.deleteIncident(uuid)
    }
}
