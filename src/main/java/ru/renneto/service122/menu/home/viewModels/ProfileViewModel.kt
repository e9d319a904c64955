/*
 * Keeps the user's profile, emergency contacts, avatar and QR code state for the home screens.
 * getProfileInfo serves the profile cached in profileInfoLiveData, and reloads it from the store
 * by the saved phone number when the cached one has no phone. Edit methods change that Realm
 * object inside a transaction and then pass it to setProfileInfo. Each network action calls a use
 * case that returns a flow, posts every emitted Event to its own LiveData, drops errors, and runs
 * in viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package ru.renneto.service122.menu.home.viewModels

import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.realm.RealmList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.EmergencyContactRealmModel
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.api.models.geolocation.GeolocationByCoordinatesResponse
import ru.renneto.network.network.api.models.person.PersonDataResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.App
import ru.renneto.service122.helpers.utils.OnceFlow
import ru.renneto.service122.menu.home.domain.useCases.DeleteQrCodeUrlUseCase
import ru.renneto.service122.menu.home.domain.useCases.GetProfileInfoUseCase
import ru.renneto.service122.menu.home.domain.useCases.GetQrCodeUseCase
import ru.renneto.service122.menu.home.domain.useCases.LoadAvatarUseCase
import ru.renneto.service122.menu.home.domain.useCases.LoadProfileInfoUseCase
import ru.renneto.service122.menu.home.domain.useCases.RemoveAvatarUseCase
import ru.renneto.service122.menu.home.domain.useCases.SendQrCodeUseCase
import ru.renneto.service122.menu.home.domain.useCases.SetProfileInfoUseCase
import ru.renneto.service122.menu.home.domain.useCases.UpdateEmergencyContactsUseCase
import ru.renneto.service122.menu.home.domain.useCases.UpdateFCMTokenUseCase
import ru.renneto.service122.menu.home.domain.useCases.UpdateHuaweiTokenUseCase
import ru.renneto.service122.menu.home.domain.useCases.UploadAvatarUseCase
import ru.renneto.service122.menu.incident.domain.useCases.LoadAddressByCoordinatesUseCase

class ProfileViewModel @Inject constructor(
    private val getProfileInfoUseCase: GetProfileInfoUseCase,
    private val setProfileInfoUseCase: SetProfileInfoUseCase,
    private val loadProfileInfoUseCase: LoadProfileInfoUseCase,
    private val updateFCMTokenUseCase: UpdateFCMTokenUseCase,
    private val updateHuaweiTokenUseCase: UpdateHuaweiTokenUseCase,
    private val loadAvatarUseCase: LoadAvatarUseCase,
    private val uploadAvatarUseCase: UploadAvatarUseCase,
    private val removeAvatarUseCase: RemoveAvatarUseCase,
    private val getQrCodeUseCase: GetQrCodeUseCase,
    private val sendQrCodeUseCase: SendQrCodeUseCase,
    private val deleteQrCodeUrlUseCase: DeleteQrCodeUrlUseCase,
    private val updateEmergencyContactsUseCase: UpdateEmergencyContactsUseCase,
    private val loadAddressByCoordinatesUseCase: LoadAddressByCoordinatesUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Cache read by getProfileInfo and filled by initProfileInfoData; it is also handed to
     * setProfileInfoUseCase together with the response LiveData.
     */
    var profileInfoLiveData: MutableLiveData<ProfileRealmModel> = MutableLiveData()
    /** The stored profile; assigning one saves and sends it, as setProfileInfo does. */
    var profileInfo: ProfileRealmModel
        /**
         * The JvmName renames stop the property accessors from clashing on the JVM with the
         * explicit getProfileInfo() and setProfileInfo(ProfileRealmModel) functions, which have
         * the same signatures.
         */
        @JvmName("profileInfo") get() = getProfileInfo()
        @JvmName("sendProfileInfo") set(value) = setProfileInfo(value)
    var avatar: MutableLiveData<Drawable> = MutableLiveData()
    /**
     * These three lateinit holders are never assigned here, so a caller must set each one before
     * the matching avatar call posts to it.
     */
    lateinit var avatarLoadingResponse: MutableLiveData<Event<ResponseBody>>
    lateinit var avatarUploadingResponse: MutableLiveData<Event<DefaultResponseSuccess>>
    lateinit var removeAvatarResponse: MutableLiveData<Event<DefaultResponseSuccess>>
    /**
     * Emitted by saveProfileDocuments with tryEmit, which returns at once instead of suspending.
     */
    val closeAction: MutableSharedFlow<Unit> = OnceFlow()
    /**
     * The use case's flow is exposed as it is, so collectors see exactly what
     * updateEmergencyContactsUseCase emits.
     */
    val updateEmergencyContacts: SharedFlow<Unit> = updateEmergencyContactsUseCase.update
    val addressLoadingStartResponse = MutableLiveData<Event<GeolocationByCoordinatesResponse?>>()
    val updatingProfileInfoResponse = MutableLiveData<Event<PersonDataResponse>>()
    val loadingProfileInfoResponse = MutableLiveData<Event<PersonDataResponse>>()
    val updateFCMTokenResponse = MutableLiveData<Event<DefaultResponseSuccess>>()
    var qrCodeDrawable: MutableLiveData<Drawable> = MutableLiveData()
    var qrCodeUrl: MutableLiveData<String> = MutableLiveData()
    val getQrCodeResponse = MutableLiveData<Event<ResponseBody>>()
    val sendQrCodeResponse = MutableLiveData<Event<ResponseBody>>()
    var deleteQrCodeResponse: MutableLiveData<Event<ResponseBody>> = MutableLiveData()

    /**
     * Copies phone, name and description onto the stored contact with the same id, inside a
     * transaction because Realm objects can only be changed in one. If no id matches, nothing is
     * changed, but the profile is still passed to setProfileInfo.
     */
    fun updateEmergencyContact(contact: EmergencyContactRealmModel){
        val profileInfo = getProfileInfo()
        RealmInit.instance.realm.executeTransaction {
            profileInfo.emergencyContacts.find { it.id == contact.id }?.let {
                it.phone = contact.phone
                it.name = contact.name
                it.description = contact.description
            }
        }

        setProfileInfo(profileInfo)
    }

    /**
     * Each emitted result is posted to addressLoadingStartResponse, and its value can be null;
     * failures produce no post at all.
     */
    fun loadAddressByCoordinates(latitude: String, longitude: String){
        loadAddressByCoordinatesUseCase.invoke(latitude, longitude)
            .onEach { addressLoadingStartResponse.postValue(it) }
            .catch {  }
            .launchIn(viewModelScope)
    }

    /**
     * The contact is appended without checking its id, so adding the same contact twice leaves two
     * entries.
     */
    fun addEmergencyContact(contact: EmergencyContactRealmModel){
        val profileInfo = getProfileInfo()
        RealmInit.instance.realm.executeTransaction {
            profileInfo.emergencyContacts.add(contact)
        }

        setProfileInfo(profileInfo)
    }

    /**
     * The local list is replaced straight away, whatever the remote call returns. For example, ids
     * [1, 2, 3] with contact 2 deleted become [1, 3]. Unlike add and update, this method does not
     * call setProfileInfo.
     */
    fun deleteEmergencyContact(contact: EmergencyContactRealmModel){
        // Remote deletion runs in the background; its failure is ignored
        viewModelScope.launch{
            kotlin.runCatching {
                updateEmergencyContactsUseCase.deleteContact(contact.id)
            }
        }

        RealmInit.instance.realm.executeTransaction {
            getProfileInfo().emergencyContacts = RealmList<EmergencyContactRealmModel>().apply {
                addAll(getProfileInfo().emergencyContacts.filter { it.id != contact.id })
            }
        }
    }

    // Reloads the stored profile when no profile with a phone number is cached
    fun getProfileInfo(): ProfileRealmModel {
        return try {
            if (profileInfoLiveData.value?.phone.isNullOrEmpty()) {
                initProfileInfoData()
            } else
                profileInfoLiveData.value!!
        } catch (e: Exception) {
            initProfileInfoData()
        }
    }

    /**
     * The phone is read from shared preferences under SP_PHONE_NUMBER, and an empty string is used
     * if it is missing. Because value is set directly, this must run on the main thread, as
     * LiveData.setValue requires.
     */
    fun initProfileInfoData(): ProfileRealmModel {
        profileInfoLiveData.value =
            getProfileInfoUseCase.invoke(App.sharedPref.getString("SP_PHONE_NUMBER", "") ?: "")
        return profileInfoLiveData.value!!
    }

    /**
     * Passing the LiveData and viewModelScope lets the use case report into this ViewModel's state
     * and tie its work to the ViewModel's lifetime.
     */
    fun setProfileInfo(profileRealmModel: ProfileRealmModel){
        setProfileInfoUseCase.invoke(
            profileRealmModel,
            profileInfoLiveData,
            updatingProfileInfoResponse,
            viewModelScope
        )
    }

    /**
     * All four document fields are written in one transaction and then sent. closeAction is
     * emitted without waiting for anything on updatingProfileInfoResponse.
     */
    fun saveProfileDocuments(snils: String, insurance: String, passportSeries: String, passportNumber: String){
        val profileInfo = getProfileInfo()
        RealmInit.instance.realm.executeTransaction {
            profileInfo.apply {
                this.snils = snils
                this.insurance = insurance
                this.passportSeries = passportSeries
                this.passportNumber = passportNumber
            }
        }

        setProfileInfo(profileInfo)

        closeAction.tryEmit(Unit)
    }

    /**
     * postValue can be called from any thread. Several posts made before the main thread runs may
     * deliver only the last value to observers.
     */
    fun loadProfileInfo(){
        loadProfileInfoUseCase.invoke()
            .onEach { loadingProfileInfoResponse.postValue(it) }
            .catch {  }
            .launchIn(viewModelScope)
    }

    /**
     * Errors are swallowed by catch, so a failed token update posts nothing to
     * updateFCMTokenResponse.
     */
    fun updateFCMToken(token: String){
        updateFCMTokenUseCase.invoke(token)
            .onEach { updateFCMTokenResponse.postValue(it) }
            .catch {}
            .launchIn(viewModelScope)
    }

    /**
     * If avatarLoadingResponse is still unassigned, the exception thrown in onEach is upstream of
     * catch, so it is swallowed and the result is lost.
     */
    fun loadAvatar(){
        loadAvatarUseCase.invoke()
            .onEach { avatarLoadingResponse.postValue(it) }
            .catch { }
            .launchIn(viewModelScope)
    }

    fun removeAvatar(){
        removeAvatarUseCase.invoke()
            .onEach { removeAvatarResponse.postValue(it) }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * The prepared multipart part is passed through unchanged, and the result goes to
     * avatarUploadingResponse.
     */
    fun uploadAvatar(requestBody: MultipartBody.Part){
        uploadAvatarUseCase.invoke(requestBody)
            .onEach { avatarUploadingResponse.postValue(it) }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Only the raw ResponseBody is posted; nothing here fills qrCodeDrawable or qrCodeUrl.
     */
    fun getQrCode() {
        getQrCodeUseCase.invoke()
            .onEach { getQrCodeResponse.postValue(it) }
            .catch {  }
            .launchIn(viewModelScope)
    }

    /**
     * The given URL is passed to the use case, and each response body is posted to
     * sendQrCodeResponse.
     */
    fun sendQrCod(rqCodeUrl: String) {
        sendQrCodeUseCase.invoke(rqCodeUrl)
            .onEach { sendQrCodeResponse.postValue(it) }
            .catch {  }
            .launchIn(viewModelScope)
    }

    /**
     * Each response from the delete call is posted to deleteQrCodeResponse; qrCodeUrl and
     * qrCodeDrawable are left untouched.
     */
    fun deleteQrCod() {
        deleteQrCodeUrlUseCase.invoke()
            .onEach { deleteQrCodeResponse.postValue(it) }
            .catch {  }
            .launchIn(viewModelScope)
    }

}
