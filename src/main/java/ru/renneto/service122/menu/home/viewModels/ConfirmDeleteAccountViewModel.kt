/*
 * Deletes the account through DeleteAccountUseCase and publishes progress as a state stream that
 * starts at IDLE with isDeleted false. onConfirmDelete collects the use case flow in
 * viewModelScope. The state turns LOADING before the first value, then SUCCESS carrying each
 * emitted flag, or ERROR with isDeleted false if the flow throws.
 */
package ru.renneto.service122.menu.home.viewModels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import ru.renneto.service122.menu.home.domain.useCases.DeleteAccountUseCase

class ConfirmDeleteAccountViewModel @Inject constructor(
    private val deleteAccountUseCase: DeleteAccountUseCase,
) : ViewModel() {

    enum class Status {
        IDLE,
        LOADING,
        ERROR,
        SUCCESS
    }

    data class DeleteAccountState (
        val status:Status,
        val isDeleted:Boolean)

    private val _state = MutableStateFlow(DeleteAccountState(Status.IDLE,false))
    val state: SharedFlow<DeleteAccountState> = _state.asSharedFlow()

    fun onConfirmDelete() {
        /**
         * flowOn is downstream of onStart, onEach and catch, so all three run on the IO
         * dispatcher, and update applies each change atomically. Each call starts a separate
         * collection.
         */
        deleteAccountUseCase.deleteAccount()
            .onStart { _state.update { it.copy(status = Status.LOADING) } }
            .onEach { result -> _state.update { it.copy(status = Status.SUCCESS, isDeleted = result) } }
            .catch { _state.update { it.copy(status = Status.ERROR, isDeleted = false) } }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
