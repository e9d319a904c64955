/*
 * Contract for loading the system language list as a Flow of Event-wrapped lists.
 */
package ru.renneto.service122.menu.settings.domain.useCases

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.support.LanguageResponse
import ru.renneto.network.network.helpers.Event

interface GetSystemLanguagesUseCase {
    operator fun invoke(): Flow<Event<List<LanguageResponse>>>
}
