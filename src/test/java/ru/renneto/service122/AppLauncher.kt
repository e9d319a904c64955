/*
 * Boots MainActivity under Robolectric on a 360x640 dp xhdpi screen with native graphics, then
 * reports what is visible. The text walk skips hidden views, prints each EditText as [text|hint]
 * and each non-blank TextView as its text, and recurses into groups. The decor view is drawn at
 * its laid-out size.
 */
package ru.renneto.service122

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.renneto.service122.mainWindow.ui.MainActivity
import java.io.File

// The README's start command: the host's part of a device's start, no more. Robolectric creates
// App and MainActivity, the main looper runs until the screen settles, then the texts on screen
// are printed and the window is drawn to target/screen.png. Not a test (surefire's default run
// leaves it out): mvn -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {
    /**
     * EditText is a subclass of TextView, so its branch must come first; an empty field with hint
     * Phone prints [|Phone].
     */
    private fun texts(view: View): List<String> = if (!view.isShown) emptyList() else when (view) {
        is EditText -> listOf("[" + view.text + "|" + (view.hint ?: "") + "]")
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val root = Robolectric.buildActivity(MainActivity::class.java).setup().get().window.decorView
        // Forty rounds of idle plus 50 ms sleep, about 2 s, let background loads post their
        // results before the snapshot.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        println("On screen: " + texts(root).joinToString(" | "))
        // The bitmap takes the decor view's size as laid out by setup.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target").mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Drawn: " + File("target/screen.png").absolutePath)
    }
}
