/*
 * Shows map search suggestions in a RecyclerView and passes the tapped SuggestItem to the callback
 * given at construction. ListAdapter compares submitted lists with ItemDiffCallback, and the
 * adapter hands the same callback to every view holder it creates. Each bind writes the item's
 * name and distance text and sets the tap listener.
 */
package ru.renneto.service122.menu.map.view.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.yandex.mapkit.search.SuggestItem

import ru.renneto.service122.R

class SuggestAdapter(private val onClick: (SuggestItem) -> Unit) :
    ListAdapter<SuggestItem, SuggestAdapter.ItemViewHolder>(ItemDiffCallback) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.layout_suggest_item, parent, false)
        return ItemViewHolder(view, onClick)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    class ItemViewHolder(itemView: View, val onClick: (SuggestItem) -> Unit) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * The `!!` makes a layout without tvDistance or tvName fail when the holder is created,
         * not later when bind runs.
         */
        private val tvDistance = itemView.findViewById<TextView>(R.id.tvDistance)!!
        private val tvName = itemView.findViewById<TextView>(R.id.tvName)!!

        fun bind(stage: SuggestItem) {
            tvName.text = stage.displayText
            // Distance text may contain a literal "null" placeholder, which is stripped
            tvDistance.text = stage.distance?.text?.replace("null","")
            // The listener is set again on every bind, so a recycled holder reports the item it
            // shows now rather than an earlier one.
            itemView.setOnClickListener {
                onClick.invoke(stage)
            }
        }
    }
}
