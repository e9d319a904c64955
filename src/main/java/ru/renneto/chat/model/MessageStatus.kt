/*
 * Mutable holder pairing a message uuid with its status text and an operator flag.
 */
package ru.renneto.chat.model

data class MessageStatus(
    var uuid: String = "",
    var status: String = "",
    var isFromOperator: Int? = null
)
