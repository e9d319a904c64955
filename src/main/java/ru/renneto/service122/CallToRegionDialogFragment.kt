/*
 * Dialog that asks the user to confirm a call to one region's emergency phone number. On view
 * creation it reads the region name from its arguments, finds the matching region among
 * RegionsViewModel's regions, and shows the name in the title. The call button dismisses the
 * dialog and then either calls directly or opens the dialer. Cancel only dismisses the dialog.
 */
package ru.renneto.service122

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.db.realmModels.RegionRealmModel
import ru.renneto.service122.databinding.FragmentDialogCallToRegionBinding
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel

@AndroidEntryPoint
class CallToRegionDialogFragment : Hilt_CallToRegionDialogFragment() {

    companion object {
        /**
         * Argument key under which the region name must be stored.
         */
        private const val REGION_ARG = "regionName"

        fun newInstance(): ru.renneto.service122.menu.callToRegion.views.ui.CallToRegionDialogFragment {
            val args = Bundle()
            val fragment = ru.renneto.service122.menu.callToRegion.views.ui.CallToRegionDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Read lazily, first in onViewCreated. It requires a non-null string under REGION_ARG and
     * throws otherwise.
     */
    private val regionName: String by lazy {
        requireArguments().getString(REGION_ARG)!!
    }

    private lateinit var binding: FragmentDialogCallToRegionBinding
    private lateinit var regionsViewModel: RegionsViewModel
    private lateinit var regionRealmModel: RegionRealmModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogCallToRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        regionsViewModel = ViewModelProvider(this).get(RegionsViewModel::class.java)
        // Looks for an exact, case-sensitive name match and takes the first one. It throws if no
        // region has that name.
        regionRealmModel = regionsViewModel.getAllRegions().find { it.name == regionName }!!
        configureViews()
        initListeners()
    }

    private fun configureViews() {
        // Produces, for example, "<title>:\nMoscow", with the region name on its own line.
        binding.tvTitle.text =
            getString(R.string.call_to_another_region_dialog_fragment_title) + ":\n" + regionName
    }

    private fun initListeners() {
        binding.tvCall.setOnClickListener { phoneCall() }
        binding.tvCancel.setOnClickListener { dismiss() }
    }

    private fun phoneCall() {
        // ACTION_CALL places the call at once and needs the call permission. ACTION_DIAL only
        // opens the dialer with the number filled in and needs no permission.
        val intent = if (UtilsPermissions.isCallPermissionGranted())
            Intent(Intent.ACTION_CALL) else Intent(Intent.ACTION_DIAL)
        // The tel: scheme tells the phone app which number to use.
        intent.data = Uri.parse("tel:${regionRealmModel.emergencyPhone}")
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION
        dismiss()
        startActivity(intent)
    }

}
