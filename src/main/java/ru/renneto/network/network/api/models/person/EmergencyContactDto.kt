/*
 * id and phone are non-null with defaults; name and relation may be null.
 */
package ru.renneto.network.network.api.models.person

/**
 * An emergency contact as the server keeps it
 */
class EmergencyContactDto {
    var id: Long = 0
    var name: String? = null
    var phone: String = ""
    var relation: String? = null
}
