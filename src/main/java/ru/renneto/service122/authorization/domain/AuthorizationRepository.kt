/*
 * Declares the phone verification contract: a flash call or SMS to a phone, then a code check for
 * that phone, each returned as a Flow of Event-wrapped network responses.
 */
package ru.renneto.service122.authorization.domain

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.auth.CheckCallResponse
import ru.renneto.network.network.api.models.auth.CheckSmsResponse
import ru.renneto.network.network.api.models.auth.FlashCallResponse
import ru.renneto.network.network.api.models.auth.SendSmsResponse
import ru.renneto.network.network.helpers.Event

interface AuthorizationRepository {
    fun flashCall(phone: String): Flow<Event<FlashCallResponse>>
    fun checkCall(phone: String, code: String): Flow<Event<CheckCallResponse>>
    fun sendSms(phone: String): Flow<Event<SendSmsResponse>>
    fun checkSms(phone: String, code: String): Flow<Event<CheckSmsResponse>>
}
