/*
 * Uploads the avatar by handing the multipart part to ProfileApiRepository.setAvatar and returning
 * its flow unchanged. Building the part and collecting the result are left to the caller.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.ProfileApiRepository
import javax.inject.Inject

class UploadAvatarUseCaseImpl @Inject constructor(
    private val profileApiRepository: ProfileApiRepository
) : UploadAvatarUseCase {

    override fun invoke(requestBody: MultipartBody.Part): Flow<Event<DefaultResponseSuccess>> =
        profileApiRepository.setAvatar(requestBody)
}
