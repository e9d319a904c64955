/*
 * Contract taking only a phone; callers receive a flow of Event-wrapped SendSmsResponse values.
 */
package ru.renneto.service122.authorization.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.auth.SendSmsResponse
import ru.renneto.network.network.helpers.Event

interface SendSmsUseCase {

    operator fun invoke(phone: String): Flow<Event<SendSmsResponse>>
}
