/*
 * Declares the remote profile operations that the use cases delegate to: profile data, avatar, QR
 * code link, account deletion, session start and end, push tokens and emergency contacts. Results
 * arrive through a Flow. Most are wrapped in Event, but deleteAccount yields a plain Boolean,
 * addContact and updateContact yield a nullable EmergencyContactDto, and deleteContact suspends
 * and returns nothing.
 */
package ru.renneto.service122.menu.home.domain

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.api.models.person.EmergencyContactDto
import ru.renneto.network.network.api.models.person.PersonDataRequest
import ru.renneto.network.network.api.models.person.PersonDataResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.models.EmergencyContact

interface ProfileApiRepository {
    fun loadProfileInfo(): Flow<Event<PersonDataResponse>>
    fun getAvatar(): Flow<Event<ResponseBody>>
    fun removeAvatar(): Flow<Event<DefaultResponseSuccess>>
    fun setAvatar(requestBody: MultipartBody.Part): Flow<Event<DefaultResponseSuccess>>
    fun updateProfileInfo(data: PersonDataRequest): Flow<Event<PersonDataResponse>>
    fun sendQrCodeUrl(rqCodeUrl: String): Flow<Event<ResponseBody>>
    fun getQrCode(): Flow<Event<ResponseBody>>
    fun deleteQrCodeUrl(): Flow<Event<ResponseBody>>
    fun deleteAccount(): Flow<Boolean>
    fun startSession(): Flow<Event<Void>>
    fun endSession(): Flow<Event<Void>>
    fun updateFCMToken(token: String): Flow<Event<DefaultResponseSuccess>>
    fun updateHuaweiToken(token: String): Flow<Event<DefaultResponseSuccess>>
    /**
     * The contact id is passed apart from the EmergencyContact model. The emitted DTO may be null.
     */
    fun updateContact(contact: EmergencyContact, id: Long): Flow<EmergencyContactDto?>
    fun addContact(contact: EmergencyContact): Flow<EmergencyContactDto?>
    suspend fun deleteContact(contactId: Long)
}
