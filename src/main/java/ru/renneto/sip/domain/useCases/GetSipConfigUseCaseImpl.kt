/*
 * Turns one getSipConfig request into a cold flow that emits loading, then success with the body
 * when the response is successful and has a body. Otherwise it emits an error message that the
 * error handler builds from the error body.
 */
package ru.renneto.sip.domain.useCases

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import ru.renneto.network.network.apiRegion.ApiRegionRepository
import ru.renneto.network.network.apiRegion.models.sip.SipDetailResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.network.network.repositories.ErrorHandlerRepository

class GetSipConfigUseCaseImpl @Inject constructor(
    private val apiRegionRepository: ApiRegionRepository,
    private val errorHandlerRepository: ErrorHandlerRepository
) : GetSipConfigUseCase {

    /**
     * An exception thrown by the request is caught after the flow and emitted as a single error
     * event, which follows the loading event.
     */
    override fun invoke(url: String?): Flow<Event<SipDetailResponse>> = flow {
        emit(Event.loading())
        val response = apiRegionRepository.getSipConfig(url)
        val body = response.body()
        if (response.isSuccessful && body != null) {
            emit(Event.success(body))
        } else {
            // A missing error body is passed on as an empty string.
            emit(Event.error(errorHandlerRepository.handleErrorMessage(response.errorBody()?.string().orEmpty())))
        }
    }.catch { e ->
        emit(Event.error(errorHandlerRepository.handleErrorResponse(e)))
    }
}
