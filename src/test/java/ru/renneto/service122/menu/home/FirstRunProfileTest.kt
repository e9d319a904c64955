/*
 * Runs the first-run path after sign-in with the SP_FIRST_TIME flag removed. Three permission
 * steps are skipped, then the profile data, documents and health pages are filled and saved in
 * turn. Each page is found as the current page of the main ViewPager2. The test then checks that
 * the flag reads done and that the backend record holds the values in its own form. After a fresh
 * start it checks that the profile screen shows the saved name and blood type.
 */
package ru.renneto.service122.menu.home

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.renneto.service122.App
import ru.renneto.service122.AppDriver
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentHomeBinding
import ru.renneto.service122.databinding.FragmentPermissionBinding
import ru.renneto.service122.databinding.FragmentProfileBinding
import ru.renneto.service122.databinding.FragmentProfileDataBinding
import ru.renneto.service122.databinding.FragmentProfileDocumentsBinding
import ru.renneto.service122.databinding.FragmentProfileHealthBinding
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.menu.home.ui.HomeFragment
import ru.renneto.service122.menu.home.ui.ProfileDataFragment
import ru.renneto.service122.menu.home.ui.ProfileDocumentsFragment
import ru.renneto.service122.menu.home.ui.ProfileHealthFragment
import ru.renneto.service122.permissions.ui.PermissionFragment

// The first-run steps after sign-in; the profile's data, documents and health are
// kept and reach the backend in its form (dates reversed, gender as M/F, blood type by its id).
@RunWith(RobolectricTestRunner::class)
class FirstRunProfileTest {
    /**
     * ViewPager2's fragment adapter tags each page "f" plus its item id, which is the position by
     * default. The wait lets a newly selected page create its view.
     */
    private fun MainActivity.current(): Fragment {
        val pager = findViewById<ViewPager2>(R.id.vpMain)!!
        AppDriver.waitUntil { supportFragmentManager.findFragmentByTag("f${pager.currentItem}")?.view != null }
        return supportFragmentManager.findFragmentByTag("f${pager.currentItem}")!!
    }

    @Test
    fun firstRunStepsKeepAndSendTheProfile() {
        val phone = AppDriver.signIn()
        // Removing the flag sends the start through the first-run steps even though a token is
        // stored.
        App.sharedPref.edit().remove("SP_FIRST_TIME").apply()
        val activity = AppDriver.start()

        // Each skip moves the pager on, so current() is asked again for every step.
        FragmentPermissionBinding.bind((activity.current() as PermissionFragment).requireView()).tvSkip.performClick()
        FragmentPermissionBinding.bind((activity.current() as PermissionFragment).requireView()).tvSkip.performClick()
        FragmentPermissionBinding.bind((activity.current() as PermissionFragment).requireView()).apply {
            // The third step is the camera's (video calls).
            assertEquals(App.instance.getString(R.string.permission_video_calls), tvPermissionTitle.text.toString())
            tvSkip.performClick()
        }

        FragmentProfileDataBinding.bind((activity.current() as ProfileDataFragment).requireView()).apply {
            etSurname.setText("Иванов")
            etName.setText("Иван")
            etBirthDay.setText("05.03.1990")
            // Passing false sets the dropdown text without filtering its list. Entry 1 of genders
            // is expected to arrive as F.
            etGenderType.setText(App.instance.resources.getStringArray(R.array.genders)[1], false)
            tvActionBtn.performClick()
        }
        FragmentProfileDocumentsBinding.bind((activity.current() as ProfileDocumentsFragment).requireView()).apply {
            // The backend's SNILS is compared by its digits only, so separators added on the way
            // do not matter.
            etSnils.setText("12345678901")
            etInsurance.setText("1234567890123456")
            etPassportSeries.setText("1234")
            etPassportNumber.setText("567890")
            mbSave.performClick()
        }
        FragmentProfileHealthBinding.bind((activity.current() as ProfileHealthFragment).requireView()).apply {
            // Entry 2 of blood_types is expected to arrive as entry 2 of blood_types_id.
            etBloodType.setText(App.instance.resources.getStringArray(R.array.blood_types)[2], false)
            cbSeeing.isChecked = true
            tvActionBtn.performClick()
        }
        assertTrue(activity.current() is HomeFragment)
        assertEquals("done", App.sharedPref.getString("SP_FIRST_TIME", ""))

        lateinit var person: JSONObject
        // The health page is saved last, so a true vision_problems marks that the whole profile
        // has arrived. optBoolean gives false while the field is absent, and person keeps the last
        // record read.
        AppDriver.waitUntil {
            person = JSONArray(AppDriver.get("/stub/persons")).let { all ->
                (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("phone").endsWith(phone) }
            }
            person.optBoolean("vision_problems")
        }
        assertEquals("Иван", person.getString("name"))
        assertEquals("Иванов", person.getString("surname"))
        // The birth date typed as day.month.year must arrive as year-month-day.
        assertEquals("1990-03-05", person.getString("birth_date"))
        assertEquals("F", person.getString("gender"))
        assertEquals("12345678901", person.getString("snils").filter { it.isDigit() })
        assertEquals(App.instance.resources.getStringArray(R.array.blood_types_id)[2], person.getString("blood_type"))

        // The app started again: the profile screen shows what was kept.
        val home = AppDriver.start().current()
        FragmentHomeBinding.bind(home.requireView()).clProfile.performClick()
        FragmentProfileBinding.bind(AppDriver.shown(home.childFragmentManager, "ProfileFragment").requireView()).apply {
            assertTrue(tvProfileName.text.contains("Иванов"))
            assertEquals(App.instance.resources.getStringArray(R.array.blood_types)[2], layoutHealth.tvBloodValue.text.toString())
        }
    }
}
