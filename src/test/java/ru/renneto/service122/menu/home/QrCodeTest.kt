/*
 * Drives the profile's QR-code flow through real views and checks each step against the person
 * record that the backend returns from /stub/persons. The first test signs in and opens the
 * profile from home. It confirms that the add dialog launches the scanner for a result, then feeds
 * the scan result straight into the dialog's onActivityResult. The show dialog must then carry the
 * same link on screen and in the record, and its clear button must empty the record so that a
 * fresh start offers to add a code. The second test calls the widget provider's onReceive directly
 * and reads the activity it starts.
 */
package ru.renneto.service122.menu.home

import android.app.Activity
import android.content.Intent
import com.google.zxing.integration.android.IntentIntegrator
import org.json.JSONArray
import org.junit.Assert.assertEquals
import androidx.fragment.app.Fragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import ru.renneto.service122.AppDriver
import ru.renneto.service122.R
import androidx.lifecycle.ViewModelProvider
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.databinding.FragmentDialogQrCodeAddBinding
import ru.renneto.service122.databinding.FragmentDialogQrCodeShowBinding
import ru.renneto.service122.databinding.FragmentHomeBinding
import ru.renneto.service122.databinding.FragmentProfileBinding
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.menu.home.ui.CaptureQrCodeScannerActivity
import ru.renneto.service122.menu.home.ui.HomeFragment
import ru.renneto.service122.menu.home.ui.QrCodeAddDialogFragment
import ru.renneto.service122.menu.home.ui.QrCodeShowDialogFragment
import ru.renneto.service122.widgets.providers.QrcodeWidgetProvider

// A scanned link kept by the stand-in, its QR picture read back and shown, then deleted;
// the widget's tap asks the main screen for the QR page.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrCodeTest {
    /**
     * Set by the first test from signIn. heldUrl matches on it, so it must be set before heldUrl
     * runs.
     */
    private lateinit var phone: String

    /**
     * Reads every person and takes the first whose phone ends with the signed-in number, since the
     * stored phone can carry a prefix. It returns qr_url, or an empty string when the field is
     * absent. first throws when no person matches.
     */
    private fun heldUrl() = JSONArray(AppDriver.get("/stub/persons")).let { all ->
        (0 until all.length()).map { all.getJSONObject(it) }.first { it.getString("phone").endsWith(phone) }
    }.optString("qr_url")

    /** The profile, opened from home. */
    private fun openProfile(activity: MainActivity): Fragment {
        // Home is one of the activity's fragments, while the profile opens in home's own child
        // manager.
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment }
        FragmentHomeBinding.bind(home.requireView()).clProfile.performClick()
        // The profile is looked up by its tag in home's child fragment manager, not the
        // activity's.
        return AppDriver.shown(home.childFragmentManager, "ProfileFragment")
    }

    @Test
    fun scannedLinkIsKeptShownAndDeleted() {
        phone = AppDriver.signIn()
        val url = "https://example.org/cert/$phone"
        val activity = AppDriver.start()
        val profile = openProfile(activity)
        FragmentProfileBinding.bind(profile.requireView()).layoutQrCode.root.performClick()

        // The dialog is bound only once its view exists, since binding needs an inflated view.
        AppDriver.waitUntil { profile.childFragmentManager.fragments.any { it is QrCodeAddDialogFragment && it.view != null } }
        val add = profile.childFragmentManager.fragments.first { it is QrCodeAddDialogFragment }
        FragmentDialogQrCodeAddBinding.bind(add.requireView()).tvNextBtn.performClick()
        // Robolectric records the scanner launch for a result instead of running it, so only the
        // started class is checked.
        assertEquals(CaptureQrCodeScannerActivity::class.java.name,
            shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
        // With no scanner running, its answer is delivered by hand. It uses IntentIntegrator's
        // request code and RESULT_OK, with the link under the SCAN_RESULT extra.
        add.onActivityResult(IntentIntegrator.REQUEST_CODE, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", url))

        AppDriver.waitUntil { profile.childFragmentManager.fragments.any { it is QrCodeShowDialogFragment && it.view != null } }
        // By the time the show dialog has a view, the link must already be stored for this person.
        assertEquals(url, heldUrl())
        val show = FragmentDialogQrCodeShowBinding.bind(
            profile.childFragmentManager.fragments.first { it is QrCodeShowDialogFragment }.requireView()
        )
        // The shown link is compared after trim, so whitespace around it in the view does not
        // matter.
        AppDriver.waitUntil { show.tvQrLink.text.toString().trim() == url }

        show.tvClear.performClick()
        // After clear, qr_url is either absent (optString gives an empty string) or JSON null,
        // which org.json's optString returns as the text "null". Both count as deleted.
        AppDriver.waitUntil { heldUrl().isEmpty() || heldUrl() == "null" }

        // Started again, the app shows no deleted code: the profile offers to add one.
        val again = AppDriver.start()
        // The view model is scoped to the new activity, and its QR response LiveData is captured
        // before the profile opens.
        val answered = ViewModelProvider(again)[ProfileViewModel::class.java].getQrCodeResponse
        // value is null until the request answers, and a null status matches neither case, so the
        // wait holds until success or error.
        AppDriver.waitUntil { answered.value?.status.let { it == Status.SUCCESS || it == Status.ERROR } }
        val profileAgain = FragmentProfileBinding.bind(openProfile(again).requireView())
        // With no code stored, the QR block offers the add-code string.
        assertEquals(again.getString(R.string.qr_code_add), profileAgain.layoutQrCode.tvAddQrCode.text.toString())
    }

    @Test
    fun widgetTapOpensTheQrPage() {
        val context = org.robolectric.RuntimeEnvironment.getApplication()
        // The provider is called directly with the open-page action, so no widget or broadcast is
        // involved.
        QrcodeWidgetProvider().onReceive(context, Intent("action_open_page"))
        // The launch comes from the application context, so it is recorded on the application's
        // shadow.
        val opened = shadowOf(context).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component?.className)
        // page_name tells MainActivity which page to open; the widget asks for QRCODE.
        assertEquals("QRCODE", opened.getStringExtra("page_name"))
    }
}
