/*
 * Shows a list of media items, using an audio row for items whose mimeType contains "audio/" and a
 * square image cell for all others. getItemViewType picks the type, onCreateViewHolder inflates
 * the matching binding and hands it its click callback, and onBindViewHolder binds by the holder's
 * class. The adapter keeps the list it was given: setImageItem replaces one entry and refreshes
 * that row, and getImages returns the same list object.
 */
package ru.renneto.service122.menu.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.renneto.service122.databinding.ItemGalleryAudioBinding
import ru.renneto.service122.databinding.ItemGalleryImageBinding
import ru.renneto.service122.menu.home.models.MediaModel

class GalleryAdapter(
    private var items: MutableList<MediaModel>,
    private val itemClick: (item: MediaModel, position: Int) -> Unit,
    private val audioClick: (item: MediaModel) -> Unit,
    private val width: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val AUDIO = 0
        private const val ANOTHER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than AUDIO gets the image cell.
            AUDIO -> {
                val view = ItemGalleryAudioBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GalleryAudioViewHolder(view, audioClick)
            }
            else -> {
                val view = ItemGalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GalleryImageViewHolder(view, itemClick, width)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Uses contains, so "audio/mpeg" gives AUDIO, while "video/mp4" and "image/png" give
        // ANOTHER and share the image cell.
        if (!items[position].mimeType.contains("audio/"))
            return ANOTHER

        return AUDIO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other class is left unbound.
        when (holder) {
            is GalleryAudioViewHolder ->
                holder.bind(items[position])
            is GalleryImageViewHolder ->
                holder.bind(items[position], position)
        }
    }

    /**
     * Position must lie in 0 until items.size, or the list access throws.
     */
    fun setImageItem(imageModel: MediaModel, position: Int) {
        items[position] = imageModel
        notifyItemChanged(position)
    }

    /**
     * Returns the adapter's own list, including replacements made through setImageItem.
     */
    fun getImages(): List<MediaModel> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
