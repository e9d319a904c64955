/*
 * Pairs an incident's unread message count with its latest chat message, which defaults to null
 * when absent.
 */
package ru.renneto.network.network.apiRegion.models.incident

import com.google.gson.annotations.SerializedName
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

data class IncidentLastMessage(
    @SerializedName("unread_count")
    var unreadCount: Int,

    @SerializedName("latest")
    var lastMessage: ChatHistoryMessage? = null,
)
