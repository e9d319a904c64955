/*
 * Shows an about screen with the app version, contact links and a hidden debug panel, and lists
 * the VoIP core's audio codecs as a checklist that turns them on or off. onViewCreated gets three
 * activity-scoped view models first, because configureViews reads the current region through the
 * regions view model; after that it fills the text views, wires the listeners and builds the codec
 * list. The region is looked up by the code stored in shared preferences, and the SIP, port and
 * STUN values come straight from those preferences. Five taps on the title swap the about block
 * for the debug block and open a debug phone dialog.
 */
package ru.renneto.service122.menu.settings.views.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import org.linphone.core.PayloadType
import ru.renneto.network.network.TokenHolder
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.BottomFragmentAboutAppBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.services.LinphoneService
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.home.ui.DebugTelephoneChangeBottomFragment
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel
import ru.renneto.service122.menu.sip.viewModel.SipViewModel

@AndroidEntryPoint
class AboutAppFragment :
    Hilt_AboutAppFragment(R.layout.bottom_fragment_about_app) {

    private val binding: BottomFragmentAboutAppBinding by FragmentViewBindingDelegate(
        BottomFragmentAboutAppBinding::class.java,
        this
    )
    private lateinit var profileViewModel: ProfileViewModel
    private var pausedIndex = 0
    private lateinit var sipViewModel: SipViewModel
    private lateinit var regionsViewModel: RegionsViewModel
    var countClick = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view models are scoped to the activity, so this fragment shares their state with
        // other screens of the same activity. They must be assigned before configureViews, which
        // calls regionsViewModel.
        profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
        regionsViewModel = ViewModelProvider(requireActivity())[RegionsViewModel::class.java]
        sipViewModel = ViewModelProvider(requireActivity())[SipViewModel::class.java]

        configureViews()
        initListeners()

        // voip dump payload

        val linearView: MutableList<String> = ArrayList()
        // Rows are added in the order of the core's audioPayloadTypes, so list position i maps to
        // payload i. The pre-check loop and the click handler both rely on this.
        for (e in LinphoneService.getCore().audioPayloadTypes) {
            linearView.add(e.mimeType + " " + e.type)
        }

        val adapter: ArrayAdapter<*> =
            ArrayAdapter(requireContext(), android.R.layout.simple_list_item_multiple_choice, linearView)

        binding.listView.adapter = adapter

        // Multiple choice mode lets each row keep its own checked state, which the click handler
        // reads back.
        binding.listView.choiceMode = ListView.CHOICE_MODE_MULTIPLE

        // Pre-checks the rows whose codec is already enabled, so the list matches the core's
        // current state.
        LinphoneService.getCore().audioPayloadTypes.forEachIndexed { i, audioPayloadType: PayloadType ->
            if (audioPayloadType.enabled()) {
                binding.listView.setItemChecked(i, true)
            }
        }

        binding.listView.onItemClickListener =
            OnItemClickListener { parent, view, position, id ->
                val audioPayloadType: PayloadType =
                    LinphoneService.getCore().audioPayloadTypes[position]
                // When this listener runs, the ListView has already toggled the row, so the codec
                // takes the row's new checked state.
                audioPayloadType.enable(binding.listView.isItemChecked(position))
            }

        binding.listView.setRotation(90f)
        // end voip dump payload
    }

    private fun configureViews() {

        val pInfo = requireActivity().packageManager.getPackageInfo(
            requireActivity().packageName, 0
        )
        val version = pInfo.versionName


        binding.tvAppVersion.text = "${App.instance.getString(R.string.app_version)}: $version"

        // A missing or non-numeric stored code falls back to -1. For example, "abc" gives -1L, and
        // that value is still passed to getRegion.
        val regionCode = App.sharedPref.getString("SP_CURRENT_REGION_CODE", "-1")?.toLongOrNull() ?: -1L
        val region = regionsViewModel.getRegion(regionCode)
        binding.text1.text = "Access Token: ${TokenHolder.accessToken}"
        binding.text2.text = "regionName: ${region.name}"
        // Shows the raw stored string, so it can differ from the parsed code above. It is blank
        // when nothing is stored, while the parsed value would be -1.
        binding.text3.text =
            "regionCode: ${App.sharedPref.getString("SP_CURRENT_REGION_CODE", "") ?: ""}"
        binding.tvMainUrl.text = "Main url: https://main.backend.prod.app.example"


        // Builds account@domain from two stored strings. If neither is stored, the line reads "SIP
        // address: @".
        binding.text4.text =
            "SIP address: ${App.sharedPref.getString("SP_SIP_DEFOULT_ACCOUNT", "")!!}@${
                App.sharedPref.getString(
                    "SP_SIP_DOMAIN",
                    ""
                )!!
            }"

        binding.text5.text = "chatRestUrl: ${region.chatRestUrl}"
        binding.text6.text = "chatSocketUrl: ${region.chatSocketUrl}"
        binding.text7.text = "regionRestUrl: ${region.regionRestUrl}"

        binding.text8.text = "Main: is STAGE = false /regions/ "

        binding.text9.text = "sip_url: ${region.sipRegionUrl}"
        // A missing port shows as 0.
        binding.text10.text = "sip_port ${App.sharedPref.getInt("SP_SIP_PORT", 0)}"
        binding.text11.text = "sip_stun ${App.sharedPref.getString("SP_SIP_STUN", "")}"

        // Starts on the about block. The debug block stays hidden until the title tap sequence.
        visible(binding.llAbout)
        gone(binding.llDebugInfo)
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener {
            this.dismiss()
        }

        binding.tvContactEmail.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            // Checks for an app that handles mailto before starting the activity, because
            // startActivity with no handler would throw. If there is none, a toast asks for an
            // email client instead.
            if (intent.resolveActivity(requireActivity().packageManager) == null) {
                Toast.makeText(
                    requireContext(),
                    App.instance.getString(R.string.email_client_required),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // The recipient is the text shown in the contact view, wrapped in a one-element
                // array as EXTRA_EMAIL expects.
                intent.putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf<String>(binding.tvContactEmail.text.toString())
                )
                intent.putExtra(Intent.EXTRA_SUBJECT, App.instance.getString(R.string.app_feedback))
                startActivity(intent)
            }
        }


        binding.tvContactPhone1.setOnClickListener {
            openPhoneIntent(binding.tvContactPhone1.text.toString())
        }
        binding.tvContactPhone2.setOnClickListener {
            openPhoneIntent(binding.tvContactPhone2.text.toString())
        }

        setTitleClick()
    }

    // Every fifth tap on the title switches to the debug info and opens the debug phone dialog
    private fun setTitleClick() {
        binding.tvTitle.setOnClickListener {
            if (countClick == 4) {
                countClick = 0
                visible(binding.llDebugInfo)
                gone(binding.llAbout)
                DebugTelephoneChangeBottomFragment.newInstance()
                    .show(
                        childFragmentManager,
                        DebugTelephoneChangeBottomFragment.javaClass.name
                    )
            } else {
                // Any tap other than the fifth restores the about block. Tapping after the debug
                // panel opens hides it again, and that tap counts as the first of a new cycle.
                gone(binding.llDebugInfo)
                visible(binding.llAbout)
                countClick++
            }
        }
    }

    private fun openPhoneIntent(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills the dialer with the number and the user places the call, so no
        // call permission is needed.
        intent.data = Uri.parse("tel:$phoneNumber")
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION
        startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        pausedIndex = 0
    }

    companion object {
        /**
         * Attaches an empty argument bundle; no values are passed in.
         */
        fun newInstance(): AboutAppFragment = AboutAppFragment().apply {
            arguments = Bundle()
        }
    }
}
