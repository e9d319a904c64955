/*
 * Forwards to ProfileApiRepository.deleteQrCodeUrl without transforming anything, so the response
 * body and any error reporting come straight from the repository's Flow.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.ProfileApiRepository

class DeleteQrCodeUrlUseCaseImpl @Inject constructor(
    private val profileApiRepository: ProfileApiRepository
) : DeleteQrCodeUrlUseCase {
    override fun invoke(): Flow<Event<ResponseBody>> {
        return profileApiRepository.deleteQrCodeUrl()
    }
}
