/*
 * Forwards to ProfileApiRepository.loadProfileInfo; the Flow<Event<PersonDataResponse>> return
 * type is inferred from that call.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import ru.renneto.service122.menu.home.domain.ProfileApiRepository

class LoadProfileInfoUseCaseImpl @Inject constructor(
    private val profileApiRepository: ProfileApiRepository
) : LoadProfileInfoUseCase {
    override fun invoke() = profileApiRepository.loadProfileInfo()
}
