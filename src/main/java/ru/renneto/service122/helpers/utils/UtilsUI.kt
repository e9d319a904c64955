/*
 * Formats numbers, durations and timestamps as display strings, converts between ISO date-time
 * text and epoch milliseconds, switches a context's locale, reads and checks text fields, and
 * checks whether the GPS provider is enabled. The object holds no state, so its methods can be
 * called in any order. Locale switching goes through getCurrentLocale, then one or both private
 * update helpers depending on the API level.
 */
package ru.renneto.service122.helpers.utils

import android.content.Context
import android.location.LocationManager
import android.os.Build
import androidx.annotation.RequiresApi
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import org.joda.time.format.ISODateTimeFormat
import ru.renneto.service122.App

object UtilsUI {
    /**
     * Метод для округления double до заданного количества знаков после точки.
     * Пример:
     * ++ кол-во чисел после точки = 2
     * ++ 15.56771 = 15.57
     * ++ 0.56771 = 0.57
     * ++ 0.00001 = 0
     *
     * @return округленное double число
     * */
    fun cutDouble(numbers: Double, digitsAfterPoint: Int): Double {
        // Builds the fraction part of the pattern with one zero per digit, so 2 gives "#0.00".
        var res = ""
        for (i in 1..digitsAfterPoint) {
            res += "0"
        }
        val df = DecimalFormat("#0.$res")
        val dfDouble = df.format(numbers)
        // DecimalFormat uses the default locale, whose decimal separator may be a comma, so it is
        // swapped for a dot before parsing. DecimalFormat rounds half-even by default, so 15.56771
        // becomes "15.57" and then 15.57.
        return dfDouble.replace(",", ".").toDouble()
    }

