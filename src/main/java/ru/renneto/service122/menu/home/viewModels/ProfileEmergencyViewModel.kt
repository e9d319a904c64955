/*
 * Sends add and update requests for emergency contacts to UpdateEmergencyContactsUseCase and
 * reports each outcome as an event on its own OnceFlow. Both methods collect the use case flow in
 * viewModelScope. For every value they emit either null or an EmergencyContactRealmModel built
 * from the non-null DTO, and then call updateUi. The UI observes addContactAction and
 * updateContactAction, which are read-only views of those flows.
 */
package ru.renneto.service122.menu.home.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.renneto.network.db.realmModels.EmergencyContactRealmModel
import ru.renneto.service122.helpers.utils.OnceFlow
import ru.renneto.service122.menu.home.domain.useCases.UpdateEmergencyContactsUseCase
import ru.renneto.service122.menu.home.models.EmergencyContact

class ProfileEmergencyViewModel @Inject constructor(
    private val updateEmergencyContactsUseCase: UpdateEmergencyContactsUseCase
) : ViewModel() {

    /**
     * Add and update results travel on separate flows, so a collector of one never receives the
     * outcome of the other request.
     */
    private val _addContactAction = OnceFlow<EmergencyContactRealmModel?>()
    val addContactAction = _addContactAction.asSharedFlow()

    private val _updateContactAction = OnceFlow<EmergencyContactRealmModel?>()
    val updateContactAction = _updateContactAction.asSharedFlow()

    /**
     * An error from the use case, such as a network failure, emits null, as a missing contact
     * does; no updateUi call follows it. The returned Job lets the caller cancel the request.
     */
    fun updateContact(contact: EmergencyContact, id: Long): Job =
        updateEmergencyContactsUseCase.updateContact(contact, id)
            .onEach { contactDto ->
                if (contactDto == null) {
                    _updateContactAction.tryEmit(null)
                } else {
                    // A null name or relation becomes an empty string, while id and phone are
                    // copied unchanged.
                    val item = EmergencyContactRealmModel().also {
                        it.id = contactDto.id
                        it.phone = contactDto.phone
                        it.name = contactDto.name ?: ""
                        it.description = contactDto.relation ?: ""
                    }
                    _updateContactAction.tryEmit(item)
                }
                // updateUi follows the event for null results too and, like the mapping, runs on
                // the IO dispatcher. If it throws, catch emits a further null after the event
                // already sent.
                updateEmergencyContactsUseCase.updateUi()
            }.flowOn(Dispatchers.IO).catch { _updateContactAction.tryEmit(null) }.launchIn(viewModelScope)

    /**
     * Same mapping, null handling and error handling as updateContact.
     */
    fun addContact(contact: EmergencyContact): Job =
        updateEmergencyContactsUseCase.addContact(contact)
            .onEach { contactDto ->
                if (contactDto == null) {
                    _addContactAction.tryEmit(null)
                } else {
                    // Same mapping as in updateContact, so keep the two in step when fields
                    // change.
                    val item = EmergencyContactRealmModel().also {
                        it.id = contactDto.id
                        it.phone = contactDto.phone
                        it.name = contactDto.name ?: ""
                        it.description = contactDto.relation ?: ""
                    }
                    _addContactAction.tryEmit(item)
                }
                updateEmergencyContactsUseCase.updateUi()
            }.flowOn(Dispatchers.IO).catch { _addContactAction.tryEmit(null) }.launchIn(viewModelScope)

}
