/*
 * Takes a prepared media file and starts its upload as a chat message. On a first attempt it adds
 * a local message marked as sending and clears the draft. On a retry it resets the status and
 * progress of the existing message instead. Both paths then add a progress-tracking body to the
 * fragment's files, attach the upload callback and call sendMedia, with the uuid linking message,
 * status and upload.
 */
package ru.renneto.service122.menu.chat.view.ui

import android.graphics.Bitmap

import java.io.File

import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

import ru.renneto.chat.model.MessageStatus
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.apiRegion.models.chat.MediaType
import ru.renneto.service122.menu.chat.helpers.ProgressRequestBody

internal class CreateFileCallback(
    private val isRetry: Boolean,
    private val fragment: ChatFragment,
    private val uuid: String,
    private val mediaType: MediaType,
    private val resource: Bitmap?,
) : Function1<File, Unit> {
    override fun invoke(file: File) {
        // Trimming chars up to ' ' removes spaces and control characters at both ends, and this
        // same text is used for the local message and the upload.
        val messageText = this.fragment.binding.audioRecorderView.message.trim { it <= ' ' }
        if (!this.isRetry) {
            // Show the message locally right away, marked as being sent
            this.fragment.addMessage(
                ChatHistoryMessage(user = this.fragment.socketChat.user,
                    uuid = this.uuid,
                    text = messageText,
                    status = "Отправляется",
                    media = file.absolutePath,
                    mediaType = when (this.mediaType) {
                        // The three known media types map to lowercase names, and any other type
                        // leaves the local message's mediaType null.
                        MediaType.PHOTO -> "photo"
                        MediaType.VIDEO -> "video"
                        MediaType.AUDIO -> "audio"
                        else -> null
                    },
                    incidentUuid = this.fragment.chatUuid,
                    mediaBitmap = this.resource,
                    uploadingStatus = 0))
            // Runs only after the text has been copied into the message, and only on a first
            // attempt.
            this.fragment.binding.audioRecorderView.message = ""
        } else {
            // The message already exists, so only its status and progress are reset for the same
            // uuid.
            this.fragment.changeStatus(MessageStatus(this.uuid, "Отправляется"))
            this.fragment.changeMediaUploadingStatus(0, this.uuid)
        }
        // The body goes to the end of the list, so files.last() below refers to it.
        this.fragment.files.add(ProgressRequestBody(this.uuid,
            "multipart/form-data",
            file))
        this.fragment.files.last().setListener(this.fragment.createUploadCallback())
        // Sends the uuid, the file as part "media", then the type, text, user name and chat uuid
        // as text/plain.
        this.fragment.chatViewModel.sendMedia(
            this.fragment.files.last().uuid,
            MultipartBody.Part.createFormData("media", file.name, this.fragment.files.last()),
            when (this.mediaType) {
                MediaType.PHOTO -> "photo".toRequestBody("text/plain".toMediaType())
                MediaType.VIDEO -> "video".toRequestBody("text/plain".toMediaType())
                MediaType.AUDIO -> "audio".toRequestBody("text/plain".toMediaType())
                else -> null
            }!!,
            messageText
                .toRequestBody("text/plain".toMediaType()),
            this.fragment.socketChat.user.name.toRequestBody("text/plain".toMediaType()),
            this.fragment.chatUuid.toRequestBody("text/plain".toMediaType()))
    }
}
