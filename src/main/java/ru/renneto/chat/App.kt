/*
 * Stores the Application and the debug flag in companion fields when an App is constructed.
 * Reading instance before that throws, because the lateinit field is still unset, and debug stays
 * false until then.
 */
package ru.renneto.chat

import android.app.Application
import android.content.Context

class App(app: Application, debug: Boolean) {

    companion object {
        private lateinit var application: Application
        private var debugEnabled: Boolean = false

        val instance: Context
            get() = application

        val debug: Boolean
            get() = debugEnabled
    }

    init {
        application = app
        debugEnabled = debug
    }

}
