/*
 * Models one chat message for Gson, with defaults that describe a freshly composed message: a
 * random UUID, the current time as both an ISO string and epoch millis, and from_person set to 1.
 * Next to the wire fields sit a bitmap, its path, an upload status and a playing flag.
 * setLayoutParams sizes an ImageView from the stored pixel dimensions, converted to dp.
 */
package ru.renneto.network.network.apiRegion.models.chat

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.ImageView
import com.google.gson.annotations.SerializedName
import java.util.UUID
import ru.renneto.network.network.helpers.Utils
import ru.renneto.network.network.helpers.convertPixelsToDp

/**
 * As a data class, equality and copy cover every constructor property, including bitmap, upload
 * status and playing flag.
 */
data class ChatHistoryMessage(
    var user: MessageUserInfo = MessageUserInfo(),
    var uuid: String = UUID.randomUUID().toString(),
    var text: String = "",
    @SerializedName("dt")
    var isoDateTime: String = Utils.convertTimestampToIso(System.currentTimeMillis()),
    var status: String = "Отправлено",
    var room: Int? = null,
    @SerializedName("from_operator")
    var fromOperator: Int? = null,
    @SerializedName("from_person")
    var fromPerson: Int? = 1,
    var media: String? = null,
    @SerializedName("media_type")
    var mediaType: String? = null,
    @SerializedName("image_width")
    var imageWidth: Int? = null,
    @SerializedName("image_height")
    var imageHeight: Int? = null,
    @SerializedName("incident_uuid")
    var incidentUuid: String? = null,
    @SerializedName("unix_time")
    var unixTime: Long = System.currentTimeMillis(),
    var mediaBitmap: Bitmap? = null,
    var mediaBitmapPath: String? = null,
    var uploadingStatus: Int = DEFAULT_UPLOADING_STATUS,
    var isPlaying: Boolean = false
) {
    companion object {
        /**
         * A value of -1 means the upload status was never set.
         */
        const val DEFAULT_UPLOADING_STATUS: Int = -1
    }

    /**
     * A missing width falls back to 1722 pixels before conversion, so the view still gets a fixed
     * size.
     */
    private fun getWidth(imageView: ImageView): Int = (imageWidth?.toFloat() ?: 1722f).convertPixelsToDp(
        imageView.context
    )

    /**
     * Same as getWidth, with 2362 pixels when the height is missing.
     */
    private fun getHeight(imageView: ImageView): Int = (imageHeight?.toFloat() ?: 2362f).convertPixelsToDp(
        imageView.context
    )

    fun setLayoutParams(imageView: ImageView) {
        // Only non-audio media gets a fixed size. Media with a null mediaType still gets one.
        // The view keeps its parent's kind of layout params; only their size changes.
        if (media != null && mediaType != "audio") {
            // Reassigning the mutated params object makes the view lay itself out again.
            imageView.layoutParams = imageView.layoutParams.apply { width = getWidth(imageView); height = getHeight(imageView) }
        } else {
            // Audio or no media sizes to content and clears any fixed size set earlier on this
            // view.
            imageView.layoutParams = imageView.layoutParams.apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}
