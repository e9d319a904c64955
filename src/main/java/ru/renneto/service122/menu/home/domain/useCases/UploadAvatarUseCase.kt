/*
 * Contract for uploading an avatar image given as a multipart form part and getting the wrapped
 * server reply as a flow.
 */
package ru.renneto.service122.menu.home.domain.useCases

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.helpers.Event

interface UploadAvatarUseCase {
    operator fun invoke(requestBody: MultipartBody.Part): Flow<Event<DefaultResponseSuccess>>
}
