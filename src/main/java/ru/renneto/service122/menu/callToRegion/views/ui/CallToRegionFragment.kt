/*
 * Displays a searchable list of region names from which the user picks one to call. When the view
 * is created, the list is filled with every region. Each text change in the search field filters
 * the names again and feeds them to the same adapter. Row taps open the call dialog as a child of
 * this fragment, and the close icon dismisses it.
 */
package ru.renneto.service122.menu.callToRegion.views.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.R
import ru.renneto.service122.databinding.BottomFragmentCallToAnotherRegionBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.menu.callToRegion.views.adapters.RegionsAdapter
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel

@AndroidEntryPoint
class CallToRegionFragment :
    Hilt_CallToRegionFragment(R.layout.bottom_fragment_call_to_another_region) {

    private val binding: BottomFragmentCallToAnotherRegionBinding by FragmentViewBindingDelegate(
        BottomFragmentCallToAnotherRegionBinding::class.java,
        this
    )

    private lateinit var regionsViewModel: RegionsViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        regionsViewModel = ViewModelProvider(this)[RegionsViewModel::class.java]
        configureViews()
        initListeners()
    }

    private fun configureViews() {
        // An empty filter matches every name, so all regions show at first.
        setRegionsAdapter("")
    }

    private fun initListeners() {
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.etSearchRegion.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setRegionsAdapter(s.toString())
            }

        })
    }

    private fun setRegionsAdapter(regionAlias: String) {
        // This is a case-insensitive substring match; for example, typing "sk" keeps any name that
        // contains "Sk" anywhere.
        val regions =
            regionsViewModel.getAllRegions().map { it.name }.filter { it.contains(regionAlias, true) }
        // The adapter is created only once; later searches swap its data instead of building a new
        // adapter.
        if (binding.rvRegions.adapter == null) {
            // Passing the child fragment manager lets the adapter's dialog be tracked and kept to
            // a single copy under this fragment.
            binding.rvRegions.adapter = RegionsAdapter(regions, childFragmentManager)
            binding.rvRegions.setHasFixedSize(true)
        } else {
            val adapter = binding.rvRegions.adapter
            val regionAdapter = adapter as? RegionsAdapter
            regionAdapter?.update(regions)
        }
    }

    companion object {
        fun newInstance(): CallToRegionFragment {
            val args = Bundle()
            val fragment = CallToRegionFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
