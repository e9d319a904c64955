/*
 * Single-expression delegate to ProfileApiRepository.getAvatar. Each invoke calls the repository
 * again, and the Event and body pass through untouched.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.ProfileApiRepository

class LoadAvatarUseCaseImpl @Inject constructor(
    private val profileApiRepository: ProfileApiRepository
) : LoadAvatarUseCase {
    override fun invoke(): Flow<Event<ResponseBody>> = profileApiRepository.getAvatar()
}
