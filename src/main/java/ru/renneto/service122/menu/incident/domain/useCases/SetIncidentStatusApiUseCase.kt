/*
 * Defines a status update for an incident id that returns nothing, so callers get no outcome back.
 */
package ru.renneto.service122.menu.incident.domain.useCases

interface SetIncidentStatusApiUseCase {
    operator fun invoke(status: String, incidentId: Int)
}
