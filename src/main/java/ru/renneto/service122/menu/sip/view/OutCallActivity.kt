/*
 * Places an outgoing SIP call through the Linphone core held by LinphoneService and shows the
 * call's audio and video controls. onCreate configures the core, binds the video surfaces, leaves
 * only H264 enabled and sends the invite. It then attaches a core listener that closes the screen
 * when the call ends and reveals the controls once media streams run. Buttons forward to
 * SipViewModel, whose callState flow is collected to apply microphone, speaker routing and video
 * to the core. toggleVideo turns automatic video initiate and accept on, and onDestroy turns them
 * back off after removing the listener.
 */
package ru.renneto.service122.menu.sip.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import dagger.hilt.android.AndroidEntryPoint
import org.linphone.core.Call
import org.linphone.core.Core
import org.linphone.core.CoreListenerStub
import org.linphone.mediastream.Version
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.ActivityOutgoingCallBinding
import ru.renneto.service122.helpers.services.LinphoneService
import ru.renneto.service122.helpers.utils.collectFlow
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.sip.viewModel.SipViewModel

/**
 * Hilt entry point, so sipViewModel is provided through viewModels().
 */
@AndroidEntryPoint
class OutCallActivity : Hilt_OutCallActivity() {
    private lateinit var binding: ActivityOutgoingCallBinding

    private val sipViewModel: SipViewModel by viewModels()

