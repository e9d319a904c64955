/*
 * ImageView extensions load chat images into a view, plus a pixel-to-dp conversion.
 * downloadFromUrl picks a source from the message's media string. It skips media under the chat
 * backend prefix and decodes local app-data paths on the calling thread. Any other value is
 * fetched through Glide with an Authorization header carrying TokenHolder.accessToken. The bitmap
 * and path variants hand their source straight to Glide. Every Glide load is sized to the
 * message's dimensions or to 1722 by 2362.
 */
package ru.renneto.service122.menu.chat.helpers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.DisplayMetrics
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage

fun ImageView.downloadFromUrl(message: ChatHistoryMessage) {
    message.media?.let {
        // Returns without touching the view, so it keeps whatever image it already had.
        if (it.startsWith("/backend/chat")) return
        if (it.startsWith("/data/user")) {
            val options = BitmapFactory.Options()
            options.inPreferredConfig = Bitmap.Config.ARGB_8888
            // decodeFile returns null if the file is missing or undecodable, and
            // setImageBitmap(null) then clears the view.
            val image = BitmapFactory.decodeFile(it, options)
            this.setImageBitmap(image)
        } else {
            val url = GlideUrl(
                it, LazyHeaders.Builder()
                    .addHeader("Authorization", TokenHolder.accessToken).build()
            )

            Glide.with(context)
                .load(url)
                .apply(RequestOptions().override(message.imageWidth ?: 1722, message.imageHeight ?: 2362))
                .into(this)
        }
    }
}

fun ImageView.downloadFromBitmap(bitmap: Bitmap) {
    Glide.with(context)
        .load(bitmap)
        .apply(RequestOptions().override(1722, 2362))
        .into(this)
}

fun ImageView.downloadFromPath(path: String) {
    Glide.with(context)
        .load(path)
        .apply(RequestOptions().override(1722, 2362))
        .into(this)
}

fun Float.convertPixelsToDp(context: Context): Int {
    val metrics: DisplayMetrics = context.resources.displayMetrics
    // The density scale is densityDpi over 160, so at 480 dpi 300f px gives 100 dp; toInt
    // truncates, so 301f px also gives 100.
    val dp = this / (metrics.densityDpi / 160f)
    return dp.toInt()
}
