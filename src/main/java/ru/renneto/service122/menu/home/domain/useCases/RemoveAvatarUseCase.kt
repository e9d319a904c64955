/*
 * Contract for deleting the avatar on the server, with the outcome reported as
 * DefaultResponseSuccess inside an Event.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.helpers.Event

interface RemoveAvatarUseCase {
    operator fun invoke(): Flow<Event<DefaultResponseSuccess>>
}
