/*
 * Wraps an RxJava subscription in one three-argument callback and guards disposal of a Disposable
 * that may be null.
 */
package com.github.torlevel.naraeaudiorecorder.extensions

import com.github.torlevel.naraeaudiorecorder.model.DebugState
import io.reactivex.Observable
import io.reactivex.annotations.CheckReturnValue
import io.reactivex.disposables.Disposable

@CheckReturnValue
fun <T> Observable<T?>.subscribe(callback: (T?, Throwable?, Boolean) -> (Unit)): Disposable {
    // Values arrive as (value, null, false), errors are logged and then sent as (null, error,
    // false), and completion arrives as (null, null, true).
    return subscribe({
        callback(it, null, false)
    }, {
        DebugState.error("error", it)
        callback(null, it, false)
    }, {
        callback(null, null, true)
    })
}

fun Disposable?.safeDispose() {
    if (this != null && !this.isDisposed) {
        this.dispose()
    }
}
