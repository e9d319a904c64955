/*
 * Contract for submitting a QR code URL string, returning the raw ResponseBody wrapped in an
 * Event.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import ru.renneto.network.network.helpers.Event

interface SendQrCodeUseCase {
    operator fun invoke(rqCodeUrl: String): Flow<Event<ResponseBody>>
}
