/*
 * Groups emergency-contact operations. Add, update and delete go straight to ProfileApiRepository,
 * while update is a shared signal that screens collect to learn the contact list should be
 * redrawn. As a singleton, one instance and one signal flow serve every place it is injected.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.renneto.network.network.api.models.person.EmergencyContactDto
import ru.renneto.service122.helpers.utils.OnceFlow
import ru.renneto.service122.menu.home.domain.ProfileApiRepository
import ru.renneto.service122.menu.home.models.EmergencyContact
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateEmergencyContactsUseCase @Inject constructor(
    private val profileApiRepository: ProfileApiRepository
) {

    private val _update: MutableSharedFlow<Unit> = OnceFlow()
    val update: SharedFlow<Unit> = _update.asSharedFlow()
    /**
     * tryEmit never suspends; the returned Boolean tells whether the signal was accepted.
     */
    fun updateUi() = _update.tryEmit(Unit)

    fun updateContact(
        contact: EmergencyContact,
        id: Long
    ): Flow<EmergencyContactDto?> =
        profileApiRepository.updateContact(contact, id)

    fun addContact(contact: EmergencyContact): Flow<EmergencyContactDto?> =
        profileApiRepository.addContact(contact)

    suspend fun deleteContact(contactId: Long) {
        profileApiRepository.deleteContact(contactId)
    }
}
