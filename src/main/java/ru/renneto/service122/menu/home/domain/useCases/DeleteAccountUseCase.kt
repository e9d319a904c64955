/*
 * Passes account deletion straight to the profile API. Unlike the other use cases, it has no
 * interface and exposes a named method returning Flow<Boolean>.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import ru.renneto.service122.menu.home.domain.ProfileApiRepository

class DeleteAccountUseCase @Inject constructor(private val profileApiRepository: ProfileApiRepository) {
    fun deleteAccount() = profileApiRepository.deleteAccount()
}
