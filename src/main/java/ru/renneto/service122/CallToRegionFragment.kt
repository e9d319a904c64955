/*
 * Bottom sheet that lists region names and filters them as the user types. Each text change
 * rebuilds the list from all regions, keeping names that contain the typed text regardless of
 * case, and passes it to RegionsAdapter. The adapter is created on the first call and only updated
 * after that. It receives childFragmentManager so it can show fragments from within this sheet.
 */
package ru.renneto.service122

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.databinding.BottomFragmentCallToAnotherRegionBinding
import ru.renneto.service122.helpers.baseFragment.BaseBottomFragment
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.menu.callToRegion.views.adapters.RegionsAdapter
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel

@AndroidEntryPoint
class CallToRegionFragment :
    Hilt_CallToRegionFragment(R.layout.bottom_fragment_call_to_another_region) {

    companion object {
        fun newInstance(): CallToRegionFragment {
            val fragment = CallToRegionFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    private val binding by FragmentViewBindingDelegate(
        BottomFragmentCallToAnotherRegionBinding::class.java, this
    )

    private lateinit var regionsViewModel: RegionsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        regionsViewModel = ViewModelProvider(this).get(RegionsViewModel::class.java)
        configureViews()
        initListeners()
    }

    private fun configureViews() {
        // An empty filter matches every name, so all regions are shown at first.
        setRegionsAdapter("")
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.etSearchRegion.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs on every edit, including deletions. Each time it filters the full region list
            // rather than the previous result, so deleting characters widens the list again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRegionsAdapter(s.toString())
            }
        })
    }

    /**
     * Matching ignores case: the alias "mos" keeps "Moscow" and drops "Kazan".
     */
    private fun setRegionsAdapter(regionAlias: String) {
        val regionsNames = regionsViewModel.getAllRegions()
            .map { it.name }
            .filter { it.contains(regionAlias, true) }
        // The first call creates and attaches the adapter. Later calls reuse the same adapter
        // instance and pass it the new list.
        if (binding.rvRegions.adapter == null) {
            binding.rvRegions.adapter =
                RegionsAdapter(regionsNames, childFragmentManager)
            // Tells the RecyclerView that list changes do not change its own size.
            binding.rvRegions.setHasFixedSize(true)
        } else {
            (binding.rvRegions.adapter as? RegionsAdapter)?.update(regionsNames)
        }
    }
}
