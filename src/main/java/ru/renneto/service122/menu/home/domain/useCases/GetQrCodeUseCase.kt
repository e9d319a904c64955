/*
 * Contract for fetching the QR code as a raw ResponseBody wrapped in an Event.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import ru.renneto.network.network.helpers.Event

interface GetQrCodeUseCase {
    operator fun invoke(): Flow<Event<ResponseBody>>
}
