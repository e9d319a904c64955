/*
 * Fixed set of three API failure kinds, compared by enum identity.
 */
package ru.renneto.network.network.helpers

enum class ApiErrors {
    EMPTY_ERROR,
    IS_NOT_200,
    EMPTY_DATA
}
