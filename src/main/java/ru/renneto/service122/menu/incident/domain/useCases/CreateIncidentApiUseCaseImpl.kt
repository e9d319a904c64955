/*
 * Implements incident creation by passing all three arguments straight to
 * IncidentApiRepository.createIncident and returning its flow untouched.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import javax.inject.Inject

import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.service122.menu.incident.domain.IncidentApiRepository

class CreateIncidentApiUseCaseImpl @Inject constructor(
    private val incidentApiRepository: IncidentApiRepository,
) : CreateIncidentApiUseCase {
    /**
     * Longitude comes before latitude here and in the repository, which is the reverse of the
     * order used by the map lookups.
     */
    override fun invoke(
        incidentInfo: IncidentInfo, currentLongitude: String, currentLatitude: String
    ) = incidentApiRepository.createIncident(incidentInfo, currentLongitude, currentLatitude)
}
