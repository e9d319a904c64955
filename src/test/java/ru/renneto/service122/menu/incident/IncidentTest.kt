/*
 * Drives the incident flow under Robolectric with SmsHost as a shadow: the region chosen from
 * location, the region's incident list, the new-request form, live status and unread updates,
 * text, voice and photo chat messages, an audio call, and the SMS fallback. The helpers build on
 * one another. tapIncidents signs in, starts MainActivity and feeds a location fix. openIncidents
 * uses coordinates that the first test shows resolve to region 2. openForm waits for the incident
 * kinds and the form's coordinates. inWork submits a request and has the operator move it to
 * INWORK, returning the list fragment and the request uuid that the chat tests use. All helpers
 * share the activity field, which tapIncidents sets.
 */
package ru.renneto.service122.menu.incident

import android.Manifest
import android.content.Context
import android.location.LocationManager
import org.json.JSONArray
import org.junit.Assert.assertEquals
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
import ru.renneto.service122.databinding.BottomFragmentChoosePhotoMethodBinding
import ru.renneto.service122.databinding.FragmentCameraBinding
import ru.renneto.service122.databinding.FragmentChatBinding
import android.view.View
import android.view.ViewGroup
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import ru.renneto.service122.databinding.ActivityOutgoingCallBinding
import ru.renneto.service122.menu.sip.view.OutCallActivity
import ru.renneto.service122.databinding.FragmentHomeBinding
import ru.renneto.service122.menu.chat.view.ui.ChatFragment
import ru.renneto.service122.databinding.FragmentIncidentListBinding
import ru.renneto.service122.databinding.FragmentMapBinding
import ru.renneto.service122.databinding.FragmentNewRequestBinding
import ru.renneto.service122.databinding.ItemIncidentBinding
import ru.renneto.service122.databinding.ItemIncidentCardBinding
import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.apiRegion.models.chat.IncidentStatus
import ru.renneto.service122.mainWindow.ui.MainActivity
import ru.renneto.service122.menu.home.ui.HomeFragment
import ru.renneto.service122.menu.incident.views.ui.IncidentListFragment
import ru.renneto.service122.menu.map.view.ui.MapFragment
import com.yandex.mapkit.geometry.Point
import android.view.MotionEvent
import java.io.File
import org.robolectric.shadows.ShadowMediaPlayer
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.IncidentKindModel
import ru.renneto.network.db.realmModels.IncidentRealmModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import ru.renneto.network.db.di.DbRealmModule
import ru.renneto.network.network.NetworkInit
import ru.renneto.network.network.helpers.Status
import ru.renneto.network.network.repositories.ErrorHandlerRepositoryImpl
import ru.renneto.service122.menu.home.data.RegionsRepositoryImpl

// The user's region from the location, the incident list, a new request,
// its chat.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SmsHost::class])
class IncidentTest {
    /**
     * Set only in tapIncidents; AppDriver.located, SmsHost.last and shadowOf(activity) read it
     * later, so each test reaches tapIncidents first.
     */
    private lateinit var activity: MainActivity

    /** Home's incidents button tapped at that place; home, once the place is known. */
    private fun tapIncidents(latitude: Double, longitude: Double, signIn: Boolean = true): HomeFragment {
        if (signIn) AppDriver.signIn()
        // Location permissions are granted before the activity starts so its location request is
        // not refused.
        shadowOf(App.instance as android.app.Application).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
        activity = AppDriver.start()
        val locations = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Enables the GPS provider on the shadow LocationManager so a location request finds an
        // enabled provider.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val home = activity.supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        FragmentHomeBinding.bind(home.requireView()).tvMessage.performClick()
        AppDriver.waitUntil { true }
        // The fix arrives after the incidents tap, while home is waiting for a place.
        AppDriver.located(activity, latitude, longitude)
        return home
    }

    private fun openIncidents(signIn: Boolean = true): IncidentListFragment {
        // Coordinates that locationPicksTheRegionAndOpensItsIncidents shows resolve to region 2.
        tapIncidents(54.7248, 55.9425, signIn)
        // The incident list is looked up in the activity's fragment manager, not in home's child
        // manager.
        return AppDriver.shown(activity.supportFragmentManager, "IncidentListFragment") as IncidentListFragment
    }

