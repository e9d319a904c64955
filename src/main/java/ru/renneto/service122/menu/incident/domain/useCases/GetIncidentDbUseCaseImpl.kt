/*
 * Implements the single-incident read by passing the uuid to IncidentDbRepository.getIncident. It
 * returns the nullable storage model rather than an IncidentInfo, so callers work with that type
 * directly.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import javax.inject.Inject

import ru.renneto.network.db.realmModels.IncidentRealmModel
import ru.renneto.service122.menu.incident.domain.IncidentDbRepository

class GetIncidentDbUseCaseImpl @Inject constructor(
    private val incidentDbRepository: IncidentDbRepository
) : GetIncidentDbUseCase {

    override fun invoke(uuid: String): IncidentRealmModel? =
        incidentDbRepository.getIncident(uuid)
}
