/*
 * Gives the UI one entry point for the data reset and forwards the call to the injected
 * ResetDataUseCase with no thread switching of its own.
 */
package ru.renneto.service122.security.viewModels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import ru.renneto.service122.security.domain.useCases.ResetDataUseCase

class SecurityViewModel @Inject constructor(private val resetDataUseCase: ResetDataUseCase) : ViewModel(), LifecycleObserver {

    fun resetData() {
        resetDataUseCase()
    }
}
