/*
 * Contract for uploading an edited PersonDataRequest and receiving the PersonDataResponse, wrapped
 * in Event, as a flow.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.person.PersonDataRequest
import ru.renneto.network.network.api.models.person.PersonDataResponse
import ru.renneto.network.network.helpers.Event

interface UpdateProfileInfoUseCase {
    operator fun invoke(data: PersonDataRequest): Flow<Event<PersonDataResponse>>
}
