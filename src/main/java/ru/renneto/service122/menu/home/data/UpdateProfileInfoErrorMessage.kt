/*
 * Returns the raw error body text of a failed profile update response, or null when there is no
 * error body.
 */
package ru.renneto.service122.menu.home.data

import retrofit2.Response
import ru.renneto.network.network.api.models.person.PersonDataResponse

internal fun updateProfileInfoErrorMessage(apiResponse: Response<PersonDataResponse>) =
    apiResponse.errorBody()?.string()
