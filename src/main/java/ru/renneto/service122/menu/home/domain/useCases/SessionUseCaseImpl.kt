/*
 * Maps invokeStart to ProfileApiRepository.startSession and invokeEnd to endSession. It holds no
 * state, so nothing here ensures that a start comes before an end or that the calls are paired.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.ProfileApiRepository

class SessionUseCaseImpl @Inject constructor(private val profileApiRepository: ProfileApiRepository) :
    SessionUseCase {
    override fun invokeStart(): Flow<Event<Void>> {
        return profileApiRepository.startSession()
    }

    override fun invokeEnd(): Flow<Event<Void>> {
        return profileApiRepository.endSession()
    }
}
