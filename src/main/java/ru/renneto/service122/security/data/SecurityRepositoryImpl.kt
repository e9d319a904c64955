/*
 * Wipes local state in one call: it purges the database through DbApi, drops the stored token,
 * cancels every queued and running HTTP call, and clears shared preferences.
 */
package ru.renneto.service122.security.data

import javax.inject.Inject

import ru.renneto.network.db.DbApi
import ru.renneto.network.network.NetworkInit
import ru.renneto.network.network.TokenHolder
import ru.renneto.service122.App
import ru.renneto.service122.security.domain.SecurityRepository

class SecurityRepositoryImpl @Inject constructor(private val dbApi: DbApi) : SecurityRepository {
    override fun resetData() {
        dbApi.purgeBaseData()
        TokenHolder.deleteToken()
        NetworkInit.httpClient.dispatcher.cancelAll()
        App.sharedPref.edit().clear().apply()
    }
}
