package ru.renneto.network.network.api.models.auth

/**
 * Response after sms sending
 */
class SendSmsResponse
