/*
 * Binds one audio row: it shows the item's text as its title and reports taps with the item bound
 * last.
 */
package ru.renneto.service122.menu.home.adapter

import androidx.recyclerview.widget.RecyclerView

import ru.renneto.service122.databinding.ItemGalleryAudioBinding
import ru.renneto.service122.menu.home.models.MediaModel

class GalleryAudioViewHolder(val binding: ItemGalleryAudioBinding, private val itemClick: (item: MediaModel) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(imageModel: MediaModel) {
        setRootClickable(imageModel)
        setTitle(imageModel.text)
    }

    private fun setTitle(name: String) {
        binding.tvName.text = name
    }

    private fun setRootClickable(imageModel: MediaModel) {
        // Each bind sets a new listener, so a recycled row reports its current item.
        binding.root.setOnClickListener {
            itemClick.invoke(imageModel)
        }
    }
}
