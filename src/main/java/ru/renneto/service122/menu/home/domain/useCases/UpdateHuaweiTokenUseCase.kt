/*
 * Contract for sending a new token to the server and getting the wrapped reply as a flow.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.helpers.Event

interface UpdateHuaweiTokenUseCase {
    operator fun invoke(token: String): Flow<Event<DefaultResponseSuccess>>
}
