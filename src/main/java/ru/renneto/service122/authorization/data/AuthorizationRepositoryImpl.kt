/*
 * Turns four phone-verification API calls (sending and checking an SMS code, requesting and
 * checking a flash call) into cold flows of Event states. Each flow emits loading, then either
 * success with the response body or an error built by ErrorHandlerRepository. Unsuccessful replies
 * pass their error body text to handleErrorMessage, while thrown exceptions go to
 * handleErrorResponse through catch.
 */
package ru.renneto.service122.authorization.data

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.api.models.auth.CheckCallResponse
import ru.renneto.network.network.api.models.auth.CheckSmsResponse
import ru.renneto.network.network.api.models.auth.FlashCallResponse
import ru.renneto.network.network.api.models.auth.SendSmsResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.authorization.domain.AuthorizationRepository

/**
 * Keeps no state beyond the two injected collaborators, and each method call builds a new flow
 * that sends its request only when collected.
 */
class AuthorizationRepositoryImpl @Inject constructor(
    private val apiRepository: ApiRepository,
    private val errorHandlerRepository: ErrorHandlerRepository
) : AuthorizationRepository {

    override fun sendSms(phone: String): Flow<Event<SendSmsResponse>> = flow {
        // Collectors see loading before the request starts, so progress can show even if the call
        // fails at once.
        emit(Event.loading())

        // An exception thrown here skips the branches below and reaches catch, which emits it as
        // an error event instead of failing the collector.
        val response = apiRepository.sendSms(phone)
        // The body check guards the !! below: a 2xx reply with no body, such as 204, goes to the
        // error branch.
        if (response.isSuccessful && response.body() != null) {
            emit(Event.success(response.body()!!))
        } else {
            // Reading the error body is blocking I/O
            val errorMessage = withContext(Dispatchers.IO) { response.errorBody()?.string() }
            // A missing error body becomes an empty string, so handleErrorMessage always receives
            // non-null text.
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage ?: "")))
        }
    }.catch { error ->
        emit(Event.error(errorHandlerRepository.handleErrorResponse(error)))
    }

    /**
     * Same loading then success-or-error sequence as sendSms, for verifying the SMS code.
     */
    override fun checkSms(phone: String, code: String): Flow<Event<CheckSmsResponse>> = flow {
        emit(Event.loading())

        val response = apiRepository.checkSms(phone, code)
        if (response.isSuccessful && response.body() != null) {
            emit(Event.success(response.body()!!))
        } else {
            val errorMessage = withContext(Dispatchers.IO) { response.errorBody()?.string() }
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage ?: "")))
        }
    }.catch { error ->
        emit(Event.error(errorHandlerRepository.handleErrorResponse(error)))
    }

    /**
     * Same sequence, for requesting a flash call to the phone.
     */
    override fun flashCall(phone: String): Flow<Event<FlashCallResponse>> = flow {
        emit(Event.loading())

        val response = apiRepository.flashCall(phone)
        if (response.isSuccessful && response.body() != null) {
            emit(Event.success(response.body()!!))
        } else {
            val errorMessage = withContext(Dispatchers.IO) { response.errorBody()?.string() }
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage ?: "")))
        }
    }.catch { error ->
        emit(Event.error(errorHandlerRepository.handleErrorResponse(error)))
    }

    /**
     * Same sequence, for confirming the code from the flash call.
     */
    override fun checkCall(phone: String, code: String): Flow<Event<CheckCallResponse>> = flow {
        emit(Event.loading())

        val response = apiRepository.checkCall(phone, code)
        if (response.isSuccessful && response.body() != null) {
            emit(Event.success(response.body()!!))
        } else {
            val errorMessage = withContext(Dispatchers.IO) { response.errorBody()?.string() }
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage ?: "")))
        }
    }.catch { error ->
        emit(Event.error(errorHandlerRepository.handleErrorResponse(error)))
    }
}
