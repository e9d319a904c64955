/*
 * Shows a full-screen dialog that fills a progress bar over three seconds, then sends an SMS built
 * from the user's profile and location and opens a call to 122. While the view is created, it
 * takes coordinates from a fresh GPS fix, or from the Location given to newInstance when GPS is
 * off. It asks ProfileViewModel to resolve an address, and an observer stores the result for the
 * message. The timer is built in onViewCreated, started in onStart and cancelled in onStop and
 * onDestroyView, so leaving before it finishes sends nothing.
 */
package ru.renneto.service122.menu.home.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.R
import ru.renneto.service122.databinding.DialogMainButtonBinding
import ru.renneto.service122.helpers.location.LocationManager
import ru.renneto.service122.helpers.sms.Sms
import ru.renneto.service122.helpers.sms.SmsTypes
import ru.renneto.service122.helpers.sms.UtilsSim
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.menu.home.helpers.HomeUtils
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel

@AndroidEntryPoint
class MainButtonDialog : Hilt_MainButtonDialog() {
    @Inject
    lateinit var locationManager: LocationManager
    private val profileViewModel: ProfileViewModel by viewModels()

    private var binding: DialogMainButtonBinding? = null

    private var latitude: Double? = null
    private var longitude: Double? = null
    private var _address = ""

    private var timer: CountDownTimer? = null

    companion object {
        /**
         * Held in the companion, so every instance reads whatever the most recent newInstance call
         * stored. It is read only when GPS is disabled.
         */
        var location_: Location? = null

        fun newInstance(location: Location?): MainButtonDialog {
            location_ = location
            return MainButtonDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogMainButtonBinding.inflate(inflater, container, false)
        loadLocation()
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initTimer()

        this.dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.CENTER)
        }
    }

    private fun loadLocation() {
        // With GPS on, the coordinates arrive later through the callback and stay null until then.
        // A null location leaves them unset, so an SMS sent before a fix carries no coordinates.
        if (UtilsUI.isGpsEnabled()) {
            locationManager.getUpdatedLocation {
                it?.let { location ->
                    latitude = location.latitude
                    longitude = location.longitude

                    try {
                        profileViewModel.loadAddressByCoordinates(
                            latitude = location.latitude.toString(),
                            longitude = location.longitude.toString()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            latitude = location_?.latitude
            longitude = location_?.longitude
        }

        with(profileViewModel) {
            // Only a successful event with data replaces _address. Otherwise it stays empty and
            // makeSmsTextMessage leaves the address out.
            addressLoadingStartResponse.observe(viewLifecycleOwner) { event ->
                if (event.status == Status.SUCCESS && event.data != null) _address =
                    event.data!!.address
            }
        }
    }

    private fun prepareSms() {
        //send sms
        sendSms(makeSmsTextMessage())
    }

    private fun initTimer() {
        // Runs for 3000 ms with a tick every 10 ms. Progress is the elapsed time in milliseconds,
        // so 1200 ms remaining gives progress 1800.
        timer = object : CountDownTimer(3000, 10) {
            override fun onTick(millisUntilFinished: Long) {
                binding?.layoutMainBtn?.pbMainBtn?.progress = (3000 - millisUntilFinished).toInt()
            }

            override fun onFinish() {
                // The last tick need not land on zero, so the bar is set to its full 3000 here.
                binding?.layoutMainBtn?.pbMainBtn?.progress = 3000

                //sms and phone call action
                prepareSms()
                phoneCall()
            }
        }
    }

    private fun makeSmsTextMessage(): String {
        val builder = Sms.Builder(SmsTypes.CALL)

        builder.name = (HomeUtils.getName(profileViewModel.profileInfo))
        builder.phone = (profileViewModel.profileInfo.phone)

        // Coordinates are added only when both are known. Each is passed through UtilsUI.cutDouble
        // with 7 before being turned into text.
        if (latitude != null && longitude != null) {
            builder.currentLatitude = (UtilsUI.cutDouble(latitude!!, 7).toString())
            builder.currentLongitude = (UtilsUI.cutDouble(longitude!!, 7).toString())
        }

        if (_address.isNotEmpty()) builder.address = (_address)

        return builder.build()
    }

    override fun onStart() {
        super.onStart()
        // CountDownTimer.start begins again from the full duration, so coming back after onStop
        // restarts the three-second countdown.
        timer?.start()
    }

    override fun onStop() {
        super.onStop()

        timer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Binding is already null here, and onTick reaches the progress bar only through safe
        // calls.
        timer?.cancel()
        timer = null

        latitude = null
        longitude = null
    }

    private fun phoneCall() {
        // ACTION_CALL places the call directly and is used only with the call permission. Without
        // it, ACTION_DIAL opens the dialer with the number filled in.
        val intent =
            if (UtilsPermissions.isCallPermissionGranted()) Intent(Intent.ACTION_CALL) else Intent(
                Intent.ACTION_DIAL
            )
        intent.data = Uri.parse("tel:122")
        intent.flags = (Intent.FLAG_ACTIVITY_NO_USER_ACTION or Intent.FLAG_ACTIVITY_NEW_TASK)
        this.dismiss()
        startActivity(intent)
    }

    private fun sendSms(text: String) {
        // Without the SMS permission no message is sent, but the call still follows.
        if (UtilsPermissions.isSmsPermissionGranted()) UtilsSim.sendSms(
            text,
            requireContext(),
            "SMS_SENT",
            "SMS_DELIVERED"
        )
    }
}
