/*
 * Confirms ending the route held in TourismViewModel.sharedRoute, with all labels taken from
 * string resources. On confirm, it cancels the tagged location work, then marks the route not
 * ongoing with status "Ended" and the current end time. It passes the route to
 * RouteViewModel.finishRoute, saves it to Realm and schedules one final LocationWorker run
 * carrying the route id and a status code. ongoingRoute is cleared whether or not sharedRoute was
 * set. Cancel only dismisses.
 */
package ru.renneto.service122.menu.tourism.views.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.db.RealmInit
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentDialogBinding
import ru.renneto.service122.menu.tourism.helpers.LocationWorker
import ru.renneto.service122.menu.tourism.viewModels.RouteViewModel
import ru.renneto.service122.menu.tourism.viewModels.TourismViewModel

@AndroidEntryPoint
class RouteEndDialogFragment : Hilt_RouteEndDialogFragment() {

    private lateinit var binding: FragmentDialogBinding
    private lateinit var routeViewModel: RouteViewModel
    private lateinit var tourismViewModel: TourismViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDialogBinding.inflate(
            inflater,
            container,
            false
        )
        tourismViewModel = ViewModelProvider(requireActivity())[TourismViewModel::class.java]
        routeViewModel = ViewModelProvider(requireParentFragment())[RouteViewModel::class.java]
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        initListeners()
    }

    private fun configureViews() {
        binding.tvTitle.text = getString(R.string.dialog_end_route_title)
        binding.tvAction.text = getString(R.string.dialog_end_route_positive)
        binding.tvCancel.text = getString(R.string.dialog_end_route_negative)
    }

    private fun initListeners() {
        binding.tvAction.setOnClickListener {
            // Cancellation comes before the single run is scheduled below. If that run carried the
            // same tag, reversing the order would cancel it too.
            WorkManager.getInstance(App.instance).cancelAllWorkByTag("LocationWorker")
            tourismViewModel.sharedRoute?.apply {
                isOngoing = false
                status = "Ended"
                // Wall-clock time in milliseconds since the epoch.
                actualEndTimestamp = System.currentTimeMillis()
                // The route fields are changed before finishRoute and the Realm write, so both
                // receive the ended state.
                routeViewModel.finishRoute(this, true)
                RealmInit.instance.insertOrUpdate(this)

                // One last location update marking the route as ended
                val singleLocationUpdateInit = Data.Builder()
                    .putString("routeId", routeId)
                    .putInt("status", 2)
                    .build()

                // Scheduled only when sharedRoute is set, so the routeId read above comes from it.
                LocationWorker.scheduleSingle(singleLocationUpdateInit)
            }
            // This sits outside the apply block, so ongoingRoute is cleared even when sharedRoute
            // is null and nothing else ran.
            tourismViewModel.ongoingRoute.value = null
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The click handler reads sharedRoute before dismiss, so this reset comes after it; a
        // configuration change keeps it for the recreated dialog.
        if (activity?.isChangingConfigurations != true) {
            tourismViewModel.sharedRoute = null
        }
    }

    companion object {
        fun newInstance() =
            RouteEndDialogFragment().apply {
                // The bundle is empty because this dialog reads no arguments.
                arguments = Bundle()
            }
    }
}
