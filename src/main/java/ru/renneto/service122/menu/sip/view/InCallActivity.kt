/*
 * Shows a SIP call screen that keeps the display on, appears over the lock screen and cancels the
 * call notification, then drives the Linphone core held by LinphoneService. Button handlers either
 * act on the core directly (answer, hang up, switch camera) or ask SipViewModel to flip
 * microphone, speaker or video. The view model's callState flow then pushes icons, microphone
 * enabling and audio routing back onto the views and core. A core listener, added in onCreate and
 * removed in onDestroy, swaps the ringing layout for call controls when streams start and closes
 * the screen on release. Microphone and camera permissions are checked again on start, on each
 * state emission and before camera or answer actions.
 */
package ru.renneto.service122.menu.sip.view

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.AndroidEntryPoint
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.core.tools.Log
import ru.renneto.service122.databinding.ActivityIncomingCallBinding
import ru.renneto.service122.helpers.services.LinphoneService
import ru.renneto.service122.helpers.utils.collectFlow
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.sip.helper.ConfigSip
import ru.renneto.service122.menu.sip.viewModel.SipViewModel

@AndroidEntryPoint
class InCallActivity : Hilt_InCallActivity() {

    private val sipViewModel: SipViewModel by viewModels()

    private var timerCountDownTimer: CountDownTimer? = null

    lateinit var binding: ActivityIncomingCallBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display from dimming or sleeping for as long as this window is shown, so a
        // long call is not cut off visually.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        showOnLockScreenAndTurnScreenOn()

