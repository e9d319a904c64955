/*
 * Contract with separate calls to start and to end a session, each yielding an Event of Void.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.helpers.Event

interface SessionUseCase {
    fun invokeStart(): Flow<Event<Void>>
    fun invokeEnd(): Flow<Event<Void>>
}
