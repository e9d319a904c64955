package ru.renneto.service122.menu.home.data

import retrofit2.Response

/**
 * Null when the response has no error body; reading consumes the body, so call once.
 */
internal fun Response<*>.errorMessage() =
    errorBody()?.string()
