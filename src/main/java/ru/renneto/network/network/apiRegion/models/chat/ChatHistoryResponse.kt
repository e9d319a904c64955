/*
 * results starts as an empty list, so a reply without that key still yields an empty page.
 */
package ru.renneto.network.network.apiRegion.models.chat

/**
 * One page of a chat's messages; next is the url of the following page, or null.
 */
class ChatHistoryResponse {
    var next: String? = null
    var results: List<ChatHistoryMessage> = emptyList()
}
