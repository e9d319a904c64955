/*
 * An OkHttp request body that streams a file and reports upload progress for the upload named by
 * uuid. writeTo copies the file to the sink in 8 KB chunks. After each chunk it posts a
 * percentage, a finish signal or an error to the main thread through coroutines. The listener
 * comes from setListener; the coroutines read it when they run, and events that find it null are
 * skipped.
 */
package ru.renneto.service122.menu.chat.helpers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.File
import java.io.FileInputStream

class ProgressRequestBody(
    val uuid: String,
    private val contentType: String,
    private val file: File
) : RequestBody() {
    private var listener: UploadCallbacks? = null

    interface UploadCallbacks {
        fun onProgressUpdate(percentage: Int,uuid: String)
        fun onError(uuid: String)
        fun onFinish(uuid: String)
    }

    fun setListener(listener: UploadCallbacks) {
        this.listener = listener
    }

    override fun contentType(): MediaType? {
        return contentType.toMediaType()
    }

    /**
     * Matches the bytes writeTo sends only while the file is not changed between the two calls.
     */
    override fun contentLength(): Long {
        return file.length()
    }

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        val buffer = ByteArray(8192)
        val inStream = FileInputStream(file)
        // Callbacks are queued to the main thread and may arrive after writeTo has already
        // returned.
        val mainThreadHandler = CoroutineScope(Dispatchers.Main)
        try {
            var uploaded = 0L
            while (true) {
                val read: Int = inStream.read(buffer)
                if (read == -1) {
                    break
                }
                uploaded += read.toLong()
                // For a 20000-byte file the chunks total 8192, 16384 and 20000, giving 40, 81 and
                // 100. An empty file breaks out before this line, so it sends no event and never
                // divides.
                val percentage = (100 * uploaded / fileLength).toInt()
                mainThreadHandler.launch {
                    if (percentage < 100) {
                        listener?.onProgressUpdate(percentage,uuid)
                    } else {
                        // Fires once the last chunk is counted, before that chunk is written and
                        // flushed to the sink.
                        listener?.onFinish(uuid)
                    }
                }
                sink.write(buffer, 0, read)
                sink.flush()
            }
        } catch (e: Exception) {
            // Any read or write exception is reported through onError and is not rethrown.
            mainThreadHandler.launch {
                listener?.onError(uuid)
            }
        } finally {
            inStream.close()
        }
    }

}
