/*
 * Hands the request object to SupportRepository.sendHelpMessage unchanged. No fields are checked
 * or filled in here, so whatever the caller puts in HelpDeskRequest is sent as given. Only
 * sendHelpMessage of that repository is used.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.support.HelpDeskRequest
import ru.renneto.network.network.api.models.support.HelpDeskResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.SupportRepository

class SendHelpMessageUseCaseImpl @Inject constructor(
    private val supportRepository: SupportRepository
) : SendHelpMessageUseCase {
    override fun invoke(data: HelpDeskRequest): Flow<Event<HelpDeskResponse>> {
        return supportRepository.sendHelpMessage(data)
    }
}
