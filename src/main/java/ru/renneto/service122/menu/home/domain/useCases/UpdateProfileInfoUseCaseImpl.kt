/*
 * Passes the request straight to ProfileApiRepository.updateProfileInfo and returns its flow as
 * is. SetProfileInfoUseCaseImpl builds the request and collects this flow into its response
 * LiveData.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import ru.renneto.network.network.api.models.person.PersonDataRequest
import ru.renneto.network.network.api.models.person.PersonDataResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.ProfileApiRepository
import javax.inject.Inject

class UpdateProfileInfoUseCaseImpl @Inject constructor(
    private val profileApiRepository: ProfileApiRepository) : UpdateProfileInfoUseCase{
    override fun invoke(data: PersonDataRequest): Flow<Event<PersonDataResponse>> =
        profileApiRepository.updateProfileInfo(data)
}
