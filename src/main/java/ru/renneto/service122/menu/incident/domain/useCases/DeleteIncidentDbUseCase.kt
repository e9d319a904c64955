/*
 * Defines the contract for removing a locally stored incident by its uuid.
 */
package ru.renneto.service122.menu.incident.domain.useCases

interface DeleteIncidentDbUseCase {
    operator fun invoke(uuid: String)
}
