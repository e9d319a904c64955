/*
 * Converts pixels to dp by dividing by densityDpi/160 and truncating the result; for example,
 * 300px at 480dpi gives 100.
 */
@file:JvmName("UtilsKt")

package ru.renneto.network.network.helpers

import android.content.Context
import android.util.DisplayMetrics

fun Float.convertPixelsToDp(context: Context): Int {
    return (this / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()
}
