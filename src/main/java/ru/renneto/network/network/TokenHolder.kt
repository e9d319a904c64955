/*
 * Keeps the key in memory. saveToken and deleteToken also write through to the shared preferences,
 * while loadTokenFromShared changes memory alone.
 */
package ru.renneto.network.network

import ru.renneto.network.App
import ru.renneto.network.Constants

/**
 * Holds the sign-in key. accessToken is the Authorization header value ("token <key>"); the chat
 * socket gets the bare key. A saved key is kept in the shared preferences under SP_ACCESS_TOKEN.
 */
object TokenHolder {

    private var token: String = ""

    val accessToken: String
        @JvmName("accessToken") get() = Constants.TOKEN_PREFIX + token

    fun getAccessToken(): String = accessToken

    fun getChatToken(): String = token

    fun loadTokenFromShared(token: String) {
        this.token = token
    }

    fun saveToken(token: String?) {
        // A null key is stored as empty text, so token never holds null.
        this.token = token.orEmpty()
        App.sharedPref.edit().putString(Constants.SP_ACCESS_TOKEN, this.token).apply()
    }

    fun deleteToken() {
        token = ""
        // Uses remove rather than putString, so the key no longer exists in the preferences.
        App.sharedPref.edit().remove(Constants.SP_ACCESS_TOKEN).apply()
    }
}
