/*
 * Confirms deletion of the route held in TourismViewModel.sharedRoute, using a title and button
 * labels passed as arguments. The view models are fetched in onCreateView, so they exist before
 * onViewCreated fills the labels and attaches the listeners. On confirm, the route is flagged
 * needToDelete and written to Realm. If it is the ongoing route, location work is cancelled and
 * ongoingRoute is cleared. The route is then passed to RouteViewModel.deleteRoute, and the dialog
 * dismisses itself and pops the back stack. Cancel only dismisses.
 */
package ru.renneto.service122.menu.tourism.views.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.db.RealmInit
import ru.renneto.service122.App
import ru.renneto.service122.databinding.FragmentDialogBinding
import ru.renneto.service122.menu.tourism.viewModels.RouteViewModel
import ru.renneto.service122.menu.tourism.viewModels.TourismViewModel

@AndroidEntryPoint
class RouteDeleteDialogFragment() : Hilt_RouteDeleteDialogFragment() {
    /**
     * These lazy values read their arguments on first use, in configureViews. A missing key throws
     * there, so the dialog must be built with newInstance.
     */
    private val title by lazy { requireArguments().getString(TITLE_ARG)!! }
    private val positiveText by lazy { requireArguments().getString(POSITIVE_TEX_ARG)!! }
    private val negativeText by lazy { requireArguments().getString(NEGATIVE_TEXT_ARG)!! }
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
        binding.tvTitle.text = title
        binding.tvAction.text = positiveText
        binding.tvCancel.text = negativeText
    }

    private fun initListeners() {
        binding.tvAction.setOnClickListener {
            // The Realm write happens only when sharedRoute is set. The deleteRoute call further
            // down asserts that sharedRoute is non-null, so confirming requires it to be set.
            tourismViewModel.sharedRoute?.let {
                it.needToDelete = true
                RealmInit.instance.insertOrUpdate(it)
            }
            // Deleting the ongoing route also stops location tracking
            if (tourismViewModel.ongoingRoute.value == tourismViewModel.sharedRoute) {
                // Cancels every WorkManager job tagged LocationWorker through the application
                // context, so the fragment's own lifecycle does not limit it.
                WorkManager.getInstance(App.instance).cancelAllWorkByTag("LocationWorker")
                tourismViewModel.ongoingRoute.value = null
            }
            routeViewModel.deleteRoute(tourismViewModel.sharedRoute!!, true)
            dismiss()
            // Pops the back stack of the fragment manager this dialog was added to, which is the
            // parent fragment's child manager that RouteViewModel's scope also implies. The pop is
            // asynchronous.
            parentFragmentManager.popBackStack()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared on destroy (but kept across a configuration change), so both the delete and
        // the cancel path drop the shared route.
        if (activity?.isChangingConfigurations != true) {
            tourismViewModel.sharedRoute = null
        }
    }

    companion object {
        /**
         * These keys are private, and newInstance is the only code that writes them into the
         * bundle.
         */
        private const val TITLE_ARG = "title"
        private const val POSITIVE_TEX_ARG = "positiveText"
        private const val NEGATIVE_TEXT_ARG = "negativeText"

        fun newInstance(
            title: String,
            positiveText: String,
            negativeText: String
        ) =
            RouteDeleteDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE_ARG, title)
                    putString(POSITIVE_TEX_ARG, positiveText)
                    putString(NEGATIVE_TEXT_ARG, negativeText)
                }
            }
    }
}