    @Test
    fun locationPicksTheRegionAndOpensItsIncidents() {
        openIncidents()
        // The region code is kept as a string in preferences, so it is parsed before comparing
        // with 2L.
        assertEquals(2L, App.sharedPref.getString("SP_CURRENT_REGION_CODE", "")!!.toLong())
        assertEquals("http://127.0.0.1:18122/region/2/api/", App.sharedPref.getString("SP_CURRENT_REGION_REST_URL", ""))
        // The regions' load, stored, ends in success.
        val regions = RegionsRepositoryImpl(DbRealmModule.providesDbUtils(RealmInit.getInstance().realm), NetworkInit.apiRepository, ErrorHandlerRepositoryImpl())
        // The flow is collected on Dispatchers.IO while waitUntil polls isCompleted, so
        // getCompleted is only called once the result exists; only the last status is asserted.
        val events = CoroutineScope(Dispatchers.IO).async { regions.loadRegions().toList() }
        AppDriver.waitUntil { events.isCompleted }
        assertEquals(Status.SUCCESS, events.getCompleted().last().status)
    }

    @Test
    fun newRequestReachesTheBackendAndItsStatusFollows() {
        // inWork leaves one request in INWORK, as the first card of the list.
        val (list, uuid) = inWork()
        // The operator writes: the card counts the unread message without a reload.
        AppDriver.post("/stub/chat/message", "incident_uuid" to uuid, "text" to "Уточните адрес")
        val cards = FragmentIncidentListBinding.bind(list.requireView()).rvIncidentCard
        AppDriver.waitUntil {
            // Compares the unread badge text of the first card until it reads "1" after the one
            // pushed message.
            AppDriver.row(cards)?.let { ItemIncidentCardBinding.bind(it).tvNotReadCount.text.toString() } == "1"
        }
        // A second request within the minute: the form waits, and a tap sends nothing.
        val held = JSONArray(AppDriver.get("/stub/incidents")).length()
        FragmentIncidentListBinding.bind(list.requireView()).tvActionBtn.performClick()
        // This send follows inWork's request within the same minute, so the form answers with the
        // wait_for_send toast.
        FragmentNewRequestBinding.bind(AppDriver.shown(list.childFragmentManager, "IncidentFragment").requireView()).tvSend.performClick()
        assertEquals(App.instance.getString(R.string.wait_for_send), ShadowToast.getTextOfLatestToast())
        AppDriver.waitUntil { true }
        // The count is unchanged, so the held-back tap posted nothing.
        assertEquals(held, JSONArray(AppDriver.get("/stub/incidents")).length())
    }

    // Where no region serves: a place outside every known region opens the request form, and
    // the request goes to 122 by SMS with its kind and address.
    @Test
    fun requestOutsideEveryRegionGoesBySms() {
        // The SMS permission is granted before the form opens, because this path sends from the
        // form directly.
        shadowOf(App.instance as android.app.Application).grantPermissions(Manifest.permission.SEND_SMS)
        // A place outside every region: home shows the request form in its own child manager
        // instead of opening the incident list.
        val home = tapIncidents(59.9386, 30.3141)
        val form = FragmentNewRequestBinding.bind(AppDriver.shown(home.childFragmentManager, "IncidentFragment").requireView())
        AppDriver.waitUntil { AppDriver.row(form.rvIncidents) != null }
        ItemIncidentBinding.bind(AppDriver.row(form.rvIncidents)!!).clIncident.performClick()
        form.etAddress.setText("г Санкт-Петербург, Невский пр-кт, 1")
        form.tvSend.performClick()
        AppDriver.waitUntil { SmsHost.last(activity) != null }
        val sms = SmsHost.last(activity)!!
        assertEquals("122", sms.destinationAddress)
        // single() also asserts that the SMS fits in one part; each field sits on its own line
        // after ": ".
        assertTrue(sms.parts.single().contains(": г Санкт-Петербург, Невский пр-кт, 1\n"))
        assertTrue(sms.parts.single().contains(": " + App.instance.getString(R.string.incident_other) + "\n"))
    }

    /** The chat of the incident in work, opened from its card. */
    private fun openChat(list: IncidentListFragment): FragmentChatBinding {
        val cards = FragmentIncidentListBinding.bind(list.requireView()).rvIncidentCard
        ItemIncidentCardBinding.bind(AppDriver.row(cards)!!).clIncidentCard.performClick()
        val chat = AppDriver.shown(list.childFragmentManager, "ChatFragment")
        // Exactly one ChatFragment, so a single tap cannot stack duplicate chats.
        assertEquals(1, list.childFragmentManager.fragments.count { it is ChatFragment })
        return FragmentChatBinding.bind(chat.requireView())
    }

