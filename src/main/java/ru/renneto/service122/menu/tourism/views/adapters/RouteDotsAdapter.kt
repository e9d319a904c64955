/*
 * Shows a fixed number of identical dot items. The count is set once in the constructor, and the
 * binder leaves each inflated dot exactly as its layout defines it.
 */
package ru.renneto.service122.menu.tourism.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.renneto.service122.databinding.ItemRouteDotBinding

class RouteDotsAdapter(private val size: Int) :
    RecyclerView.Adapter<RouteDotsAdapter.RouteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RouteViewHolder {
        val binding = ItemRouteDotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RouteViewHolder(binding)
    }

    override fun getItemCount() = size

    /**
     * Nothing to bind, since every dot looks the same.
     */
    override fun onBindViewHolder(holder: RouteViewHolder, position: Int) {
    }

    class RouteViewHolder(val binding: ItemRouteDotBinding) : RecyclerView.ViewHolder(binding.root)
}
