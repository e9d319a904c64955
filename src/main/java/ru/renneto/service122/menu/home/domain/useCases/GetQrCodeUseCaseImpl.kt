/*
 * Forwards to ProfileApiRepository.getQrCode unchanged. Nothing here reads or parses the
 * ResponseBody; that is left to whoever collects the Flow.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.ProfileApiRepository

class GetQrCodeUseCaseImpl @Inject constructor(
    private val profileApiRepository: ProfileApiRepository
) : GetQrCodeUseCase {
    override fun invoke(): Flow<Event<ResponseBody>> {
        return profileApiRepository.getQrCode()
    }
}
