/*
 * Maps HTTP codes, raw error messages, throwables and ApiErrors values to user-facing error text.
 */
package ru.renneto.network.network.repositories

import ru.renneto.network.network.helpers.ApiErrors

interface ErrorHandlerRepository {
    fun handleHttpException(httpExceptionCode: Int): String
    fun handleErrorMessage(errorMessage: String): String
    fun handleErrorResponse(e: Throwable): String
    fun handleApiError(apiError: ApiErrors) : String
}
