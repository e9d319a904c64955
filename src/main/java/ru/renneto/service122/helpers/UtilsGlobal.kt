/*
 * Reads region chat settings from App.sharedPref; a region counts as integrated only when both the
 * chat REST URL and the socket URL are stored and non-empty.
 */
package ru.renneto.service122.helpers

import ru.renneto.service122.App

object UtilsGlobal {
    fun hasIntegration(): Boolean {
        val currentRegionChatUrl = App
            .sharedPref
            .getString("SP_CURRENT_REGION_CHAT_REST_URL", "") ?: ""
        return currentRegionChatUrl.isNotEmpty()
    }

    fun getChatUrl(): String {
        return App
            .sharedPref
            .getString("SP_CURRENT_REGION_SOCKET_URL", "") ?: ""
    }

    fun hasChatUrl(): Boolean {
        return App
            .sharedPref
            .getString("SP_CURRENT_REGION_SOCKET_URL", null).isNullOrEmpty().not()
    }

    fun hasRegionIntegration(): Boolean {
        return hasIntegration() && hasChatUrl()
    }
}
