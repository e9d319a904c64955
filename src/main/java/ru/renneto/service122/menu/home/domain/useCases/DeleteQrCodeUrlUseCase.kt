/*
 * Contract for removing the stored QR code link, returning the raw ResponseBody wrapped in an
 * Event.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import ru.renneto.network.network.helpers.Event

interface DeleteQrCodeUrlUseCase {
    operator fun invoke(): Flow<Event<ResponseBody>>
}
