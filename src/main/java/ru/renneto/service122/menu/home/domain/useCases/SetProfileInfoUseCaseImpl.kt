/*
 * Saves an edited profile locally, sends it to the server and refreshes the screen in one call.
 * invoke writes the model through ProfileDbRepository. It then converts the model with
 * configurePersonRequest into a PersonDataRequest and starts the UpdateProfileInfoUseCase flow in
 * the caller's scope, posting each reply into the response LiveData. Two fields are reshaped
 * during conversion: the birth date and the gender label. The local write and the screen update do
 * not wait for the server.
 */
package ru.renneto.service122.menu.home.domain.useCases

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.network.api.models.person.PersonDataRequest
import ru.renneto.network.network.api.models.person.PersonDataResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.menu.home.domain.ProfileDbRepository
import javax.inject.Inject

class SetProfileInfoUseCaseImpl @Inject constructor(
    private val profileDbRepository: ProfileDbRepository,
    private val updateProfileInfoUseCase: UpdateProfileInfoUseCase
) : SetProfileInfoUseCase {
    override fun invoke(
        profileRealmModel: ProfileRealmModel,
        profileInfoLiveData: MutableLiveData<ProfileRealmModel>,
        updatingProfileInfoResponse: MutableLiveData<Event<PersonDataResponse>>,
        viewModelScope: CoroutineScope
    ) {
        // Persists first, so the stored profile holds the edit whatever the upload later does.
        profileDbRepository.setProfileInfo(profileRealmModel)

        // launchIn returns at once and the flow is collected in viewModelScope, ending when that
        // scope is cancelled. postValue is accepted from any thread. The empty catch swallows
        // upstream errors, so nothing is posted when the upload fails.
        updateProfileInfoUseCase(configurePersonRequest(profileRealmModel)).onEach {
            updatingProfileInfoResponse.postValue(it)
        }.catch {
        }.launchIn(viewModelScope)

        // Runs before any server reply arrives; setting value directly is only allowed on the main
        // thread, so invoke must be called there.
        profileInfoLiveData.value = profileRealmModel
    }

    private fun configurePersonRequest(profileRealmModel: ProfileRealmModel): PersonDataRequest {
        val personDataRequest = PersonDataRequest()

        personDataRequest.name = profileRealmModel.name
        personDataRequest.surname = profileRealmModel.surname
        personDataRequest.fatherName = profileRealmModel.fatherName
        personDataRequest.birthDate = getBirthDateInServerMask(profileRealmModel.birthDate)
        personDataRequest.bloodType = profileRealmModel.bloodType
        personDataRequest.preferredLanguages = profileRealmModel.preferredLanguages.toList()
        // A locale stored under SP_LOCALE wins; the current UI language is used only when nothing
        // is stored under that key.
        personDataRequest.systemLanguage = App.sharedPref.getString(
            "SP_LOCALE",
            UtilsUI.getCurrentLanguage(App.getInstance())
        )

        personDataRequest.gender = configureProperGender(profileRealmModel.gender)
        personDataRequest.bloodType = profileRealmModel.bloodType
        personDataRequest.visionProblems = profileRealmModel.visionProblems
        personDataRequest.movementProblems = profileRealmModel.movementProblems
        personDataRequest.hearingProblems = profileRealmModel.hearingProblems
        personDataRequest.speakingProblems = profileRealmModel.speakingProblems
        personDataRequest.chronicIllnesses = profileRealmModel.chronicIllnesses
        personDataRequest.allergicPills = profileRealmModel.allergicPills
        personDataRequest.otherIssues = profileRealmModel.otherIssues

        personDataRequest.regionName = profileRealmModel.regionName
        personDataRequest.localityPlace = profileRealmModel.localityPlace
        personDataRequest.street = profileRealmModel.street
        personDataRequest.building = profileRealmModel.building
        personDataRequest.apartment = profileRealmModel.apartment

        personDataRequest.snils = profileRealmModel.snils
        personDataRequest.insurance = profileRealmModel.insurance
        personDataRequest.passportNumber = profileRealmModel.passportNumber
        personDataRequest.passportSeries = profileRealmModel.passportSeries

        return personDataRequest
    }

    private fun getBirthDateInServerMask(birthDate: String?): String? {
        var resultedBirthDate: String? = null

        birthDate?.let {
            // Splits on dots and reverses the parts: "12.03.1990" gives 1990, 03, 12, joined as
            // "1990-03-12". Text without dots comes back unchanged, and null stays null.
            val date = it.split(".").reversed()
            resultedBirthDate = date.joinToString("-")
        }

        return resultedBirthDate
    }

    private fun configureProperGender(gender: String?): String? {
        val genders = App.getInstance().resources.getStringArray(R.array.genders)
        // Compares against the localized genders array: its first entry maps to "M", its second to
        // "F", and null or any other text to null. The array must have at least two entries or the
        // lookup throws.
        return when (gender) {
            genders[0] -> {
                "M"
            }
            genders[1] -> {
                "F"
            }
            else -> {
                null
            }
        }
    }
}
