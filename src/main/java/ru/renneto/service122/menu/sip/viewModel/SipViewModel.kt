/*
 * Backs a SIP call screen. It fetches a SIP configuration for a URL and passes each result to
 * observers through sipConfigLiveData. It starts a session as soon as it is created, and it can
 * start or end one on request. Microphone, video and speaker switches live together in one
 * CallState; each toggle flips one flag and emits a copy with the matching icon, so a flag and its
 * drawable always change together.
 */
package ru.renneto.service122.menu.sip.viewModel

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.renneto.network.network.apiRegion.models.sip.SipDetailResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.R
import ru.renneto.service122.menu.home.domain.useCases.SessionUseCase
import ru.renneto.sip.domain.useCases.GetSipConfigUseCase

class SipViewModel @Inject constructor(
    private val getSipConfigUseCase: GetSipConfigUseCase,
    private val sessionUseCase: SessionUseCase
) : ViewModel(), LifecycleObserver {


    var operatorAccount: String = ""

    var domain: String = ""

    val sipConfigLiveData = MutableLiveData<Event<SipDetailResponse>>()

    /**
     * The session starts on creation, so a session exists without any call to startSession.
     */
    init {
        sessionUseCase.invokeStart().onEach { }
            .flowOn(Dispatchers.IO)
            .catch { }
            .launchIn(viewModelScope)
    }

    fun getSipConfig(url: String) {
        // flowOn moves only the use case's upstream work to IO; onEach and postValue run in the
        // collector's context in viewModelScope.
        getSipConfigUseCase.invoke(url)
            .flowOn(Dispatchers.IO)
            .onEach {
                sipConfigLiveData.postValue(it)
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Every switch starts active, shown with its "on" icon.
     */
    private val _callState = MutableStateFlow(
        CallState(
            microphoneActive = true,
            microphoneResId = R.drawable.ic_micro_on,
            videoActive = true,
            videoResId = R.drawable.ic_camera_on,
            speakerActive = true,
            speakerResId = R.drawable.ic_speaker_on
        )
    )
    val callState: StateFlow<CallState> = _callState.asStateFlow()

    /**
     * Example: microphoneActive true becomes false and microphoneResId becomes ic_micro_off; a
     * second call restores both. Copying the current value leaves the video and speaker fields
     * unchanged.
     */
    fun toggleMicrophone() {
        val currentState = _callState.value
        val isActive = !currentState.microphoneActive
        _callState.tryEmit(
            currentState.copy(
                microphoneActive = isActive,
                microphoneResId = if (isActive) R.drawable.ic_micro_on else R.drawable.ic_micro_off
            )
        )
    }

    fun toggleVideo() {
        val currentState = _callState.value
        val isActive = !currentState.videoActive
        _callState.tryEmit(
            currentState.copy(
                videoActive = isActive,
                videoResId = if (isActive) R.drawable.ic_camera_on else R.drawable.ic_camera_off
            )
        )
    }

    fun toggleSpeaker() {
        val currentState = _callState.value
        val isActive = !currentState.speakerActive
        _callState.tryEmit(
            currentState.copy(
                speakerActive = isActive,
                speakerResId = if (isActive) R.drawable.ic_speaker_on else R.drawable.ic_speaker_off
            )
        )
    }


    /**
     * Launched in GlobalScope, so the end request is not cancelled when viewModelScope is cleared
     * along with this ViewModel.
     */
    fun endSession() {
        sessionUseCase.invokeEnd().onEach { }
            .flowOn(Dispatchers.IO)
            .catch { }
            .launchIn(GlobalScope)
    }

    fun startSession() {
        sessionUseCase.invokeStart().onEach { }
            .flowOn(Dispatchers.IO)
            .catch { }
            .launchIn(viewModelScope)
    }


}
