/*
 * Contract for saving an edited profile: the caller supplies the new model, the LiveData to
 * refresh, the LiveData for the server reply and the scope the upload runs in.
 */
package ru.renneto.service122.menu.home.domain.useCases

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.network.api.models.person.PersonDataResponse
import ru.renneto.network.network.helpers.Event

interface SetProfileInfoUseCase {
    operator fun invoke(
        profileRealmModel: ProfileRealmModel,
        profileInfoLiveData: MutableLiveData<ProfileRealmModel>,
        updatingProfileInfoResponse: MutableLiveData<Event<PersonDataResponse>>,
        viewModelScope: CoroutineScope
    )
}
