/*
 * Wraps calls on ApiRepository for profile data, emergency contacts, the avatar, push tokens, QR
 * codes and device sessions, exposing them as flows to the domain layer. Most methods build a cold
 * flow that first emits a loading Event, then makes one request, then emits either a success Event
 * carrying the response body or an error Event. For a non-successful response,
 * ErrorHandlerRepository.handleErrorMessage supplies the error text. For any exception thrown
 * inside the flow, a trailing catch uses handleErrorResponse instead. Because each flow is cold,
 * nothing is sent until it is collected, and every new collection repeats the request.
 */
package ru.renneto.service122.menu.home.data

import android.os.Build

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.api.models.person.EmergencyContactDto
import ru.renneto.network.network.api.models.person.EmergencyContactRequest
import ru.renneto.network.network.api.models.person.PersonDataRequest
import ru.renneto.network.network.api.models.person.PersonDataResponse
import ru.renneto.network.network.api.models.person.SessionDto
import ru.renneto.network.network.helpers.Event
import ru.renneto.network.network.helpers.Status
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.menu.home.domain.ProfileApiRepository
import ru.renneto.service122.menu.home.models.EmergencyContact

/**
 * Keeps no mutable fields; every method works only through the two injected dependencies.
 */
class ProfileApiRepositoryImpl @Inject constructor(
    private val apiRepository: ApiRepository,
    private val errorHandlerRepository: ErrorHandlerRepository
) : ProfileApiRepository {


    /**
     * Emits a single Boolean with no loading step and no catch, so a thrown network exception
     * reaches the collector instead of becoming false.
     */
    override fun deleteAccount(): Flow<Boolean> = flow {
        val response = apiRepository.deletePerson()
        // True for status codes 200 to 299, whatever the body holds.
        emit(response.isSuccessful)
    }

    /**
     * Sends the edited contact for the given id and emits the contact the server returns. On a
     * failed response body() is null, so the flow emits null rather than an error Event, and
     * exceptions are not caught.
     */
    override fun updateContact(contact: EmergencyContact, id: Long): Flow<EmergencyContactDto?> =
        flow {
            val emergencyContactRequest = EmergencyContactRequest().apply {
                phone = contact.phone
                name = contact.name
                // The domain model's description is sent as the request's relation field; phone
                // and name map one to one.
                relation = contact.description
            }
            val response = apiRepository.updateEmergencyContact(emergencyContactRequest, id)
            emit(response.body())

        }

    /**
     * Same mapping and null-on-failure behaviour as updateContact, but this creates a new contact,
     * so no id is passed.
     */
    override fun addContact(contact: EmergencyContact): Flow<EmergencyContactDto?> = flow {
        val contactRequest = EmergencyContactRequest().apply {
            phone = contact.phone
            name = contact.name
            relation = contact.description
        }
        val response = apiRepository.addEmergencyContact(contactRequest)
        emit(response.body())
    }

    /**
     * Suspends until the delete call returns and discards the response, so the caller cannot tell
     * success from a failed status; only a thrown exception reaches it.
     */
    override suspend fun deleteContact(contactId: Long) {
        apiRepository.deleteEmergencyContact(contactId = contactId)
    }

    /**
     * Sets the pattern repeated by every Event-returning method below: loading, then one request,
     * then success or error, with catch as the fallback for exceptions.
     */
    override fun loadProfileInfo(): Flow<Event<PersonDataResponse>> = flow<Event<PersonDataResponse>> {
        emit(Event.loading())
        val response = apiRepository.getPerson()
        // Both checks are needed: a 2xx status can still carry a null body, and that case goes to
        // the error branch, so the !! on the next line cannot throw.
        if (response.isSuccessful && response.body() != null) {
            emit(Event.success(response.body()!!))
        } else
            withContext(Dispatchers.IO) {
                // Computed inside withContext on the IO dispatcher, while emit stays outside it,
                // because a flow may only emit from the collector's context. The nullable result
                // becomes the receiver of run below.
                response.errorMessage()
            }
                .run {
                    // A null message is replaced with an empty string, so handleErrorMessage
                    // always receives a non-null String.
                    emit(
                        Event.error(
                            errorHandlerRepository.handleErrorMessage(this ?: "")
                        )
                    )
                }
    }.catch {
        // catch sees only exceptions from the upstream block (the request, errorMessage or the
        // handlers), not ones thrown by the collector. Emitting here ends the flow with an error
        // Event after the loading one.
        emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
    }


    /**
     * Sends the edited person data and, on success, emits the PersonDataResponse the server
     * returns; handling matches loadProfileInfo.
     */
    override fun updateProfileInfo(data: PersonDataRequest): Flow<Event<PersonDataResponse>> =
        flow<Event<PersonDataResponse>> {
            emit(Event.loading())
            val response = apiRepository.setPerson(data)
            if (response.isSuccessful && response.body() != null) {
                emit(Event.success(response.body()!!))
            } else
                withContext(Dispatchers.IO) {
                    response.errorMessage()
                }
                    .run {
                        emit(
                            Event.error(
                                errorHandlerRepository.handleErrorMessage(this ?: "")
                            )
                        )
                    }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }

    /**
     * Emits the avatar as a raw ResponseBody, whose stream is handed to the collector unread.
     */
    override fun getAvatar(): Flow<Event<ResponseBody>> =
        flow<Event<ResponseBody>> {
            emit(Event.loading())
            val response = apiRepository.getAvatar()
            if (response.isSuccessful && response.body() != null) {
                emit(Event.success(response.body()!!))
            } else
                withContext(Dispatchers.IO) {
                    response.errorMessage()
                }
                    .run {
                        emit(
                            Event.error(
                                errorHandlerRepository.handleErrorMessage(this ?: "")
                            )
                        )
                    }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }


    /**
     * Removal counts as success only when the server also returns a DefaultResponseSuccess body.
     */
    override fun removeAvatar(): Flow<Event<DefaultResponseSuccess>> =
        flow<Event<DefaultResponseSuccess>> {
            emit(Event.loading())
            val response = apiRepository.removeAvatar()
            if (response.isSuccessful && response.body() != null) {
                emit(Event.success(response.body()!!))
            } else
                withContext(Dispatchers.IO) {
                    response.errorMessage()
                }
                    .run {
                        emit(
                            Event.error(
                                errorHandlerRepository.handleErrorMessage(this ?: "")
                            )
                        )
                    }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }

    /**
     * Sends the given push token; the flow is identical to updateHuaweiToken apart from the
     * endpoint called.
     */
    override fun updateFCMToken(token: String): Flow<Event<DefaultResponseSuccess>> =
        flow<Event<DefaultResponseSuccess>> {
            emit(Event.loading())
            val response = apiRepository.updateFCMToken(token)
            if (response.isSuccessful && response.body() != null) {
                emit(Event.success(response.body()!!))
            } else
                withContext(Dispatchers.IO) {
                    response.errorMessage()
                }
                    .run {
                        emit(
                            Event.error(
                                errorHandlerRepository.handleErrorMessage(this ?: "")
                            )
                        )
                    }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }

    override fun updateHuaweiToken(token: String): Flow<Event<DefaultResponseSuccess>> =
        flow<Event<DefaultResponseSuccess>> {
            emit(Event.loading())
            val response = apiRepository.updateHuaweiToken(token)
            if (response.isSuccessful && response.body() != null) {
                emit(Event.success(response.body()!!))
            } else
                withContext(Dispatchers.IO) {
                    response.errorMessage()
                }
                    .run {
                        emit(
                            Event.error(
                                errorHandlerRepository.handleErrorMessage(this ?: "")
                            )
                        )
                    }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }


    /**
     * Uploads an already-built multipart part; turning an image into that part is left to the
     * caller.
     */
    override fun setAvatar(requestBody: MultipartBody.Part): Flow<Event<DefaultResponseSuccess>> =
        flow<Event<DefaultResponseSuccess>> {
            emit(Event.loading())
            val response = apiRepository.setAvatar(requestBody)
            if (response.isSuccessful && response.body() != null) {
                emit(Event.success(response.body()!!))
            } else
                withContext(Dispatchers.IO) {
                    response.errorMessage()
                }
                    .run {
                        emit(
                            Event.error(
                                errorHandlerRepository.handleErrorMessage(this ?: "")
                            )
                        )
                    }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }

    /**
     * Posts the given QR code url unchanged and emits the raw response body.
     */
    override fun sendQrCodeUrl(rqCodeUrl: String): Flow<Event<ResponseBody>> =
        flow<Event<ResponseBody>> {
            emit(Event.loading())
            val response = apiRepository.sendQrCodeUrl(rqCodeUrl)
            if (response.isSuccessful && response.body() != null) {
                emit(Event.success(response.body()!!))
            } else
                withContext(Dispatchers.IO) {
                    response.errorMessage()
                }
                    .run {
                        emit(
                            Event.error(
                                errorHandlerRepository.handleErrorMessage(this ?: "")
                            )
                        )
                    }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }

    /**
     * Fetches the QR code as a raw ResponseBody, with the same loading, success and error steps as
     * above.
     */
    override fun getQrCode(): Flow<Event<ResponseBody>> =
        flow<Event<ResponseBody>> {
            emit(Event.loading())
            val response = apiRepository.getQrCode()
            if (response.isSuccessful && response.body() != null) {
                emit(Event.success(response.body()!!))
            } else
                withContext(Dispatchers.IO) {
                    response.errorMessage()
                }
                    .run {
                        emit(
                            Event.error(
                                errorHandlerRepository.handleErrorMessage(this ?: "")
                            )
                        )
                    }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }

    /**
     * Takes no argument; the server decides which QR code url is removed, and the raw body is
     * emitted on success.
     */
    override fun deleteQrCodeUrl(): Flow<Event<ResponseBody>> =
        flow<Event<ResponseBody>> {
            emit(Event.loading())
            val response = apiRepository.deleteQrCodeUrl()
            if (response.isSuccessful && response.body() != null) {
                emit(Event.success(response.body()!!))
            } else
                withContext(Dispatchers.IO) {
                    response.errorMessage()
                }
                    .run {
                        emit(
                            Event.error(
                                errorHandlerRepository.handleErrorMessage(this ?: "")
                            )
                        )
                    }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }

    /**
     * Opens a session tied to the current access token and a description of this device.
     */
    override fun startSession(): Flow<Event<Void>> =
        flow<Event<Void>> {
            emit(Event.loading())
            // The four Build values are passed by position, so their order must match the
            // SessionDto constructor's parameters.
            val dto = SessionDto(

                Build.MANUFACTURER,
                Build.MODEL,
                Build.DEVICE,
                Build.BRAND
            )
            // TokenHolder.accessToken is read when the flow is collected, not when startSession is
            // called, so the token sent is whichever one is current at collection time.
            val response = apiRepository.startSession(TokenHolder.accessToken, dto)
            // Unlike the methods above, only the status is checked: a Void body can never hold an
            // instance, so requiring a non-null body would turn every success into an error.
            if (response.isSuccessful) {
                // The success Event is built directly, with the null body and no message.
                emit(Event(Status.SUCCESS, response.body(), null))
            } else
                withContext(Dispatchers.IO) {
                    response.errorMessage()
                }
                    .run {
                        emit(
                            Event.error(
                                errorHandlerRepository.handleErrorMessage(this ?: "")
                            )
                        )
                    }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }

    /**
     * Mirrors startSession, sending the same device description and token to the end-session
     * endpoint.
     */
    override fun endSession(): Flow<Event<Void>> =
        flow<Event<Void>> {
            emit(Event.loading())
            val dto = SessionDto(

                Build.MANUFACTURER,
                Build.MODEL,
                Build.DEVICE,
                Build.BRAND
            )
            // As in startSession, the token is read at collection time.
            val response = apiRepository.endSession(TokenHolder.accessToken, dto)
            if (response.isSuccessful) {
                // Success again depends only on the status code, since the Void body is null.
                emit(Event(Status.SUCCESS, response.body(), null))
            } else
                withContext(Dispatchers.IO) {
                    response.errorMessage()
                }
                    .run {
                        emit(
                            Event.error(
                                errorHandlerRepository.handleErrorMessage(this ?: "")
                            )
                        )
                    }
        }.catch {
            // As in the other Event flows, a thrown exception here ends the flow with an error
            // Event instead of failing the collector.
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }
}
