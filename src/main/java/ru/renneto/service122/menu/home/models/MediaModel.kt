package ru.renneto.service122.menu.home.models

import android.net.Uri
import java.io.Serializable

/**
 * One gallery entry: its content uri, MIME type, date modified, size, display name, duration (0
 * for images), whether it is picked, and its file path.
 */
data class MediaModel(
    @Transient val uri: Uri,
    val mimeType: String,
    val date: Long,
    val size: Long,
    val text: String,
    val duration: Long,
    var isSelected: Boolean,
    val data: String?
) : Serializable
