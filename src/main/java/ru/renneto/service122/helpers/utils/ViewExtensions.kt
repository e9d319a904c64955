package ru.renneto.service122.helpers.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.renneto.service122.R
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Метод отображения View
 * */
fun View.visible() {
    this.visibility = View.VISIBLE
}

/**
 * Метод для скрытия View с очисткой её размера
 * */
fun View.gone() {
    this.visibility = View.GONE
}


/**
 * Метод для скрытия View с сохранением её размера
 * */
fun View.invisible() {
    this.visibility = View.INVISIBLE
}

// The same three, in the form that callers pass the view in.
@JvmName("visibleView")
fun visible(view: View) = view.visible()
@JvmName("goneView")
fun gone(view: View) = view.gone()
@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()

/**
 * Форматирование номера телефона для TextView
 * */
fun TextView.setPhoneFormat() {
    val slots = UnderscoreDigitSlotsParser().parseSlots("+7 (___) ___-__-__")
    val formatWatcher = MaskFormatWatcher(MaskImpl.createTerminated(slots))
    formatWatcher.installOn(this)
}

/**
 * Installs the phone mask and reports the number's digits after +7 on each change, e.g.
 * "+7 (900) 123-45-67" gives "9001234567".
 */
fun TextView.onPhoneInputListener(listener: (String) -> Unit) {
    setPhoneFormat()
    doAfterTextChanged { text -> listener(text.toString().filter { it.isDigit() }.drop(1)) }
}

/**
 * Форматирование текста для TextView
 * */
fun TextView.setCustomFormat(mask: String) {
    val slots = UnderscoreDigitSlotsParser().parseSlots(mask)
    val formatWatcher = MaskFormatWatcher(MaskImpl.createTerminated(slots))
    formatWatcher.installOn(this)
}

/**
 * Метод для форматирования даты в строку ("dd.MM.yyyy")
 */
fun Date.formatToBirthday(): String = this
    .let {
        val dateFormat = SimpleDateFormat(
            "dd.MM.yyyy",
            Locale.getDefault()
        )
        dateFormat.format(it)
    }

/**
 * Добавление элемента списка, который лежит в MutableLiveData<List<T>>
 * уведомляя об этом всех подписчиков за счет переназначения value
 * @param item данные, которые нужно добавить в список
 */
fun <T> MutableLiveData<List<T>>.add(item: T) {
    // A new list instance is assigned so observers are notified. A null value is treated as an
    // empty list. This must run on the main thread, as setValue requires.
    this.value = (this.value?.toMutableList() ?: mutableListOf()).also { it.add(item) }.toList()
}

/**
 * Удаление элемента списка, который лежит в MutableLiveData<List<T>>
 * уведомляя об этом всех подписчиков за счет переназначения value
 * @param item данные, которые нужно удалить из списка
 */
fun <T> MutableLiveData<List<T>>.remove(item: T) {
    this.value = (this.value?.toMutableList() ?: mutableListOf()).also {
        // Removes the first equal element only. Observers are notified even if nothing was
        // removed.
        runCatching { it.remove(item) }
    }.toList()
}

/**
 * Очистка списка заданного в MutableLiveData<List<T>>
 * уведомляя об этом всех подписчиков за счет переназначения value
 */
fun <T> MutableLiveData<List<T>>.clear() {
    this.value = (this.value?.toMutableList() ?: mutableListOf()).also { it.clear() }.toList()
}

/**
 * Плавное появление или скрытие View; текущее направление анимации и целевая
 * прозрачность хранятся в тегах View
 */
fun View.fadeTo(
    visible: Boolean,
    duration: Long = 300,
    startDelay: Long = 0,
    toAlpha: Float = 1f
) {
    // Runs only when the visibility must change or a fade or animation is already in progress.
    if (visible != (visibility == View.VISIBLE) || animation != null || getTag(R.id.tag_fade) != null) {
        // tag_fade holds the direction of a running fade. A repeat call in the same direction
        // returns here, so the animation is not restarted.
        if (getTag(R.id.tag_fade) == visible) return
        setTag(R.id.tag_fade, visible)
        setTag(R.id.tag_alpha, toAlpha)
        // A fully opaque view starts a fade-in from 0. A partly faded view continues from its
        // current alpha.
        if (visible && alpha == 1f) alpha = 0f
        animate()
            .alpha(if (visible) toAlpha else 0f)
            .withStartAction {
                if (visible) visibility = View.VISIBLE
            }
            .withEndAction {
                // ViewPropertyAnimator does not run end actions on cancel, which is why cancelFade
                // clears this tag itself.
                setTag(R.id.tag_fade, null)
                if (isAttachedToWindow && !visible) visibility = View.GONE
            }
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(duration)
            .setStartDelay(startDelay)
            .start()
    }
}

fun View.cancelFade() {
    (getTag(R.id.tag_fade) as? Boolean)?.let { isAppear ->
        animate().cancel()
        visibility = if (isAppear) View.VISIBLE else View.GONE
        // Applies the end state at once, using the stored target alpha or 1.
        alpha = if (isAppear) getTag(R.id.tag_alpha)?.castOrNull<Float>() ?: 1f else 0f
        setTag(R.id.tag_fade, null)
    }
}

fun View.cancelFadeRecursively() {
    cancelFade()
    (this as? ViewGroup)?.children?.forEach { it.cancelFade() }
}

private inline fun <reified T> Any.castOrNull(): T? = this as? T

/**
 * Scales by densityDpi / 160 of the system display, so at 480 dpi 10.dp is 30f.
 */
val Number.dp: Float get() = toFloat() * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)


/**
 * Метод копирования текста в буфер обмена
 *
 * */
@JvmName("copyTextToClipboardFrom")
fun copyTextToClipboard(context: Context, text: String) = context.copyTextToClipboard(text)

fun Context.copyTextToClipboard(text: String) {
    val clipboard: ClipboardManager? = ContextCompat.getSystemService(
        this,
        ClipboardManager::class.java
    )
    val clip = ClipData.newPlainText("", text)
    clipboard?.setPrimaryClip(clip)
    Toast.makeText(this, this.getString(R.string.text_copied), Toast.LENGTH_SHORT).show()
}

@JvmName("isFragmentNotExistIn")
fun isFragmentNotExist(fragmentManager: FragmentManager, fragmentName: String) =
    fragmentManager.isFragmentNotExist(fragmentName)

fun FragmentManager.isFragmentNotExist(
    tag: String
): Boolean {
    fragments.forEach {
        // Tags are compared case-sensitively, and a fragment without a tag never matches.
        if (it.tag.equals(tag, false)) return false
    }
    return true
}
