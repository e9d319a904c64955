/*
 * Turns network failures into user-facing strings from resources. handleErrorResponse is the entry
 * point: an HTTP 400 response is read for the first message in its JSON error body, other HTTP
 * codes map to fixed texts, and any other throwable goes through handleErrorMessage, which tries
 * to parse its message as the same JSON shape. All texts come from the context returned by the
 * network module's App.getInstance().
 */
package ru.renneto.network.network.repositories

import android.util.Log
import com.google.gson.Gson
import java.io.IOException
import retrofit2.HttpException
import ru.renneto.network.App
import ru.renneto.network.R
import ru.renneto.network.network.api.models.DefaultResponseError
import ru.renneto.network.network.helpers.ApiErrors

class ErrorHandlerRepositoryImpl: ErrorHandlerRepository {
    override fun handleHttpException(httpExceptionCode: Int) : String {
        // Only 403 and 404 have their own texts; any other code, for example 401 or 502, gets the
        // server_500 text.
        return when (httpExceptionCode) {
            403 -> App.getInstance().resources.getString(R.string.server_403)
            404 -> App.getInstance().resources.getString(R.string.server_404)
            else -> App.getInstance().resources.getString(R.string.server_500)
        }
    }

    /**
     * A message equal to the connection-error text is returned unchanged. Otherwise it is parsed
     * as a DefaultResponseError, and an empty errors list makes first() throw, which lands in the
     * catch just like invalid JSON. When App.debug is true a failed parse falls through and the
     * raw message is returned; otherwise the default error text is returned.
     */
    override fun handleErrorMessage(errorMessage: String): String {
        if (errorMessage != App.getInstance().getString(R.string.network_connection_error))
            try {
                val defaultResponseError = Gson().fromJson(errorMessage, DefaultResponseError::class.java)
                // A null errors field yields the server_400 text instead.
                return defaultResponseError.errors?.first() ?: App.getInstance().resources.getString(R.string.server_400)
            } catch (e: java.lang.Exception) {
                if (!App.debug) {
                    return App.getInstance().getString(R.string.default_error_message)
                }
            }
        return errorMessage
    }

    override fun handleApiError(apiError: ApiErrors) : String {
        return when (apiError) {
            ApiErrors.IS_NOT_200 -> App.getInstance().getString(R.string.api_not_200)
            ApiErrors.EMPTY_DATA -> App.getInstance().getString(R.string.api_empty_data)
            ApiErrors.EMPTY_ERROR -> App.getInstance().getString(R.string.api_empty_message)
        }
    }

    override fun handleErrorResponse(e: Throwable) : String {
        return if (e is HttpException) {
            if (e.code() == 400) {
                getServerErrorMessage(e)
            } else {
                handleHttpException(e.code())
            }
        } else {
            // A throwable with a null message gets the EMPTY_ERROR text.
            e.message?.let { handleErrorMessage(it) } ?: handleApiError(ApiErrors.EMPTY_ERROR)
        }
    }

    /**
     * Starts from the server_400 text and replaces it only when the error body parses and has a
     * first entry; any parse failure, an empty list included, is logged and leaves that default.
     * The finally block closes the body whether or not parsing succeeded.
     */
    private fun getServerErrorMessage(httpException: HttpException): String {
        var errorMessage = App.getInstance().getString(R.string.server_400)
        httpException.response()?.errorBody()?.let { body ->
            // Берём первую ошибку из тела ответа
            try {
                val defaultResponseError = Gson().fromJson(body.string(), DefaultResponseError::class.java)
                errorMessage =  defaultResponseError.errors?.first() ?: App.getInstance().resources.getString(R.string.server_400)
            } catch (ex: Exception) {
                Log.e("getToken", ex.localizedMessage ?: "")
            } finally {
                body.close()
            }
        }
        return errorMessage
    }
}
