/*
 * Passes straight through to ProfileApiRepository.removeAvatar with no arguments, so the
 * repository decides which avatar is removed; success or failure reaches the caller only through
 * the emitted Event.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.ProfileApiRepository

class RemoveAvatarUseCaseImpl @Inject constructor(
    private val profileApiRepository: ProfileApiRepository
) : RemoveAvatarUseCase {
    override fun invoke(): Flow<Event<DefaultResponseSuccess>> {
        return profileApiRepository.removeAvatar()
    }
}