    /**
     * All messages the backend holds, narrowed to the given incident's uuid.
     */
    private fun held(uuid: String) = JSONArray(AppDriver.get("/stub/messages")).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
        .filter { it.optString("incident_uuid") == uuid }

    @Test
    fun chatWithTheOperator() {
        val (list, uuid) = inWork()
        // A region without a chat socket URL: the card opens no chat.
        val socketUrl = App.sharedPref.getString("SP_CURRENT_REGION_SOCKET_URL", "")
        // commit() writes synchronously, so the tap below already sees no socket URL.
        App.sharedPref.edit().remove("SP_CURRENT_REGION_SOCKET_URL").commit()
        ItemIncidentCardBinding.bind(AppDriver.row(FragmentIncidentListBinding.bind(list.requireView()).rvIncidentCard)!!).clIncidentCard.performClick()
        AppDriver.waitUntil { true }
        assertEquals(null, list.childFragmentManager.findFragmentByTag("ChatFragment"))
        // The URL is restored before openChat so the card opens a chat again.
        App.sharedPref.edit().putString("SP_CURRENT_REGION_SOCKET_URL", socketUrl).commit()
        val chat = openChat(list)
        // Local functions, so every waitUntil check re-reads the adapter and the backend.
        fun shown() = chat.rvMessages.adapter?.itemCount ?: 0
        fun held() = held(uuid)

        chat.audioRecorderView.messageEditText.setText("Нужна помощь")
        chat.audioRecorderView.findViewById<android.view.View>(R.id.ivSend)!!.performClick()
        // Waits until the message is both stored for this incident and shown exactly once.
        AppDriver.waitUntil { held().any { it.getString("text") == "Нужна помощь" } && shown() == 1 }
        assertEquals("", chat.audioRecorderView.messageEditText.text.toString())

        // An operator message posted to the backend must appear in the open chat as the second
        // row.
        AppDriver.post("/stub/chat/message", "incident_uuid" to uuid, "text" to "Бригада выехала")
        AppDriver.waitUntil { shown() == 2 }
    }

