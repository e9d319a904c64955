/*
 * Constructor-injected implementation of CheckSmsUseCase that adds no logic of its own: invoke
 * returns authorizationRepository.checkSms's flow unchanged, so loading, errors and threading are
 * whatever that flow provides.
 */
package ru.renneto.service122.authorization.domain.useCases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.auth.CheckSmsResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.authorization.domain.AuthorizationRepository

class CheckSmsUseCaseImpl @Inject constructor(private val authorizationRepository: AuthorizationRepository) :
    CheckSmsUseCase {

    override operator fun invoke(phone: String, code: String): Flow<Event<CheckSmsResponse>> =
        authorizationRepository.checkSms(phone, code)

}
