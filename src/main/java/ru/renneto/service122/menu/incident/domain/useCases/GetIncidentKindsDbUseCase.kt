/*
 * Returns incident kinds from IncidentDbRepository as the mutable list it gives back. Unlike
 * LoadIncidentKindsUseCase, it does not suspend and does not touch the network repository.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import javax.inject.Inject

import ru.renneto.network.network.apiRegion.models.chat.IncidentKind
import ru.renneto.service122.menu.incident.domain.IncidentDbRepository

class GetIncidentKindsDbUseCase @Inject constructor(
    private val incidentDbRepositoryImpl: IncidentDbRepository
) {
    operator fun invoke(): MutableList<IncidentKind> = incidentDbRepositoryImpl.getIncidentKinds()
}
