/*
 * Drives phone-number login by SMS code or flash call: each public method runs one domain use
 * case, collects its flow in viewModelScope and posts each emitted Event into a matching LiveData
 * that the screen observes. Collection stops when the ViewModel is cleared, and every repeated
 * call starts its own independent collection.
 */
package ru.renneto.service122.authorization.viewModels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.renneto.network.network.api.models.auth.CheckCallResponse
import ru.renneto.network.network.api.models.auth.CheckSmsResponse
import ru.renneto.network.network.api.models.auth.FlashCallResponse
import ru.renneto.network.network.api.models.auth.SendSmsResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.App
import ru.renneto.service122.authorization.domain.useCases.CheckCallUseCase
import ru.renneto.service122.authorization.domain.useCases.CheckSmsUseCase
import ru.renneto.service122.authorization.domain.useCases.FlashCallUseCase
import ru.renneto.service122.authorization.domain.useCases.SendSmsUseCase
import ru.renneto.service122.menu.home.domain.useCases.CreateProfileUseCase

class AuthorizationViewModel @Inject constructor(
    private val sendSmsUseCase: SendSmsUseCase,
    private val checkSmsUseCase: CheckSmsUseCase,
    private val flashCallUseCase: FlashCallUseCase,
    private val checkCallUseCase: CheckCallUseCase,
    private val createProfileUseCase: CreateProfileUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * The elvis keeps phone non-null when the preference lookup yields null, so it stays an empty
     * string until a number has been saved; it is read once, at construction.
     */
    var phone = App.sharedPref.getString("SP_PHONE_NUMBER", "") ?: ""
    /**
     * postValue works from any thread, but if several values arrive before the main thread runs,
     * observers get only the last one.
     */
    val loginCallResponse = MutableLiveData<Event<FlashCallResponse>>()
    val checkCallResponse = MutableLiveData<Event<CheckCallResponse>>()
    val loginResponse = MutableLiveData<Event<SendSmsResponse>>()
    val checkSmsResponse = MutableLiveData<Event<CheckSmsResponse>>()

    fun flashCall(phone: String) {
        // The use case receives the entered number with "7" prepended, e.g. "9001234567" becomes
        // "79001234567"; checkCall, sendSms and checkSms prefix the same way.
        flashCallUseCase.invoke("7$phone").onEach {
            loginCallResponse.postValue(it)
        }.catch {

        }.launchIn(viewModelScope)
    }

    fun checkCall(phone: String, code: String) {
        checkCallUseCase.invoke("7${phone}", code).onEach {
            checkCallResponse.postValue(it)
        }.catch {

        }.launchIn(viewModelScope)
    }

    fun sendSms(phone: String) {
        sendSmsUseCase.invoke("7${phone}").onEach {
            loginResponse.postValue(it)
        }.catch {

        }.launchIn(viewModelScope)
    }

    fun checkSms(phone: String, code: String) {
        checkSmsUseCase.invoke("7${phone}", code).onEach {
            checkSmsResponse.postValue(it)
        }.catch {

        }.launchIn(viewModelScope)
    }

    fun createProfile(){
        // Passes the stored phone field unchanged, without the "7" prefix the other requests add.
        createProfileUseCase(phone)
    }
}
