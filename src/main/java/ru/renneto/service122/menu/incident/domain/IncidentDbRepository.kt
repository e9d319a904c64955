/*
 * Declares local incident storage that the Db use cases delegate to. All calls are plain,
 * non-suspending functions that return results directly rather than flows, and single records are
 * addressed by uuid.
 */
package ru.renneto.service122.menu.incident.domain

import ru.renneto.network.db.realmModels.IncidentRealmModel
import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.apiRegion.models.chat.IncidentKind

interface IncidentDbRepository {
    fun createOrUpdateIncident(incidentInfo: IncidentInfo, wasSentToApiFromCache: Boolean?)
    fun getIncidentKinds(): MutableList<IncidentKind>
    fun getIncidents(): MutableList<IncidentInfo>
    fun getIncident(uuid: String): IncidentRealmModel?
    fun deleteIncident(uuid: String)
}
