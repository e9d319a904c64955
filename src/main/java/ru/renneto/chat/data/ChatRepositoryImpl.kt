/*
 * Wraps two region API calls, media upload and chat history fetch, as cold flows of Event values.
 * Each flow emits a loading event, then either a success event with the response body or an error
 * event, and any exception thrown upstream becomes an error event. Upload failures carry only the
 * uuid, while history failures go through the error handler repository.
 */
package ru.renneto.chat.data

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.renneto.chat.domain.ChatRepository
import ru.renneto.network.network.apiRegion.ApiRegionRepository
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.network.network.repositories.ErrorHandlerRepository

internal class ChatRepositoryImpl @Inject constructor(
    private val apiRegionRepository: ApiRegionRepository,
    private val errorHandlerRepository: ErrorHandlerRepository,
) : ChatRepository {

    override fun sendMedia(
        uuid: String,
        media: MultipartBody.Part,
        type: RequestBody,
        text: RequestBody,
        userName: RequestBody,
        incidentUuid: RequestBody
    ): Flow<Event<ChatHistoryMessage>> = flow {
        emit(Event.loading<ChatHistoryMessage>())
        val response =
            apiRegionRepository.sendMedia(uuid, media, type, text, userName, incidentUuid)
        // Success needs both a successful status and a non-null body, so a successful reply
        // without a body is reported as an error.
        if (response.isSuccessful && response.body() != null) {
            emit(Event.success(data = response.body()!!))
        } else {
            // The uuid passed to the method is the only argument of the error event, so server
            // details are not included.
            emit(
                Event.error<ChatHistoryMessage>(
                    uuid
                )
            )
        }
    }.catch {
            // An exception thrown upstream ends the flow with this error event, built the same way
            // as the failure branch.
            emit(
                Event.error<ChatHistoryMessage>(
                    uuid
                )
            )
        }

    override fun getChatHistory(
        uuid: String,
        url: String?
    ): Flow<Event<ChatHistoryResponse?>> = flow {
        emit(Event.loading<ChatHistoryResponse?>())
        val response = apiRegionRepository.getChatHistory(uuid, url)
        if (response.isSuccessful && response.body() != null) {
            // The body is already known to be non-null here, but the flow's element type stays
            // nullable.
            emit(Event.success(data = response.body()))
        } else {
            // Чтение сообщения об ошибке может занимать время, поэтому переносим в IO Dispatcher
            val errorMessage = withContext(Dispatchers.IO) {
                response.errorBody()?.string()
            }
            // A missing error body becomes an empty string before the error handler turns it into
            // the event's message.
            emit(
                Event.error(
                    errorHandlerRepository.handleErrorMessage(errorMessage.orEmpty())
                )
            )
        }
    }
        .catch { e ->
            emit(Event.error(errorHandlerRepository.handleErrorResponse(e)))
        }
}
