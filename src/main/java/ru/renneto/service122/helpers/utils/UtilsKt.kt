/*
 * Runs a receiver block only when the value is non-null, returning its result or null.
 */
@file:JvmName("UtilsKt")

package ru.renneto.service122.helpers.utils

inline fun <T,R> T?.withSafe(block: T.() -> R): R? {
    return this?.let(block)
}
