/*
 * Returns the raw error body text of a failed regions request, or null when there is no error
 * body.
 */
package ru.renneto.service122.menu.home.data

import retrofit2.Response
import ru.renneto.network.network.api.models.geolocation.RegionResponse

internal fun regionsErrorMessage(apiResponse: Response<List<RegionResponse>>) =
    apiResponse.errorBody()?.string()
