/*
 * Fails each HTTP request early when NetworkUtils reports no network, throwing an IOException
 * whose message is a localized string; otherwise the request passes on unchanged.
 */
package ru.renneto.service122

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import ru.renneto.network.network.helpers.NetworkUtils

class ConnectivityInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!NetworkUtils().hasNetwork()) {
            throw object : IOException() {
                override val message: String
                    get() = App.instance.resources.getString(R.string.network_connection_error)
            }
        }

        return chain.proceed(chain.request())
    }
}
