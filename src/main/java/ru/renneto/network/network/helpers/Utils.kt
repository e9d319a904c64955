/*
 * Helpers that format timestamps as text, and write a bitmap as a JPEG into the app cache before
 * passing the file to a callback.
 */
package ru.renneto.network.network.helpers

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.TimeZone
import ru.renneto.network.App

object Utils {

    const val HEIGHT = 2362
    const val WIDTH = 1722
    const val TYPE = "jpeg"
    private const val QUALITY = 70

    fun convertTimestampToIso(timestamp: Long): String {
        val tz = TimeZone.getTimeZone("UTC")
        // The pattern ends with an RFC 822 offset, so with UTC the value 0L formats as 1970-01-01
        // 00:00:00+0000.
        val dfIso = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ")
        dfIso.timeZone = tz
        return dfIso.format(timestamp)
    }

    fun convertTimestampToIso(timestamp: Long, format: String): String {
        // Uses the device's default time zone, unlike the UTC variant above.
        return SimpleDateFormat(format).format(timestamp)
    }

    @Throws(IOException::class)
    fun createFile(uuid: String, resource: Bitmap?, fileVideo: File?, function: (File) -> Unit) {
        // A given video file skips the bitmap path and is passed to function unchanged.
        if (fileVideo != null) {
            function(fileVideo)
            return
        }
        // The same uuid maps to the same cache path; FileOutputStream truncates any existing file
        // there.
        val file = File(App.instance.cacheDir, "$uuid.$TYPE")

        //create a file to write bitmap data
        file.createNewFile()

        //Convert bitmap to byte array
        val bitmap = resource
        val bos = ByteArrayOutputStream()
        // A null bitmap compresses nothing, so an empty file is still passed to function.
        bitmap?.compress(Bitmap.CompressFormat.JPEG, QUALITY, bos)
        val bitmapdata = bos.toByteArray()
        try {
            //write the bytes in file
            val fos = FileOutputStream(file)
            fos.write(bitmapdata)
            fos.flush()
            fos.close()
            function(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
    }
}
