/*
 * Creates the local profile record for a phone number, then sends its system and preferred
 * languages to the server in a background coroutine that nobody waits on.
 */
package ru.renneto.service122.menu.home.domain.useCases

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import ru.renneto.network.network.api.models.person.PersonDataRequest
import ru.renneto.service122.menu.home.domain.ProfileDbRepository

class CreateProfileUseCaseImpl @Inject constructor(
    private val profileDbRepository: ProfileDbRepository,
    private val updateProfileInfoUseCase: UpdateProfileInfoUseCase
) : CreateProfileUseCase {
    override fun invoke(phoneNumber: String) {
        val profileInfoRealm = profileDbRepository.createProfileInfo(phoneNumber)
        // Only the two language fields are set; every other request field keeps whatever
        // PersonDataRequest's no-argument constructor gives it.
        val currentProfile = PersonDataRequest()
        currentProfile.systemLanguage = profileInfoRealm.systemLanguage
        // toList copies the Realm list into a plain List for the request.
        currentProfile.preferredLanguages = profileInfoRealm.preferredLanguages.toList()
        // launchIn on a newly made IO scope collects the update flow in the background. invoke
        // returns before it finishes, and nothing here observes its result or cancels that scope.
        updateProfileInfoUseCase(currentProfile).launchIn(CoroutineScope(Dispatchers.IO))
    }
}
