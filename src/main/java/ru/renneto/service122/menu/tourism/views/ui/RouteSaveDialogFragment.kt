/*
 * A confirmation dialog, shown inside a parent fragment, that makes the route held in the
 * activity-scoped TourismViewModel the route in progress. onCreateView inflates the layout and
 * takes two shared view models, one from the activity and one from the parent fragment.
 * onViewCreated then sets the texts and wires the clicks. Confirming edits and stores the route,
 * restarts location tracking for it and publishes it as ongoing before dismissing; cancelling only
 * dismisses.
 */
package ru.renneto.service122.menu.tourism.views.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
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
class RouteSaveDialogFragment : Hilt_RouteSaveDialogFragment() {

    /**
     * Assigned in onCreateView, so configureViews and initListeners must not run earlier or this
     * lateinit access throws.
     */
    private lateinit var binding: FragmentDialogBinding
    private lateinit var tourismViewModel: TourismViewModel
    private lateinit var routeViewModel: RouteViewModel

    companion object {
        /**
         * Attaches an empty argument bundle, since the dialog reads all its state from the shared
         * view models.
         */
        fun newInstance(): RouteSaveDialogFragment {
            val args = Bundle()
            val fragment = RouteSaveDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentDialogBinding.inflate(inflater, container, false)

        // Get TourismViewModel instance of activity
        tourismViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(
            TourismViewModel::class.java
        )
        // Get RouteViewModel instance of parent fragment
        routeViewModel = ViewModelProvider(requireParentFragment() as ViewModelStoreOwner)
            .get(RouteViewModel::class.java)

        return binding.root
    }

    /**
     * Runs after onCreateView, so binding and both view models are already set here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        configureViews()
        initListeners()
    }

    private fun configureViews() {
        with(binding) {
            tvTitle.text = getString(R.string.dialog_edit_in_process_route_title)
            tvAction.text = getString(R.string.dialog_edit_in_process_route_positive)
            tvCancel.text = getString(R.string.dialog_edit_in_process_route_negative)
        }
    }

    private fun initListeners() {

        with(binding) {
            tvAction.setOnClickListener {
                // sharedRoute must be non-null when the button is tapped; each !! in this listener
                // throws otherwise.
                routeViewModel.editRoute(
                    tourismViewModel.sharedRoute!!,
                    true
                )
                // The same route object is written to Realm with insertOrUpdate, replacing any
                // stored record with the same key.
                RealmInit.getInstance()
                    .insertOrUpdate(tourismViewModel.sharedRoute!!)

                // Cancel all possible location tracking works
                WorkManager.getInstance(App.getInstance())
                    .cancelAllWorkByTag("LocationWorker")

                // Tracking work for this route is scheduled only after older work with the
                // LocationWorker tag is cancelled.
                val inputData: Data = Data.Builder()
                    .putString("routeId", tourismViewModel.sharedRoute!!.routeId)
                    .putInt("status", 1)
                    .build()
                LocationWorker.scheduleSingle(inputData)

                // Observers see the route as ongoing only after it is stored and tracking is
                // scheduled.
                tourismViewModel.ongoingRoute.value = tourismViewModel.sharedRoute
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
    }
}
