/*
 * Mutable holder for a name and a phone string, both non-null.
 */
package ru.renneto.network.network.apiRegion.models.chat

class MessageUserInfo {
    var name = ""
    var phone = ""
}
