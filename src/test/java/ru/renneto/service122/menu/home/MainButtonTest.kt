/*
 * Tests the emergency countdown by holding the home screen's main button on Robolectric's main
 * looper, and tests the volume-key trigger by driving PlayerService's media session. hold starts a
 * fresh MainActivity and presses the button. It feeds a location to the dialog that opens, waits
 * for the address lookup, advances the looper clock by the given seconds and releases. Sent SMS
 * are caught by the SmsHost shadow named in Config, and dial intents are read from the
 * application's started activities.
 */
package ru.renneto.service122.menu.home

import android.Manifest
import android.content.Intent
import android.media.AudioManager
import android.media.VolumeProvider
import android.media.session.MediaSession
import android.support.v4.media.session.MediaSessionCompat
import org.robolectric.Robolectric
import ru.renneto.service122.helpers.services.PlayerService
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.renneto.service122.App
import ru.renneto.service122.AppDriver
import ru.renneto.service122.SmsHost
import ru.renneto.service122.R
import androidx.lifecycle.ViewModelProvider
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.databinding.FragmentHomeBinding
import ru.renneto.service122.menu.home.ui.HomeFragment

// The emergency button held for its countdown sends the SMS to 122 with the place and dials
// 122 (a call with the permission, the dialer without); released early, nothing is sent or
// dialled. The volume-up presses.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SmsHost::class])
class MainButtonTest {
    /**
     * A touch at 0,0 stamped with the current uptime; only the action differs between the presses.
     */
    private fun press(action: Int) = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0f, 0f, 0)

    private lateinit var activity: MainActivity

    /**
     * Returns the tel: intent left after the hold, or null when nothing was dialled.
     */
    private fun hold(seconds: Long): Intent? {
        activity = AppDriver.start()
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment }
        val button = FragmentHomeBinding.bind(home.requireView()).layoutMainBtn.ivMainButton
        button.dispatchTouchEvent(press(MotionEvent.ACTION_DOWN))
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog asks for the location as it opens, and looks up its address meanwhile.
        AppDriver.located(activity, 54.7248, 55.9425)
        // The countdown dialog sits in home's child manager under the literal tag javaClass.
        val dialog = home.childFragmentManager.findFragmentByTag("javaClass")!!
        // Time is advanced only after the address has loaded, so the countdown cannot end before
        // the SMS can carry the address.
        AppDriver.waitUntil { ViewModelProvider(dialog)[ProfileViewModel::class.java].addressLoadingStartResponse.value?.status == Status.SUCCESS }
        // idleFor moves the looper clock forward and runs the delayed tasks that fall due. One
        // second releases too early, while four let the countdown finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        button.dispatchTouchEvent(press(MotionEvent.ACTION_UP))
        shadowOf(Looper.getMainLooper()).idle()
        return dialled()
    }

    /** The tel: intent that the activity started, if any. */
    private fun dialled() = generateSequence { shadowOf(activity.application).nextStartedActivity }
        .firstOrNull { it.data?.scheme == "tel" }

    @Test
    fun heldButtonDials122() {
        val phone = AppDriver.signIn()
        // The name, as the profile screen stores it.
        AppDriver.profiles.run { setProfileInfo(getProfileInfo(phone).apply { surname = "Петров"; name = "Пётр" }) }
        shadowOf(App.instance as android.app.Application).grantPermissions(
            Manifest.permission.SEND_SMS, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // A one-second hold must leave no tel: intent and no recorded SMS.
        assertNull(hold(1))
        assertNull(SmsHost.last(activity))
        val dial = hold(4)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:122", dial.dataString)
        // The SMS to 122 carries the name, the place and its address, each on its own line.
        val sms = SmsHost.last(activity)!!
        assertEquals("122", sms.destinationAddress)
        // single() fails unless the text fits in one part, and each field is matched as a whole
        // line.
        val lines = sms.parts.single().lines()
        assertTrue(lines.contains(App.instance.getString(R.string.sms_initials_title) + ": Петров Пётр"))
        assertTrue(lines.contains(App.instance.getString(R.string.coordinates) + ": 54.7248, 55.9425"))
        // Only the street has to appear in the address line; the rest of the lookup's wording is
        // not checked.
        assertTrue(lines.any { it.startsWith(App.instance.getString(R.string.send_msg_address) + ": ") && it.contains("ул Ленина") })
        // With CALL_PHONE granted, the same hold is expected to place the call with ACTION_CALL
        // instead of opening the dialer.
        shadowOf(App.instance as android.app.Application).grantPermissions(Manifest.permission.CALL_PHONE)
        assertEquals(Intent.ACTION_CALL, hold(4)!!.action)
    }

    // Six quick volume-up presses reach the player's media session, which sends the
    // emergency broadcast; a volume-down press doesn't count. The app, running, counts down and
    // dials 122.
    @Test
    fun sixVolumeUpPressesSendTheEmergencyBroadcast() {
        AppDriver.signIn()
        activity = AppDriver.start()
        // The service is only created, which is enough to reach its media session.
        val player = Robolectric.buildService(PlayerService::class.java).create().get()
        val session = PlayerService::class.java.getDeclaredField("mediaSession").apply { isAccessible = true }.get(player) as MediaSessionCompat
        // The system hands each volume key of the playing session to its remote volume provider.
        val volumeKeys = MediaSession::class.java.getDeclaredField("mVolumeProvider").apply { isAccessible = true }
            .get(session.mediaSession) as VolumeProvider
        fun emergencies() = shadowOf(App.instance as android.app.Application).broadcastIntents.count { it.action == "ru.renneto.service122.EMERGENCY" }
        // Five raises and then a lower give no broadcast. One more raise makes six and sends
        // exactly one, so the lower neither counts nor restarts the count.
        repeat(5) { volumeKeys.onAdjustVolume(AudioManager.ADJUST_RAISE) }
        volumeKeys.onAdjustVolume(AudioManager.ADJUST_LOWER)
        assertEquals(0, emergencies())
        volumeKeys.onAdjustVolume(AudioManager.ADJUST_RAISE)
        assertEquals(1, emergencies())
        // Four seconds of looper time let the app's countdown run out, as in the button hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("tel:122", dialled()!!.dataString)
    }
}
