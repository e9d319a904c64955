/*
 * Static access point for the application context, shared preferences and debug flag, all filled
 * in by constructing one App.
 */
package ru.renneto.network

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class App(app: Application, spref: SharedPreferences, debug: Boolean) {
    companion object {
        val instance: Context
            @JvmName("instance") get() = appInstance
        fun getInstance(): Context = appInstance
        val sharedPref: SharedPreferences
            get() = preferences
        private lateinit var appInstance: Application
        private lateinit var preferences: SharedPreferences
        val debug: Boolean
            get() = isDebug
        private var isDebug: Boolean = false
    }

    /**
     * The fields are lateinit, so instance and sharedPref throw until an App is constructed;
     * constructing another App overwrites all three.
     */
    init {
        appInstance = app
        preferences = spref
        isDebug = debug
    }
}
