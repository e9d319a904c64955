/*
 * Generic extension that casts any value, null included, to a caller-chosen type.
 */
package ru.renneto.service122

inline fun <T> Any?.cast() : T  {
    return this as T
}
