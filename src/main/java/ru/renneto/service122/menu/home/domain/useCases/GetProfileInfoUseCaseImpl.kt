/*
 * Delegates to ProfileDbRepository.getProfileInfo. The return type ProfileRealmModel is inferred
 * from that call and matches the interface.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import ru.renneto.service122.menu.home.domain.ProfileDbRepository

class GetProfileInfoUseCaseImpl @Inject constructor(private val profileDbRepository: ProfileDbRepository) :
    GetProfileInfoUseCase {
    override fun invoke(phoneNumber: String) = profileDbRepository.getProfileInfo(phoneNumber)
}
