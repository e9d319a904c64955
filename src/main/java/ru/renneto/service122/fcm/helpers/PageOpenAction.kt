/*
 * Declares two page-opening callbacks, one running a fragment transaction, both fed a Bundle.
 */
package ru.renneto.service122.fcm.helpers

import android.os.Bundle

import androidx.fragment.app.FragmentManager

interface PageOpenAction {
    fun startTransaction(fragmentManager: FragmentManager, bundle: Bundle, page: String)
    fun openPage(bundle: Bundle)
}
