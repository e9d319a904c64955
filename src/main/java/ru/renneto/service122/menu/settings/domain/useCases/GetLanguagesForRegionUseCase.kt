/*
 * Contract for loading the languages of one region by its numeric code, as a Flow of Event-wrapped
 * lists.
 */
package ru.renneto.service122.menu.settings.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.support.LanguageResponse
import ru.renneto.network.network.helpers.Event

interface GetLanguagesForRegionUseCase {
    operator fun invoke(code: Long): Flow<Event<List<LanguageResponse>>>
}
