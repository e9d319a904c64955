/*
 * Sends the token by returning the flow from ProfileApiRepository.updateHuaweiToken unchanged.
 * Nothing runs here, so starting the request and handling errors fall to the repository or the
 * collector.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.ProfileApiRepository
import javax.inject.Inject

class UpdateHuaweiTokenUseCaseImpl @Inject constructor(
    private val profileApiRepository: ProfileApiRepository) : UpdateHuaweiTokenUseCase{
    override fun invoke(token: String): Flow<Event<DefaultResponseSuccess>> =
        profileApiRepository.updateHuaweiToken(token)
}
