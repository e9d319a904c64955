/*
 * Holds a phone, a text and a name, all required by the constructor and all mutable.
 */
package ru.renneto.network.network.api.models.support

class HelpDeskRequest(
    var phone: String,
    var text: String,
    var name: String

) {
}
