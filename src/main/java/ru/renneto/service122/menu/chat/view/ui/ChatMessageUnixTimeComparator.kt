/*
 * Orders chat messages by unixTime through compareValues, so sorting with it puts the smallest
 * unixTime first.
 */
package ru.renneto.service122.menu.chat.view.ui

import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

internal class ChatMessageUnixTimeComparator: Comparator<ChatHistoryMessage>{
    override fun compare(o1: ChatHistoryMessage, o2: ChatHistoryMessage): Int {
        return compareValues(o1.unixTime, o2.unixTime)
    }
}
