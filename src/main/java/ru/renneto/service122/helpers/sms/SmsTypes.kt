/*
 * Enumerates three SMS categories: touristic, call and emergency.
 */
package ru.renneto.service122.helpers.sms

enum class SmsTypes {
    TOURISTIC, CALL, EMERGENCY
}
