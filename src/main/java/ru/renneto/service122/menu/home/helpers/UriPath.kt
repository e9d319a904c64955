/*
 * Resolves a Uri to a filesystem path through the uri itself or a MediaStore query.
 */
package ru.renneto.service122.menu.home.helpers

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * The file path behind a uri: a file uri's own path, or the DATA column a content uri names;
 * null when there is none.
 */
fun getPath(context: Context, uri: Uri): String? {
    // A uri without a scheme is treated as a bare path.
    if (uri.scheme == null || uri.scheme == "file") return uri.path
    // use closes the cursor; a null cursor or no rows gives null.
    return context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }
}
