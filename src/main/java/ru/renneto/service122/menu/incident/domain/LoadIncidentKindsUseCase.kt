/*
 * Exposes the repository's suspending incident-kinds load as a callable object and returns its
 * Boolean unchanged.
 */
package ru.renneto.service122.menu.incident.domain

import javax.inject.Inject

class LoadIncidentKindsUseCase @Inject constructor(
    private val incidentApiRepository: IncidentApiRepository
) {
    suspend operator fun invoke(): Boolean = incidentApiRepository.loadIncidentKinds()
}
