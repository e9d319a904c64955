/*
 * Forwards the URL string unchanged to ProfileApiRepository.sendQrCodeUrl. An empty or malformed
 * string is not checked here and is passed on as is.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.ProfileApiRepository

class SendQrCodeUseCaseImpl @Inject constructor(
    private val profileApiRepository: ProfileApiRepository
) : SendQrCodeUseCase {
    override fun invoke(rqCodeUrl: String): Flow<Event<ResponseBody>> {
        return profileApiRepository.sendQrCodeUrl(rqCodeUrl)
    }
}
