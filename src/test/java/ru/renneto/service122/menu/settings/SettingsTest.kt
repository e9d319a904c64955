/*
 * Opens the settings sheet from the drawer and checks its language list and night mode. The list
 * comes from the languages array while no region code is stored. With region 2 stored, it comes
 * from the backend, and choosing an item must reach the person's preferred_languages. The night
 * test clears AppCompat's registry of live activity delegates, chooses dark, and checks the
 * process default, the stored choice and home's background. Its finally sets the default back to
 * day.
 */
package ru.renneto.service122.menu.settings

import android.widget.AutoCompleteTextView
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.navigation.NavigationView
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.renneto.service122.App
import ru.renneto.service122.AppDriver
import ru.renneto.service122.R
import ru.renneto.service122.databinding.BottomFragmentSettingsBinding
import ru.renneto.service122.mainWindow.ui.MainActivity
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import ru.renneto.service122.menu.home.ui.HomeFragment
import ru.renneto.service122.menu.settings.views.ui.SettingsFragment

// Settings from the drawer: the language list (the arrays, or the region's from the backend),
// a language chosen and sent with the profile; night mode chosen, kept and applied.
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * Each call opens the sheet on the activity it is given. The callers pass a fresh start, so
     * the sheet reads the current region.
     */
    private fun openSettings(activity: MainActivity): BottomFragmentSettingsBinding {
        activity.findViewById<NavigationView>(R.id.navView)!!.menu.performIdentifierAction(R.id.nav_settings, 0)
        val settings = AppDriver.shown(activity.supportFragmentManager, "SettingsFragment") as SettingsFragment
        return BottomFragmentSettingsBinding.bind(settings.requireView())
    }

    /**
     * The dropdown adapter's items as text, in adapter order, so they can be compared with the
     * array and indexed.
     */
    private fun AutoCompleteTextView.items() = (0 until adapter.count).map { adapter.getItem(it).toString() }

    @Test
    fun languagesFromTheArraysOrTheRegionAndTheChoiceIsSent() {
        val phone = AppDriver.signIn()
        // With no region code stored, the list must equal the languages array.
        App.sharedPref.edit().remove("SP_CURRENT_REGION_CODE").apply()
        var views = openSettings(AppDriver.start())
        assertEquals(App.instance.resources.getStringArray(R.array.languages).toList(), views.etLocale.items())

        // With region 2, the list comes from the backend and can arrive later, hence the wait.
        App.sharedPref.edit().putString("SP_CURRENT_REGION_CODE", "2").apply()
        views = openSettings(AppDriver.start())
        AppDriver.waitUntil { views.etLocale.items().contains("Башҡорт теле") }
        // indexOf gives the position in the same adapter order that items reads.
        views.etLocale.onItemClickListener.onItemClick(null, null, views.etLocale.items().indexOf("Башҡорт теле"), 0)
        AppDriver.waitUntil {
            val person = JSONArray(AppDriver.get("/stub/persons")).let { all ->
                (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("phone").endsWith(phone) }
            }
            // The choice must reach the person's preferred_languages with the code ba; the array
            // is matched as text.
            person.getJSONArray("preferred_languages").toString().contains("ba")
        }
    }

    @Test
    fun nightModeIsKeptAndApplied() {
        // As in a new process, AppCompat recreates no activity of an earlier test on the change.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableCollection<*>).clear()
        AppDriver.signIn()
        try {
            // Choosing dark must set the process default and store it under SP_CHOSEN_THEME.
            openSettings(AppDriver.start()).tvNightModeDark.performClick()
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, App.sharedPref.getInt("SP_CHOSEN_THEME", -1))
            // The screens then take the night background.
            val home = AppDriver.start().supportFragmentManager.fragments.first { it is HomeFragment }
            // A fresh start's home background must be the dark colour; both are compared as colour
            // ints.
            assertEquals(ContextCompat.getColor(home.requireContext(), R.color.backgroundDark), (home.requireView().background as ColorDrawable).color)
        } finally {
            // The mode is process-wide: the next test starts in the day theme, as its App sets it.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }
}
