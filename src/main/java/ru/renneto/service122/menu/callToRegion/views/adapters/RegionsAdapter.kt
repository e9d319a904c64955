/*
 * Binds region names to list rows and, when a row is tapped, opens the call dialog for that region
 * through the given fragment manager. The update method replaces the whole name list and redraws
 * every row.
 */
package ru.renneto.service122.menu.callToRegion.views.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import ru.renneto.service122.databinding.ItemRegionBinding
import ru.renneto.service122.menu.callToRegion.views.ui.CallToRegionDialogFragment

class RegionsAdapter(
    private var regionNames: List<String>,
    private val childFragmentManager: FragmentManager,
) : RecyclerView.Adapter<RegionsAdapter.RegionViewHolder>() {

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        val regionName = regionNames[position]
        holder.binding.tvRegionName.text = regionName

        // Checking the tag first means that rapid repeated taps show at most one dialog at a time.
        holder.binding.clRegion.setOnClickListener{
            if (childFragmentManager.findFragmentByTag("CallToRegionDialogFragment") == null) {
                CallToRegionDialogFragment.newInstance().apply {
                    val bundle = Bundle()
                    // This key must match the one the dialog reads its region name from.
                    bundle.putString("regionName", regionName)
                    arguments = bundle
                }.show(childFragmentManager, "CallToRegionDialogFragment")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val binding = ItemRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RegionViewHolder(binding)
    }

    fun update(regions: List<String>) {
        this.regionNames = regions
        // The whole list is rebound because no per-item change information is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = regionNames.size

    class RegionViewHolder(val binding: ItemRegionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
