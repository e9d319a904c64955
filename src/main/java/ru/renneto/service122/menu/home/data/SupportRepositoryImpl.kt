/*
 * Implements SupportRepository by passing three ApiRepository calls through one request helper.
 * The helper turns each Retrofit response into a cold Flow of Event values.
 */
package ru.renneto.service122.menu.home.data

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import retrofit2.Response
import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.api.models.support.HelpDeskRequest
import ru.renneto.network.network.api.models.support.HelpDeskResponse
import ru.renneto.network.network.api.models.support.LanguageResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.menu.home.domain.SupportRepository

/**
 * Each call emits loading, then one success with the body or one error with the server's text.
 */
class SupportRepositoryImpl @Inject constructor(
    private val apiRepository: ApiRepository,
    private val errorHandlerRepository: ErrorHandlerRepository
) : SupportRepository {

    override fun sendHelpMessage(data: HelpDeskRequest): Flow<Event<HelpDeskResponse>> =
        request { apiRepository.sendHelpMessage(data) }

    override fun getSystemLanguages(): Flow<Event<List<LanguageResponse>>> =
        request { apiRepository.getSystemLanguages() }

    override fun getLanguagesForRegion(code: Long): Flow<Event<List<LanguageResponse>>> =
        request { apiRepository.getLanguagesForRegion(code) }

    /**
     * The flow is cold, so each collection runs the call again.
     */
    private fun <T> request(call: suspend () -> Response<T>): Flow<Event<T>> = flow<Event<T>> {
        emit(Event.loading())
        // If call() throws, the catch below turns the exception into an error event via
        // handleErrorResponse, so collectors still see loading and then an error.
        val response = call()
        val body = response.body()
        // A successful reply with no body also fails here. For example, a 204 has a null body, and
        // since Retrofit gives successful responses no errorBody, handleErrorMessage gets the
        // empty string.
        if (response.isSuccessful && body != null) {
            emit(Event.success(body))
        } else {
            // Reading the error body is blocking I/O, so it runs on the IO dispatcher.
            val errorMessage = withContext(Dispatchers.IO) { response.errorMessage() }
            emit(Event.error(errorHandlerRepository.handleErrorMessage(errorMessage ?: "")))
        }
    }.catch { emit(Event.error(errorHandlerRepository.handleErrorResponse(it))) }
}
