/*
 * Checks pixel-to-dp conversion at xxhdpi density, and that the app theme resolves Material
 * attributes.
 */
package ru.renneto.network.network.helpers

import android.util.TypedValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.renneto.service122.R

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xxhdpi")
class UtilsKtTest {
    @Test
    fun pixelsToDpFollowTheScreenDensityAndTruncate() {
        val context = RuntimeEnvironment.getApplication()
        // xxhdpi has density 3, so 300 px is 100 dp, and 302 px, about 100.67 dp, truncates to
        // 100.
        assertEquals(100, 300f.convertPixelsToDp(context))
        assertEquals(100, 302f.convertPixelsToDp(context))
        // The manifest's theme links the Material resources.
        context.setTheme(R.style.AppTheme)
        // resolveAttribute returns false when no theme in the chain defines colorPrimary.
        assertTrue(context.theme.resolveAttribute(com.google.android.material.R.attr.colorPrimary, TypedValue(), true))
    }
}
