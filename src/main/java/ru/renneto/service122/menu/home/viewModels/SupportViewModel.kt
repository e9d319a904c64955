/*
 * Sends a help-desk request through SendHelpMessageUseCase and posts each Event the resulting flow
 * emits to sendingHelpMessageResponse, collecting in viewModelScope; any error is dropped, so
 * observers get nothing on failure.
 */
package ru.renneto.service122.menu.home.viewModels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.renneto.network.network.api.models.support.HelpDeskRequest
import ru.renneto.network.network.api.models.support.HelpDeskResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.useCases.SendHelpMessageUseCase

class SupportViewModel @Inject constructor(
    private val sendHelpMessageUseCase: SendHelpMessageUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * LiveData holds only the latest Event, so an observer sees the most recent reply.
     */
    val sendingHelpMessageResponse = MutableLiveData<Event<HelpDeskResponse>>()
    fun sendHelpMessage(data: HelpDeskRequest) {
        sendHelpMessageUseCase(data)
            .onEach {
                // postValue allows emissions off the main thread, but values posted in quick
                // succession collapse to the last one.
                sendingHelpMessageResponse.postValue(it)
            }
            .catch { }
            .launchIn(viewModelScope)
    }
}