    /**
     * Метод переводит количество милисекунд в формат
     * (мм:сс)
     */
    fun convertMillisToTimerFormat(timestamp: Long): String {
        // Reads minute-of-hour and second from a default-time-zone Calendar and pads only the
        // seconds, so minute 1 and second 5 give "1:05". Totals past an hour wrap, because only
        // the minute-of-hour is shown.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        return if (calendar.get(Calendar.SECOND) < 10) "${
            calendar.get(
                Calendar.MINUTE
            )
        }:0${calendar.get(Calendar.SECOND)}" else "${calendar.get(Calendar.MINUTE)}:${
            calendar.get(
                Calendar.SECOND
            )
        }"
    }

    /**
     * Метод переводит количество милисекунд в формат
     * (dd.mm.yyyy, hh:mm)
     */
    fun convertTimestampToDate(timestamp: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestamp
        // Day, month, hour and minute are each zero-padded to two digits, while the year is
        // printed as is.
        val day = if (calendar.get(Calendar.DAY_OF_MONTH) < 10) "0${
            calendar.get(
                Calendar.DAY_OF_MONTH
            )
        }" else calendar.get(
            Calendar.DAY_OF_MONTH
        )
        // Calendar.MONTH counts from zero, so 1 is added before padding; Calendar's value 0 prints
        // as "01".
        val month =
            if (calendar.get(Calendar.MONTH) + 1 < 10) "0${(calendar.get(Calendar.MONTH) + 1)}" else calendar.get(
                Calendar.MONTH
            ) + 1
        val hours = if (calendar.get(Calendar.HOUR_OF_DAY) < 10) "0${
            calendar.get(
                Calendar.HOUR_OF_DAY
            )
        }" else calendar.get(Calendar.HOUR_OF_DAY)
        val minutes = if (calendar.get(Calendar.MINUTE) < 10) "0${
            calendar.get(
                Calendar.MINUTE
            )
        }" else calendar.get(Calendar.MINUTE)
        return "$day.${month}.${calendar.get(Calendar.YEAR)}, $hours:${minutes}"
    }

    /**
     * Метод возвращающий текущий язык локали приложения
     */
    fun getCurrentLanguage(context: Context): String {
        // From API N onward the first entry of the locale list is used; older versions read the
        // single locale field.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.configuration.locales[0].language
        else context.resources.configuration.locale.language
    }

    /**
     * Метод возвращающий текущую локаль приложения
     */
    fun getCurrentLocale(context: Context): Locale {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.configuration.locales[0]
        else context.resources.configuration.locale
    }

    fun updateBaseContextLocale(context: Context): Context {
        val locale = getCurrentLocale(context)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResourcesLocale(
                context, locale
            )
            // On API N and above, both helpers run, and the context returned is the one passed in.
            updateResourcesLocaleLegacy(context, locale)
        } else {
            updateResourcesLocaleLegacy(context, locale)
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    private fun updateResourcesLocale(context: Context, locale: Locale): Context {
        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        // Returns a new context built from the configuration; the context passed in is not
        // changed.
        return context.createConfigurationContext(configuration)
    }

    private fun updateResourcesLocaleLegacy(context: Context, locale: Locale): Context {
        val resources = context.resources
        val configuration = resources.configuration
        configuration.locale = locale
        // Applies the configuration to the existing resources in place, so the caller gets back
        // its own context.
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return context
    }

    fun setFieldData(field: TextInputEditText): String {
        // The text is trimmed, so a field holding only spaces yields "".
        return field.text.toString().trim()
    }

    fun getEditTextData(field: TextInputEditText): String {
        return field.text.toString().trim()
    }

    fun isGpsEnabled(): Boolean {
        // Uses the application instance instead of a caller's context. The result reflects only
        // the GPS provider, not network location.
        val locationManager =
            App.getInstance().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    /**
     * Метод для конвертации даты в ISO из String в Timestamp
     */
    fun convertIsoToTimestamp(_isoDate: String): Long {
        var isoDate = _isoDate
        // A date and time separated by a space, with no "T", has its first space replaced by "T"
        // so the ISO parser accepts it.
        if (isoDate.contains("T").not() && isoDate.contains(" ")) {
            val datePart = isoDate.substring(0, isoDate.indexOf(" "))
            val timePart = isoDate.substring(isoDate.indexOf(" ") + 1)
            isoDate = "$datePart" + "T" + timePart
        }
        /**
         * Если смещение часового пояса указано без минут,
         * для парсинга необходимо в конец строки добавить ":00" */
        val date = if (isoDate.length - isoDate.indexOf("+") < 5) isoDate + ":00" else isoDate
        // The pattern requires an offset and no fractional seconds; other input makes the parser
        // throw IllegalArgumentException.
        return ISODateTimeFormat.dateTimeNoMillis().parseDateTime(date).millis
    }

    /**
     * Метод для конвертации даты в Timestamp в ISO
     */
    fun convertTimestampToIso(timestamp: Long): String {
        val tz = TimeZone.getTimeZone("UTC")
        // Prints in UTC with a space between date and time and a "+0000" offset.
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ")
        df.timeZone = tz
        return df.format(timestamp)
    }

    /**
     * Метод для конвертации даты из Timestamp в String с паттерном времени
     */
    fun convertTimestampToIso(timestamp: Long, format: String): String =
        SimpleDateFormat(format).format(timestamp)

    /**
     * Метод вернет текущий год
     */
    fun getCurrentYear(): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        return calendar[Calendar.YEAR]
    }

    fun handlingDocumentTextFieldError(
        textField: TextInputLayout,
        correctCountDigits: Int,
        errorText: String
    ) {
        // Spaces and hyphens from masked input are stripped before counting, so "12 34-56" counts
        // 6 characters.
        val numberForCheck =
            textField.editText?.text.toString().replace(" ", "").replace("-", "")
        // An empty field clears the error instead of showing it, so the error appears only for
        // non-empty text of the wrong length.
        if (numberForCheck.length != correctCountDigits && textField.editText?.length() != 0)
            textField.error = errorText
        else
            textField.error = null
    }
}
