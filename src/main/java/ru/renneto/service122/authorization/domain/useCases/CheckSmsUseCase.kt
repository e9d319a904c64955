/*
 * Contract for checking a phone and code; callers receive a flow of Event-wrapped CheckSmsResponse
 * values.
 */
package ru.renneto.service122.authorization.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.auth.CheckSmsResponse
import ru.renneto.network.network.helpers.Event

interface CheckSmsUseCase {

    operator fun invoke(phone: String, code: String): Flow<Event<CheckSmsResponse>>
}
