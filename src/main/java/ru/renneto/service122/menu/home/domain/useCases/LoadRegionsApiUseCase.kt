/*
 * Contract for loading regions from the API, which reports only a Boolean inside an Event.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.helpers.Event

interface LoadRegionsApiUseCase {
    operator fun invoke() : Flow<Event<Boolean>>
}
