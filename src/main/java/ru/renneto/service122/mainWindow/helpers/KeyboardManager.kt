/*
 * Contract for showing the soft keyboard for a given view and for hiding it.
 */
package ru.renneto.service122.mainWindow.helpers

import android.view.View

interface KeyboardManager {
    fun showKeyboard(view: View)
    fun hideKeyboard()
}
