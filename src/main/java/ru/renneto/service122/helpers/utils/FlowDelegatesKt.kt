/*
 * Helpers for one-shot events. OnceFlow builds a shared flow that replays nothing and buffers one
 * value, dropping the oldest. collectFlow collects a flow only while the activity is at least
 * STARTED.
 */
@file:JvmName("FlowDelegatesKt")

package ru.renneto.service122.helpers.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

fun <T> OnceFlow(): MutableSharedFlow<T> {
    // Because overflow drops the oldest value, emit never suspends. A value emitted with no active
    // collector is not replayed to later ones.
    return MutableSharedFlow<T>(0, 1, BufferOverflow.DROP_OLDEST)
}

fun <T> AppCompatActivity.collectFlow( flow: Flow<T>, onCollect: (T) -> Unit) {
    lifecycleScope.launch {
        // Collection is cancelled on stop and restarted from scratch on each start.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect {
                onCollect(it)
            }

        }
    }
}
