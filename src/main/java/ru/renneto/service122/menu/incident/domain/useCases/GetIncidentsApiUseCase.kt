/*
 * Defines the contract for requesting the incident list for a nullable isActive flag, delivered as
 * a flow of Event-wrapped lists.
 */
package ru.renneto.service122.menu.incident.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.helpers.Event

interface GetIncidentsApiUseCase {
    operator fun invoke(isActive: Boolean?): Flow<Event<List<IncidentInfo>?>>
}
