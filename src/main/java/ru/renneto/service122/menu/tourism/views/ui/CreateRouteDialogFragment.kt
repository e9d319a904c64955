/*
 * Asks the user to confirm creating a route for the interval text passed in through newInstance.
 * It reuses the long-text dialog layout and keeps the positive button dimmed and disabled until
 * the auto-SMS checkbox is ticked. Confirming sets needToCreateRoute to true on the RouteViewModel
 * owned by the parent fragment. Every way of closing the dialog ends in onDismiss, which clears
 * sharedRoute on the activity-scoped TourismViewModel.
 */
package ru.renneto.service122.menu.tourism.views.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentDialogLongTextBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.tourism.viewModels.RouteViewModel
import ru.renneto.service122.menu.tourism.viewModels.TourismViewModel

@AndroidEntryPoint
class CreateRouteDialogFragment :
    Hilt_CreateRouteDialogFragment(R.layout.fragment_dialog_long_text) {

    private val binding by FragmentViewBindingDelegate(FragmentDialogLongTextBinding::class.java, this)
    private lateinit var routeViewModel: RouteViewModel
    private lateinit var tourismViewModel: TourismViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TourismViewModel is scoped to the activity and RouteViewModel to the parent fragment.
        // requireParentFragment throws unless the dialog was shown from a parent fragment's child
        // fragment manager.
        tourismViewModel = ViewModelProvider(requireActivity())[TourismViewModel::class.java]
        routeViewModel = ViewModelProvider(requireParentFragment())[RouteViewModel::class.java]
        // Registering the listeners before the code below sets the initial disabled state does not
        // trigger the checkbox listener, because only the button's properties change.
        initListeners()

        binding.tvTitle.text = getString(R.string.create_route_dialog_title)
        binding.tvDescription.text = getString(
            R.string.create_route_dialog_description,
            requireArguments().getString(INTERVAL_ARG)!!
        )
        binding.tvPositive.text = getString(R.string.create_route_dialog_positive_btn_text)

        binding.cbAutoSms.visible()

        // The positive button stays disabled until the checkbox is ticked
        binding.tvPositive.alpha = 0.4f
        binding.tvPositive.isEnabled = false
    }

    private fun initListeners() {
        // Keeps the button in step with the checkbox: ticked gives alpha 1 and enabled, unticked
        // gives alpha 0.4 and disabled, the same pair set at startup.
        binding.cbAutoSms.setOnCheckedChangeListener { _, isChecked ->
            when (isChecked) {
                true -> {
                    binding.tvPositive.alpha = 1f
                    binding.tvPositive.isEnabled = true
                }
                false -> {
                    binding.tvPositive.alpha = 0.4f
                    binding.tvPositive.isEnabled = false
                }
            }

        }
        binding.tvPositive.setOnClickListener {
            // The dialog only raises this flag; creating the route is left to whatever reads
            // needToCreateRoute.
            routeViewModel.needToCreateRoute.value = true
            dismiss()
        }
        binding.tvNegative.setOnClickListener { dismiss() }

    }

    /**
     * Runs when the dialog closes through the positive button, the negative button or any other
     * dismissal, so sharedRoute is cleared on each of these paths.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        tourismViewModel.sharedRoute = null
    }

    companion object {
        private const val INTERVAL_ARG = "INTERVAL_ARG"
        /**
         * The interval goes into the arguments bundle so that it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(interval: String) =
            CreateRouteDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(INTERVAL_ARG, interval)
                }
            }
    }
}
