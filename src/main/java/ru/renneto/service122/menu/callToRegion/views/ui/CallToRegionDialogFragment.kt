/*
 * Shows a confirmation dialog for calling the emergency number of one region, which is identified
 * by the name passed in its arguments. When the view is created, it finds that region by name
 * among all regions from the view model, sets the title and wires the buttons. Tapping call closes
 * the dialog and starts a call or dialer intent with the region's emergency phone; tapping cancel
 * only closes it.
 */
package ru.renneto.service122.menu.callToRegion.views.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.db.realmModels.RegionRealmModel
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentDialogCallToRegionBinding
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel

@AndroidEntryPoint
class CallToRegionDialogFragment : Hilt_CallToRegionDialogFragment() {

    private lateinit var binding: FragmentDialogCallToRegionBinding

    /**
     * Throws if the arguments lack this key, so callers must set it after newInstance, which
     * supplies an empty bundle.
     */
    private val regionName by lazy {
        requireArguments().getString(REGION_ARG)!!
    }

    private lateinit var regionRealmModel: RegionRealmModel

    private lateinit var regionsViewModel: RegionsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogCallToRegionBinding.inflate(
            inflater, container, false
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        regionsViewModel = ViewModelProvider(this)[RegionsViewModel::class.java]

        // Throws if no region has exactly this name, so the name passed in must come from the same
        // region list.
        regionRealmModel = regionsViewModel.getAllRegions().find { it.name == regionName }!!
        configureViews()
        initListeners()
    }

    private fun configureViews() {
        // The title is the localized prefix, a colon, a line break and then the region name.
        val title = "${R.string.call_to_another_region_dialog_fragment_title.let{
            getString(it)
        }}:\n$regionName"
        binding.tvTitle.text = title
    }

    private fun initListeners() {
        binding.tvCall.setOnClickListener{
            phoneCall()
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private fun phoneCall() {
        // A direct call is placed only when call permission is granted; otherwise the dialer opens
        // with the number filled in for the user to confirm.
        val dialIntent: Intent = if (UtilsPermissions.isCallPermissionGranted()) {
            Intent(Intent.ACTION_CALL)
        } else {
            Intent(Intent.ACTION_DIAL)
        }
        dialIntent.data = Uri.parse("tel:${regionRealmModel.emergencyPhone}")
        dialIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION
        dismiss()
        startActivity(dialIntent)
    }

    companion object {
        private const val REGION_ARG = "regionName"
        fun newInstance(): CallToRegionDialogFragment {
            val args = Bundle()
            val fragment = CallToRegionDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
