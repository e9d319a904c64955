/*
 * Name, phone and relation of one emergency contact; phone defaults to empty.
 */
package ru.renneto.network.network.api.models.person

class EmergencyContactRequest {
    var name: String? = null
    var phone: String = ""
    var relation: String? = null
}
