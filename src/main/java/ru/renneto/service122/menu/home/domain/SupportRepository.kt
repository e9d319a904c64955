/*
 * Support operations: sending a help-desk message and fetching language lists, either system-wide
 * or for one region code; each result is an Event inside a Flow.
 */
package ru.renneto.service122.menu.home.domain

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.support.HelpDeskRequest
import ru.renneto.network.network.api.models.support.HelpDeskResponse
import ru.renneto.network.network.api.models.support.LanguageResponse
import ru.renneto.network.network.helpers.Event

interface SupportRepository {
    fun sendHelpMessage(data: HelpDeskRequest): Flow<Event<HelpDeskResponse>>

    fun getSystemLanguages(): Flow<Event<List<LanguageResponse>>>

    /**
     * The region code is a Long, the same type that RegionsRepository.getRegionByCode takes.
     */
    fun getLanguagesForRegion(code: Long): Flow<Event<List<LanguageResponse>>>
}
