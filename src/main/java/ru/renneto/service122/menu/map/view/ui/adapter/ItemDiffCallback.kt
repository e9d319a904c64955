/*
 * Tells DiffUtil how to match map search suggestions between the old and new lists.
 */
package ru.renneto.service122.menu.map.view.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import com.yandex.mapkit.search.SuggestItem

/** Suggestions are the same place when their uri (else their text) matches. */
object ItemDiffCallback : DiffUtil.ItemCallback<SuggestItem>() {
    override fun areItemsTheSame(oldItem: SuggestItem, newItem: SuggestItem) =
        (oldItem.uri ?: oldItem.displayText) == (newItem.uri ?: newItem.displayText)

    /**
     * Rows with the same identity but a different displayText or distance text are rebound in
     * place, not reinserted.
     */
    override fun areContentsTheSame(oldItem: SuggestItem, newItem: SuggestItem) =
        oldItem.displayText == newItem.displayText && oldItem.distance?.text == newItem.distance?.text
}
