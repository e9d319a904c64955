/*
 * Checks connectivity through the App.instance context, using the deprecated activeNetworkInfo.
 */
package ru.renneto.network.network.helpers

import android.content.Context
import android.net.ConnectivityManager
import ru.renneto.network.App

class NetworkUtils {

    @Suppress("DEPRECATION")
    fun hasNetwork(): Boolean {
        val connectivityManager = App.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null network info compares unequal to true, giving false.
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
