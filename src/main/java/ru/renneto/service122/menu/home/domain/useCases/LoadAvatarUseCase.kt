/*
 * Contract for fetching the avatar as a raw ResponseBody wrapped in an Event, delivered through a
 * Flow.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import ru.renneto.network.network.helpers.Event

interface LoadAvatarUseCase {
    operator fun invoke(): Flow<Event<ResponseBody>>
}
