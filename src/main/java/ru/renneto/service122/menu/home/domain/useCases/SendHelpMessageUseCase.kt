/*
 * Contract for submitting a HelpDeskRequest to support and receiving a HelpDeskResponse wrapped in
 * an Event through a Flow.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.support.HelpDeskRequest
import ru.renneto.network.network.api.models.support.HelpDeskResponse
import ru.renneto.network.network.helpers.Event

interface SendHelpMessageUseCase {
    operator fun invoke(data: HelpDeskRequest): Flow<Event<HelpDeskResponse>>
}
