/*
 * Contract for fetching the profile from the API as a PersonDataResponse, whereas
 * GetProfileInfoUseCase reads the local ProfileRealmModel.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.person.PersonDataResponse
import ru.renneto.network.network.helpers.Event

interface LoadProfileInfoUseCase {
    operator fun invoke(): Flow<Event<PersonDataResponse>>
}
