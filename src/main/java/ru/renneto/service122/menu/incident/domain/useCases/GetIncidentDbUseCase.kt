/*
 * Defines the contract for reading one stored incident model by uuid. The result may be null.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import ru.renneto.network.db.realmModels.IncidentRealmModel

interface GetIncidentDbUseCase {
    operator fun invoke(uuid: String): IncidentRealmModel?
}