        binding = ActivityIncomingCallBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }

        val notificationManager by lazy {
            return@lazy NotificationManagerCompat.from(this)
        }
        // Removes the notification posted under ConfigSip.sip, so it does not linger once the call
        // screen is open.
        notificationManager.cancel(ConfigSip.sip)

        initListeners()
        // Registered before the accept below, so the StreamsRunning state that follows an accept
        // reaches this screen and reveals the controls.
        LinphoneService.getCore().addListener(coreListener)

        // Only whether the extra is present matters; its value is never read.
        val receivedIntent = intent.getStringExtra("AcceptOnClick")

        // When the extra is present, the ringing layout is skipped and the call is answered at
        // once, using the same control set that StreamsRunning shows.
        if (receivedIntent != null) {
            binding.toggleCamera.visible()
            binding.toggleSpeaker.visible()
            binding.toggleVideo.visible()
            binding.toggleMicro.visible()
            binding.hangUp.visible()
            binding.ivVideo.gone()
            binding.ivReject.gone()
            binding.ivOperatorEmpty.gone()

            val core = LinphoneService.getCore()

            val currentCall = core.currentCall
            // With no current call nothing is accepted, but the video surfaces are still bound to
            // the core.
            if (currentCall != null) {
                currentCall.accept()
            }
            // The core renders remote video and the self preview into these views; they stay
            // hidden until a callState emission with videoActive calls addVideo.
            core.nativeVideoWindowId = binding.remoteVideoSurface
            core.nativePreviewWindowId = binding.localPreviewVideoSurface
        }

        initObservers()
    }

    private fun showOnLockScreenAndTurnScreenOn() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    /**
     * Prefers the current call; when none is current, the first call in core.calls is ended
     * instead, and with no calls at all nothing happens.
     */
    private fun hangUp() {
        val core = LinphoneService.getCore()
        var call = core.currentCall
        if (call == null) {
            call = core.calls.firstOrNull()
        }
        call?.terminate()
    }

    private fun initListeners() {
        binding.hangUp.setOnClickListener {
            hangUp()
            val notificationManager = NotificationManagerCompat.from(this)
            notificationManager.cancel(ConfigSip.sip)
            // Closes the screen right away instead of waiting for Released, which would also call
            // finish.
            onBackPressed()
        }

        // Rejecting before the answer ends the call as hang-up does.
        binding.ivReject.setOnClickListener { binding.hangUp.performClick() }

        // Audio starts on the speaker before any state arrives; the callState collector later
        // reroutes it from speakerActive.
        val audioManager = LinphoneService.getInstance().audioManager
        audioManager.routeAudioToSpeaker()

        binding.toggleVideo.setOnClickListener {
            sipViewModel.toggleVideo()
        }

        binding.toggleCamera.setOnClickListener {
            // The permission request is asynchronous, so switchCamera runs at once whatever the
            // user answers.
            checkAndRequestCallPermissions()
            switchCamera()
        }

        binding.toggleMicro.setOnClickListener {
            sipViewModel.toggleMicrophone()
        }

        binding.toggleSpeaker.setOnClickListener {
            sipViewModel.toggleSpeaker()
        }

        // Answer button of the ringing layout: it accepts and binds the surfaces, and the layout
        // switch is left to the StreamsRunning branch of coreListener.
        binding.ivVideo.setOnClickListener {

            checkAndRequestCallPermissions()
            val core = LinphoneService.getCore()

            val currentCall = core.currentCall
            if (currentCall != null) {
                currentCall.accept()
            }
            core.nativeVideoWindowId = binding.remoteVideoSurface
            core.nativePreviewWindowId = binding.localPreviewVideoSurface
        }
    }


    private fun initObservers() {
        // Each emission reapplies all settings (microphone icon and enabling, video views, speaker
        // route) even when only one of them changed.
        collectFlow(
            sipViewModel.callState
        ) { state ->
            checkAndRequestCallPermissions()
            binding.toggleMicro.setImageResource(state.microphoneResId)
            LinphoneService.getCore().enableMic(state.microphoneActive)

            toggleVideo(state.videoActive, state.videoResId)

            binding.toggleSpeaker.setImageResource(state.speakerResId)
            val audioManager = LinphoneService.getInstance().audioManager
            if (state.speakerActive) {
                audioManager.routeAudioToSpeaker()
            } else {
                audioManager.routeAudioToEarPiece()
            }
        }
    }


    /**
     * Only the icon and view visibility change here; nothing on the core is altered.
     */
    private fun toggleVideo(videoActive: Boolean, videoResId: Int) {
        binding.toggleVideo.setImageResource(videoResId)

        if (videoActive) {
            addVideo()
        } else {
            removeVideo()
        }
    }

    private fun addVideo() {
        val remoteViews = binding.remoteVideoSurface
        remoteViews.visible()
        val localView = binding.localPreviewVideoSurface
        localView.visible()
    }

    private fun removeVideo() {
        val remoteViews = binding.remoteVideoSurface
        remoteViews.gone()
        val localView = binding.localPreviewVideoSurface
        localView.gone()
    }

    /**
     * The call argument is never compared with the call on screen, so state changes of any call on
     * the core drive this screen, and Released of any call finishes it.
     */
    private val coreListener = object : CoreListenerStub() {
        override fun onCallStateChanged(
            core: Core,
            call: Call,
            state: Call.State?,
            message: String
        ) {
            when (state) {

                Call.State.IncomingReceived -> {
                    // Enables hang-up while the call is still ringing, so it can be rejected
                    // before being answered.
                    binding.hangUp.isEnabled = true
                }

                Call.State.StreamsRunning -> {

                    binding.toggleCamera.visible()
                    binding.toggleSpeaker.visible()
                    binding.toggleVideo.visible()
                    binding.toggleMicro.visible()
                    binding.hangUp.visible()
                    binding.ivOperatorEmpty.gone()
                    binding.ivVideo.gone()
                    binding.ivReject.gone()
                }

                Call.State.Released -> {
                    finish()
                }

                else -> {}
            }

        }
    }


    private fun switchCamera() {
        // The elvis return is reached only if getCore yields null.
        val core = LinphoneService.getCore() ?: return

        val currentDevice = core.videoDevice
        Log.i("[Call Manager] Current camera device is $currentDevice")

        // Takes the first device that is neither the current one nor the static picture device.
        // Example: list [front, back, static] with front current selects back; the next press,
        // with back current, selects front. With no other camera the device stays unchanged.
        for (camera in core.videoDevicesList) {
            if (camera != currentDevice && camera != "StaticImage: Static picture") {
                Log.i("[Call Manager] New camera device will be $camera")
                core.videoDevice = camera
                break
            }
        }

        // Outside a call the new device is only stored on the core and used by the next video
        // stream.
        val currentCall = core.currentCall
        if (currentCall == null) {
            Log.i("[Call Manager] Switching camera while not in call")
            return
        }

        // Passing null updates the call with its current parameters, so the stream restarts on the
        // newly chosen camera.
        currentCall.update(null)
    }


    override fun onDestroy() {
        // Removed before super.onDestroy so no state change reaches the listener after the views
        // are torn down.
        LinphoneService.getCore().removeListener(coreListener)
        super.onDestroy()
        timerCountDownTimer?.cancel()
        timerCountDownTimer = null
    }

    /**
     * The listener is attached from creation until destruction, so state changes during a pause,
     * including Released, still reach this screen.
     */
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        checkAndRequestCallPermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * Builds a request holding only the missing permissions. Example: audio granted and camera
     * denied request just CAMERA, always with request code 0.
     */
    private fun checkAndRequestCallPermissions() {

        val isAudioGranted = packageManager.checkPermission(
            Manifest.permission.RECORD_AUDIO,
            packageName
        ) == PackageManager.PERMISSION_GRANTED

        Log.i("[Permission] Record audio permission is " + if (isAudioGranted) "granted" else "denied")

        val isVideoGranted = packageManager.checkPermission(
            Manifest.permission.CAMERA,
            packageName
        ) == PackageManager.PERMISSION_GRANTED

        Log.i("[Permission] Camera permission is " + if (isVideoGranted) "granted" else "denied")


        val permissionsList = arrayListOf<String>()
        if (!isAudioGranted) {
            permissionsList.add(Manifest.permission.RECORD_AUDIO)
            Log.i("[Permission] Asking for record audio")
        }
        if (!isVideoGranted) {
            permissionsList.add(Manifest.permission.CAMERA)
            Log.i("[Permission] Asking for camera")
        }

        // With both granted nothing is requested, which makes the frequent calls from onStart, the
        // state collector and the buttons harmless once access is given.
        if (permissionsList.size > 0) {
            ActivityCompat.requestPermissions(this, permissionsList.toTypedArray(), 0)
        }
    }


}
