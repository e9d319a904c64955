/*
 * Backs the settings screen. It loads a region's languages through the use case and publishes each
 * Event to LiveData for the view to observe. It also picks from a stored language list the entry
 * that matches a saved preference.
 */
package ru.renneto.service122.menu.settings.viewModels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.realm.RealmList

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.renneto.network.network.api.models.support.LanguageResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.App
import ru.renneto.service122.menu.settings.domain.useCases.GetLanguagesForRegionUseCase

class SettingsViewModel @Inject constructor(
    private val getLanguagesForRegionUseCase: GetLanguagesForRegionUseCase
) : ViewModel(), LifecycleObserver {

    val languagesLoadingResponse: MutableLiveData<Event<List<LanguageResponse>>> =
        MutableLiveData()

    /**
     * Every call starts a separate collection in viewModelScope, and that collection is cancelled
     * when the ViewModel is cleared. The empty catch swallows upstream errors, so after a failure
     * the LiveData just stops receiving values. postValue accepts any thread, but several quick
     * posts may merge into the last one.
     */
    fun getLanguagesForRegion(code: Long) {
        getLanguagesForRegionUseCase(code)
            .onEach {
                languagesLoadingResponse.postValue(it)
            }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Returns the element equal to the "FULL_USER_NAME" preference, or "" if the list is empty or
     * nothing matches. For example, ["ru","en"] with "en" stored gives "en", and with "de" stored
     * gives "".
     */
    fun getLanguage(languages: RealmList<String>): String {
        var language = ""
        if (languages.isNotEmpty()) {

            val mainLanguageCode = App.sharedPref.getString("FULL_USER_NAME", "")
            language =
                languages.firstOrNull { it == mainLanguageCode }
                    ?: ""
        }
        return language
    }
}
