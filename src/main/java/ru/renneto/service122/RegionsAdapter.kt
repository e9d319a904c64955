/*
 * Shows region names in a RecyclerView and opens a call dialog for the tapped region. Each row
 * binds one name from regionNames, and tapping the row builds a CallToRegionDialogFragment that
 * carries that name under the "regionName" argument key, then shows it on the given fragment
 * manager. update replaces the whole list and redraws the rows.
 */
package ru.renneto.service122

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ru.renneto.service122.databinding.ItemRegionBinding
import ru.renneto.service122.menu.callToRegion.views.ui.CallToRegionDialogFragment

class RegionsAdapter(
    private var regionNames: List<String>,
    private val childFragmentManager: FragmentManager
) : RecyclerView.Adapter<RegionsAdapter.RegionViewHolder>() {

    class RegionViewHolder(val binding: ItemRegionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val binding = ItemRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RegionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val region = regionNames[position]
        holder.binding.tvRegionName.text = region
        holder.binding.clRegion.setOnClickListener {
            val callToRegionDialogFragment =
                childFragmentManager.findFragmentByTag("CallToRegionDialogFragment")
            // The tag lookup keeps a second dialog from being added while one with the same tag is
            // still in the manager, so a tap in that case does nothing.
            if (callToRegionDialogFragment == null) {
                val fragment = CallToRegionDialogFragment.newInstance()
                val bundle = Bundle()
                bundle.putString("regionName", region)
                fragment.arguments = bundle
                fragment.show(
                    childFragmentManager,
                    "CallToRegionDialogFragment"
                )
            }
        }
    }

    override fun getItemCount() = regionNames.size

    fun update(regions: List<String>) {
        this.regionNames = regions
        // With no diff, every visible row is rebound after a swap.
        notifyDataSetChanged()
    }
}