    private var timerCountDownTimer: CountDownTimer? = null
    /**
     * Set when the launching intent carries the boolean extra "audio" as true; it also skips the
     * delayed video pass below.
     */
    private var mIsAudio = false
    private lateinit var mCoreListener: CoreListenerStub

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for the whole call.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding = ActivityOutgoingCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.extras?.getBoolean("audio") == true) {
            mIsAudio = true
            binding.toggleVideo.setImageResource(R.drawable.ic_camera_off)
        }

        // With a 1000 ms interval the timer ticks about twice and ignores them; only onFinish,
        // 2000 ms after start, has an effect.
        val time = 2000L

        // Applies the current video state once the call has had time to start
        timerCountDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                val state = sipViewModel.callState.value
                toggleVideo(state.videoActive, state.videoResId)
            }
        }
        if (!mIsAudio) timerCountDownTimer?.start()

        val core = LinphoneService.getCore()

        // Turns IPv6 off, allows calls on networks other than Wi-Fi and sets the "random_port"
        // flag to false.
        core.enableIpv6(false)
        core.enableWifiOnly(false)
        core.config.setBool("app", "random_port", false)


        // Remote video renders into the first surface and the local camera preview into the
        // second.
        core.nativeVideoWindowId = binding.remoteVideoSurface
        core.nativePreviewWindowId = binding.localPreviewVideoSurface

        // Only H264 is left enabled among the video codecs
        val videoPayloadTypes = core.videoPayloadTypes
        for (pt in videoPayloadTypes) {
            when (pt.mimeType) {
                "H264" -> pt.enable(true)
                else -> pt.enable(false)
            }
        }

        // configureSipAccount only calls startCall, so the invite goes out here, before the
        // listener below is attached.
        configureSipAccount()

        mCoreListener = object : CoreListenerStub() {
            override fun onCallStateChanged(
                lc: Core,
                call: Call,
                state: Call.State?,
                message: String
            ) {
                // Both End and Released close the activity; the listener stays attached until
                // onDestroy removes it.
                if (state == Call.State.End || state == Call.State.Released) {
                    finish()
                }
                when (state) {
                    // The four control buttons are shown only once the call's media streams are
                    // running.
                    Call.State.StreamsRunning -> {
                        binding.run {
                            toggleCamera.visible()
                            toggleSpeaker.visible()
                            toggleVideo.visible()
                            toggleMicro.visible()
                        }
                    }
                    else -> {}
                }
            }
        }
        // The listener stays attached until onDestroy so the call end is seen while in
        // picture-in-picture.
        LinphoneService.getCore().addListener(mCoreListener)
        initListeners()
        initObservers()
    }

    override fun onStart() {
        super.onStart()
        // Missing permissions are re-requested on every start; the result callback adds nothing
        // beyond super.
        checkAndRequestCallPermissions()

    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume so the preview size follows the current call.
        resizePreview()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Detaching first stops later call-state callbacks from reaching this destroyed activity.
        LinphoneService.getCore().removeListener(mCoreListener)
        LinphoneService.getCore().createCallParams(LinphoneService.getCore().currentCall).apply {
            enableVideo(true)
        }

        // Undoes the automatic video initiate and accept that toggleVideo switches on.
        LinphoneService.getCore().videoActivationPolicy.apply {
            automaticallyInitiate = false
            automaticallyAccept = false
            LinphoneService.getCore().videoActivationPolicy = this
        }

        // Cancelling stops onFinish from touching the binding after destruction.
        timerCountDownTimer?.cancel()
        timerCountDownTimer = null

        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

    }

    private fun initListeners() {
        binding.run {
            hangUp.setOnClickListener {
                val core = LinphoneService.getCore()
                // Prefers the current call and falls back to the first listed call; with no calls
                // the tap does nothing.
                if (core.callsNb > 0) {
                    var call = core.currentCall
                    if (call == null) call = core.calls[0]
                    call?.terminate()
                }
            }
            // Audio goes to the speaker at setup; each later callState emission picks speaker or
            // earpiece.
            LinphoneService.getInstance().audioManager.routeAudioToSpeaker()
            toggleVideo.setOnClickListener {
                sipViewModel.toggleVideo()
            }
            toggleCamera.setOnClickListener {
                // Permissions are requested if missing, but the switch runs without waiting for
                // the answer.
                checkAndRequestCallPermissions()
                switchCamera()
            }
            toggleMicro.setOnClickListener {
                sipViewModel.toggleMicrophone()
            }
            toggleSpeaker.setOnClickListener {
                sipViewModel.toggleSpeaker()
            }

        }
    }

    private fun initObservers() {
        // Every emission reapplies all toggles at once: microphone enable, video state, speaker
        // icon and audio route, and it rechecks permissions too.
        collectFlow(sipViewModel.callState) {
            checkAndRequestCallPermissions()
            binding.toggleMicro.setImageResource(it.microphoneResId)
            LinphoneService.getCore().enableMic(it.microphoneActive)
            toggleVideo(it.videoActive, it.videoResId)
            binding.toggleSpeaker.setImageResource(it.speakerResId)
            val audioManager = LinphoneService.getInstance().audioManager
            if (it.speakerActive) audioManager.routeAudioToSpeaker()
            else audioManager.routeAudioToEarPiece()
        }
    }


    /**
     * Sets the policy to automatic on every call, then renegotiates the call with video on or off.
     */
    private fun toggleVideo(videoActive: Boolean, videoResId: Int) {
        LinphoneService.getCore().videoActivationPolicy.apply {
            automaticallyInitiate = true
            automaticallyAccept = true
            LinphoneService.getCore().videoActivationPolicy = this
        }
        binding.toggleVideo.setImageResource(videoResId)
        if (videoActive) addVideo()
        else removeVideo()
    }

    private fun addVideo() {
        val core = LinphoneService.getCore()
        // Without a current call nothing changes here, though the icon was already updated by the
        // caller.
        val call = core.currentCall ?: return
        // Parameters start from the call's current ones, so only the video flag differs when
        // update sends them to the peer.
        val params = core.createCallParams(call)
        params.enableVideo(true)
        call.update(params)
        binding.remoteVideoSurface.visible()
        binding.localPreviewVideoSurface.visible()
    }

    private fun removeVideo() {
        val core = LinphoneService.getCore()
        val call = core.currentCall ?: return
        val params = core.createCallParams(call)
        params.enableVideo(false)
        call.update(params)
        binding.remoteVideoSurface.gone()
        binding.localPreviewVideoSurface.gone()
    }

    private fun switchCamera() {
        val core = LinphoneService.getCore() ?: return
        val currentDevice = core.videoDevice
        val devices = core.videoDevicesList
        // Picks the first device that is neither the current one nor the static-picture device;
        // with two cameras this alternates between them, and with none suitable the device stays
        // the same.
        for (camera in devices) {
            if (camera != currentDevice && camera != "StaticImage: Static picture") {
                core.videoDevice = camera
                break
            }
        }
        val call = core.currentCall ?: return
        // Updating with null parameters renegotiates so the call starts using the newly chosen
        // camera.
        call.update(null)

    }

    private fun configureSipAccount() {
        startCall()
    }

    private fun startCall() {
        val core = LinphoneService.getCore()
        // The stored account is the user part and SP_SIP_DOMAIN the host: account A and domain D
        // give "sip:A@D".
        val domain = App.sharedPref.getString("SP_SIP_DEFOULT_ACCOUNT", "")
        val localAddress =
            App.sharedPref.getString("SP_SIP_DOMAIN", "")
        val remoteSipAddress = "sip:$domain@$localAddress"
        // If the URL cannot be interpreted, remoteAddress is null and no call is placed.
        val remoteAddress = core.interpretUrl(remoteSipAddress)
        // Passing null yields default parameters for a new call.
        val params = core.createCallParams(null)

        if (remoteAddress != null) {
            core.inviteAddressWithParams(remoteAddress, params)
        }
    }

    override fun onUserLeaveHint() {
        // Picture-in-picture is entered only when the device reports the feature and runs API 24
        // or later.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE) &&
            Version.sdkAboveOrEqual(Version.API24_NOUGAT_70)
        ) {
            enterPictureInPictureMode()
        }
    }


    private fun resizePreview() {
        val core = LinphoneService.getCore()
        if (core.callsNb > 0) {
            var call = core.currentCall
            if (call == null) call = core.calls[0]
            if (call == null)
                return

            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            // The preview is a quarter of the screen height.
            val previewHeight = metrics.heightPixels / 4


            var videoSize = call.currentParams.sentVideoDefinition
            // Before any video is sent the sent definition can be zero-sized, so the core's
            // preferred definition is used instead.
            if (videoSize.width == 0 || videoSize.height == 0) {
                videoSize = core.preferredVideoDefinition
            }

            // Width keeps the video's aspect ratio: a 1920-pixel screen gives a height of 480, and
            // a 640x480 definition gives 480*640/480 = 640.
            val previewWidth = previewHeight * videoSize.width / videoSize.height
            val layoutParams = RelativeLayout.LayoutParams(previewWidth, previewHeight)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


    }

    private fun checkAndRequestCallPermissions() {
        // Only permissions not yet granted are collected, and the request with code 0 is made only
        // when at least one is missing.
        val permissionsList = ArrayList<String>()
        val recordAudio = packageManager.checkPermission(
            Manifest.permission.RECORD_AUDIO,
            packageName
        )
        val camera =
            packageManager.checkPermission(Manifest.permission.CAMERA, packageName)
        if (recordAudio != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.RECORD_AUDIO)
        }
        if (camera != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.CAMERA)
        }
        if (permissionsList.size > 0) {
            ActivityCompat.requestPermissions(
                this,
                permissionsList.toTypedArray(),
                0
            )
        }
    }
}
