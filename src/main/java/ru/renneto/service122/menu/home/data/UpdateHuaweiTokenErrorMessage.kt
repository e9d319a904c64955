/*
 * Returns the raw error body text of a failed token update response, or null when there is no
 * error body.
 */
package ru.renneto.service122.menu.home.data

import retrofit2.Response
import ru.renneto.network.network.api.models.DefaultResponseSuccess

internal fun updateHuaweiTokenErrorMessage(apiResponse: Response<DefaultResponseSuccess>) =
    apiResponse.errorBody()?.string()