    // A voice message, locked by sliding up, stopped and sent, reaches the backend as audio.
    @Test
    fun lockedVoiceMessageReachesTheChat() {
        shadowOf(App.instance as android.app.Application).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // Every file the shadow player opens reports 2000 ms duration and zero preparation delay,
        // so the recorded clip can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val (list, uuid) = inWork()
        val chat = openChat(list)
        val record = chat.audioRecorderView.findViewById<View>(R.id.ivAudioRecord)!!
        // MotionEvent.obtain(downTime, eventTime, action, x, y, metaState) at a fixed x of 100;
        // only the y changes between events.
        fun touch(action: Int, y: Float) = record.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 600f)
        // What the microphone wrote while the finger slid up to lock.
        File(activity.cacheDir, "audio.mp3").writeBytes(ByteArray(2048) { it.toByte() })
        // A short move from 600 to 550, then a slide to y 0 and release there, which per the
        // test's name locks recording; ivStop then ends it.
        touch(MotionEvent.ACTION_MOVE, 550f)
        touch(MotionEvent.ACTION_MOVE, 0f)
        touch(MotionEvent.ACTION_UP, 0f)
        chat.audioRecorderView.findViewById<View>(R.id.ivStop)!!.performClick()
        // The locked recording is played back before it is sent.
        chat.audioRecorderView.findViewById<View>(R.id.ivAudioPlay)!!.performClick()
        chat.audioRecorderView.findViewById<View>(R.id.ivSend)!!.performClick()
        AppDriver.waitUntil { held(uuid).any { it.optString("media_type") == "audio" } }
    }

    // A photo taken with the camera goes to the chat. Without network its upload
    // fails and the message is marked; its menu sends it again: the backend holds it with the
    // message, the chat shows it once, and it opens in the photo viewer.
    @Test
    fun photoFromTheCameraReachesTheChat() {
        shadowOf(App.instance as android.app.Application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val (list, uuid) = inWork()
        val chat = openChat(list)
        // Offline before the attach, so the photo upload fails and the message is marked as
        // failed.
        AppDriver.post("/stub/network", "offline" to "true")
        try {
            chat.audioRecorderView.findViewById<View>(R.id.ivAttach)!!.performClick()
            BottomFragmentChoosePhotoMethodBinding.bind(AppDriver.shown(list.childFragmentManager, "PhotoTypeBottomFragment").requireView())
                .mbTakePhoto.performClick()
            val chatFragment = list.childFragmentManager.findFragmentByTag("ChatFragment")!!
            FragmentCameraBinding.bind(AppDriver.shown(chatFragment.childFragmentManager, "CameraFragment").requireView()).apply {
                // The shutter is tapped again on each check until the confirm button shows.
                AppDriver.waitUntil { ivTakePhoto.performClick(); ivAgree.visibility == View.VISIBLE }
                ivAgree.performClick()
            }
            // A failed message is the one row that answers a tap.
            AppDriver.waitUntil {
                AppDriver.row(chat.rvMessages)?.findViewById<View>(R.id.clMessage)?.hasOnClickListeners() == true
            }
        } finally {
            // The network returns before the resend; finally also covers a failed wait above.
            AppDriver.post("/stub/network", "offline" to "false")
        }
        AppDriver.row(chat.rvMessages)!!.findViewById<View>(R.id.clMessage)!!.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The shadow gives the popup's item listener, which is called with the idSendAgain item
        // directly rather than clicking the menu.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.idSendAgain))
        AppDriver.waitUntil { held(uuid).any { !it.isNull("media") } }
        // Exactly one row after the resend, so the resent photo replaced the failed message
        // instead of adding a second one.
        AppDriver.waitUntil { (chat.rvMessages.adapter?.itemCount ?: 0) == 1 }
        // Sent, the photo opens in its viewer.
        AppDriver.row(chat.rvMessages)!!.findViewById<View>(R.id.ivMedia)!!.performClick()
        // The photo viewer opens in the list's child manager, beside the chat.
        AppDriver.waitUntil { list.childFragmentManager.findFragmentByTag("PhotoFragment") != null }
    }

    // An audio call from the chat: the call screen shows its controls once the call runs,
    // the microphone toggles, hang-up ends the call and closes the screen.
    @Test
    fun audioCallFromTheChat() {
        val (list, _) = inWork()
        val chat = openChat(list)
        // The audio call button is waited for before tapping, since it may not be shown at first.
        AppDriver.waitUntil { chat.ivCallAudio.visibility == View.VISIBLE }
        chat.ivCallAudio.performClick()
        // Robolectric records the started intent without launching it, so the call activity is
        // built from that intent below.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(OutCallActivity::class.java.name, intent.component!!.className)
        val call = Robolectric.buildActivity(OutCallActivity::class.java, intent).setup().get()
        // The first child of the content frame is the root view that setContentView installed.
        val screen = ActivityOutgoingCallBinding.bind(call.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
        AppDriver.waitUntil { screen.toggleMicro.visibility == View.VISIBLE }
        // The resource id the microphone drawable was created from, compared after the toggle to
        // see the icon change.
        val microphoneOn = shadowOf(screen.toggleMicro.drawable).createdFromResId
        screen.toggleMicro.performClick()
        AppDriver.waitUntil { shadowOf(screen.toggleMicro.drawable).createdFromResId != microphoneOn }
        screen.hangUp.performClick()
        // Hang-up finishes the call activity.
        AppDriver.waitUntil { call.isFinishing }
    }

    /** The new request's form, opened from the region's incident list. */
    private fun openForm(): Pair<IncidentListFragment, FragmentNewRequestBinding> {
        val list = openIncidents()
        // On first use the region's incident kinds load once the region is known, and the form lists them.
        AppDriver.waitUntil { RealmInit.getInstance().realm.where(IncidentKindModel::class.java).findAll().isNotEmpty() }
        FragmentIncidentListBinding.bind(list.requireView()).tvActionBtn.performClick()
        val form = FragmentNewRequestBinding.bind(AppDriver.shown(list.childFragmentManager, "IncidentFragment").requireView())
        // Waits until the first listed kind is "Пожар", the first kind the backend returns for
        // this region.
        AppDriver.waitUntil { AppDriver.row(form.rvIncidents)?.let { ItemIncidentBinding.bind(it).tvIncident.text.toString() } == "Пожар" }
        // A fix fed after the form opens, so the form fills its coordinates field.
        AppDriver.located(activity, 54.7248, 55.9425)
        AppDriver.waitUntil { form.tvCoordinates.text.isNotEmpty() }
        return list to form
    }

    // The place picked on the map, from the address field's icon, goes with the request.
    @Test
    fun placeChosenOnTheMapReachesTheBackend() {
        val (list, form) = openForm()
        // The end icon of the address field's TextInputLayout opens the map picker.
        form.tilAddress.findViewById<View>(com.google.android.material.R.id.text_input_end_icon)!!.performClick()
        AppDriver.waitUntil { list.childFragmentManager.fragments.any { it is MapFragment && it.view != null } }
        val map = FragmentMapBinding.bind(list.childFragmentManager.fragments.first { it is MapFragment }.requireView())
        map.mapView.map.tap(Point(54.7231, 55.9468))
        map.tvActionBtn.performClick()
        // The address of the tapped point fills the address field, replacing what was typed.
        AppDriver.waitUntil { form.etAddress.text.contains("ул Пушкина, д 96") }
        AppDriver.waitUntil { AppDriver.row(form.rvIncidents) != null }
        ItemIncidentBinding.bind(AppDriver.row(form.rvIncidents)!!).clIncident.performClick()
        form.tvSend.performClick()
        // The request goes with the phone's own place, once known.
        AppDriver.waitUntil { !form.tvSend.isEnabled }
        AppDriver.located(activity, 54.7249, 55.9426)
        AppDriver.waitUntil {
            // The backend's request carries the tapped point's coordinates, not the device fix of
            // 54.7249 fed after the tap.
            JSONArray(AppDriver.get("/stub/incidents")).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
                .any { it.getString("latitude") == "54.7231" && it.getString("longitude") == "55.9468" && it.getString("address").contains("ул Пушкина") }
        }
        // The phone keeps the request with the place's address parts.
        assertEquals("ул Пушкина", RealmInit.getInstance().realm.where(IncidentRealmModel::class.java).equalTo("latitude", "54.7231").findFirst()!!.street)
    }

    private fun inWork(): Pair<IncidentListFragment, String> {
        val (list, form) = openForm()
        // nanoTime makes the description unique, so held() finds this run's request among those
        // left by earlier tests.
        val description = "Дым во дворе " + System.nanoTime()
        AppDriver.waitUntil { AppDriver.row(form.rvIncidents) != null }
        ItemIncidentBinding.bind(AppDriver.row(form.rvIncidents)!!).clIncident.performClick()
        form.etAddress.setText("г Уфа, ул Ленина, 2")
        form.etDescription.setText(description)
        form.tvSend.performClick()
        AppDriver.waitUntil { !form.tvSend.isEnabled }
        // The device fix that releases the pending send.
        AppDriver.located(activity, 54.7249, 55.9426)
        fun held() = JSONArray(AppDriver.get("/stub/incidents")).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }
            .firstOrNull { it.getString("description") == description }
        // Waits until the request is stored and the form has closed.
        AppDriver.waitUntil { held() != null && list.childFragmentManager.findFragmentByTag("IncidentFragment") == null }
        val held = held()!!
        // A new request waits in CREATED, with no chat yet, at the top of the list.
        AppDriver.waitUntil { (FragmentIncidentListBinding.bind(list.requireView()).rvIncidentCard.adapter?.itemCount ?: 0) > 0 }
        // The status comes from the snapshot taken right after creation, before the operator
        // changes it.
        assertEquals("CREATED", held.getString("status"))

        // The operator takes it into work: the card's status follows without a reload.
        AppDriver.waitUntil { App.chatSocket.connected() }
        AppDriver.post("/stub/incidents/status", "uuid" to held.getString("uuid"), "status" to "INWORK")
        val cards = FragmentIncidentListBinding.bind(list.requireView()).rvIncidentCard
        AppDriver.waitUntil {
            // Reads the first card's status text until it matches the INWORK label.
            AppDriver.row(cards)?.let {
                ItemIncidentCardBinding.bind(it).tvIncidentStatus.text.toString()
            } == IncidentInfo.getStringStatus(IncidentStatus.INWORK)
        }
        assertEquals("г Уфа, ул Ленина, 2", held.getString("address"))
        // The stored latitude is the form's fix from openForm, not the later device fix of
        // 54.7249.
        assertEquals("54.7248", held.getString("latitude"))
        return list to held.getString("uuid")
    }
}
