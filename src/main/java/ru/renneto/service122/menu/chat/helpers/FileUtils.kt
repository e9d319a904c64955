/*
 * Turns image or video paths into bitmaps through Glide and writes bitmaps into the app cache as
 * JPEG files. The two bitmap loaders work asynchronously: each loads into a CustomTarget sized
 * WIDTH by HEIGHT and hands the finished bitmap to a callback. createFile either passes a supplied
 * video file straight through, or compresses a bitmap at QUALITY and writes it as the uuid plus
 * ".jpeg". Every load uses the application context from App.instance, so requests are not tied to
 * a screen's lifecycle.
 */
package ru.renneto.service122.menu.chat.helpers

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import ru.renneto.service122.App
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

object FileUtils {

    /**
     * JPEG compression quality on the 0 to 100 scale, used only by createFile.
     */
    private const val QUALITY = 70

    const val WIDTH = 1722
    const val HEIGHT = 2362

    const val TYPE = "jpeg"


    /**
     * centerCrop fills the WIDTH by HEIGHT target and trims the overflow; createBitmap applies no
     * crop.
     */
    fun createBitmapVideoPreview(path: String, function: (Bitmap) -> Unit) {
        Glide.with(App.instance)
            .asBitmap()
            .load(path)
            .centerCrop()
            .into(object : CustomTarget<Bitmap>(WIDTH, HEIGHT) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Glide delivers this on the main thread; onLoadFailed is not overridden, so
                    // on a failed load the callback is never called.
                    function(resource)
                }

                // Left empty because the target keeps no reference to the bitmap after handing it
                // on.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    fun createBitmap(path: String, function: (Bitmap) -> Unit) {
        Glide.with(App.instance)
            .asBitmap()
            .load(path)
            .into(object : CustomTarget<Bitmap>(FileUtils.WIDTH, FileUtils.HEIGHT) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    function(resource)
                }
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    /**
     * When fileVideo is set it takes priority and resource is ignored.
     */
    fun createFile(uuid: String,resource: Bitmap?, fileVideo: File?, function: (File) -> Unit) {
        if (fileVideo != null) {
            function(fileVideo)
        } else {
            val file =
                File(App.instance.cacheDir, "$uuid.${TYPE}")
            // If a file with this uuid already exists, createNewFile leaves it and
            // FileOutputStream truncates it, so the same uuid replaces the earlier image.
            file.createNewFile()
            val bos = ByteArrayOutputStream()
            // A null resource leaves the stream empty, so a zero-byte file is still written and
            // passed to function.
            resource?.compress(Bitmap.CompressFormat.JPEG, QUALITY, bos)
            val bitmapData = bos.toByteArray()

            try {
                val fos = FileOutputStream(file)
                fos.write(bitmapData)
                fos.flush()
                fos.close()
                function(file)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
        }
    }
}
