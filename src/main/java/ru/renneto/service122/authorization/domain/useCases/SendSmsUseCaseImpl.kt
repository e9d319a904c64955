/*
 * Constructor-injected implementation of SendSmsUseCase with no logic of its own: invoke returns
 * authorizationRepository.sendSms's flow unchanged, so its states and threading come from there.
 */
package ru.renneto.service122.authorization.domain.useCases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.auth.SendSmsResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.authorization.domain.AuthorizationRepository

class SendSmsUseCaseImpl @Inject constructor(private val authorizationRepository: AuthorizationRepository) :
    SendSmsUseCase {

    override operator fun invoke(phone: String): Flow<Event<SendSmsResponse>> =
        authorizationRepository.sendSms(phone)
}
