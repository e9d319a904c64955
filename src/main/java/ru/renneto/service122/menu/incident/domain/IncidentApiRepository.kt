/*
 * Declares the remote incident operations that this package's use cases delegate to. The
 * suspending kinds load reports a Boolean, and the other calls return flows of Event-wrapped
 * results.
 */
package ru.renneto.service122.menu.incident.domain

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.helpers.Event

interface IncidentApiRepository {
    suspend fun loadIncidentKinds(): Boolean
    fun getIncidents(isActive: Boolean?): Flow<Event<List<IncidentInfo>?>>
    fun setIncidentStatus(status: String, incidentId: Int): Flow<Event<Any?>>
    fun createIncident(
        incidentInfo: IncidentInfo, currentLongitude: String, currentLatitude: String
    ): Flow<Event<IncidentInfo?>>
}
