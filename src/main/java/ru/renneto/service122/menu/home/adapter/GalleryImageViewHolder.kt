/*
 * Binds one gallery cell for an image or video. It mirrors isSelected on the checkbox and loads a
 * center-cropped preview through Glide with a 500 ms cross-fade. It shows the video icon when
 * mimeType contains "video/" and sizes the root to width by width. Taps report the model and the
 * position passed at bind time.
 */
package ru.renneto.service122.menu.home.adapter

import android.content.Context
import android.widget.CheckBox
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import ru.renneto.service122.databinding.ItemGalleryImageBinding
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.home.models.MediaModel

class GalleryImageViewHolder(val binding: ItemGalleryImageBinding, private val itemClick: (item: MediaModel, position: Int) -> Unit, val width: Int) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Taken once from the root view and reused as the Glide context for every bind.
     */
    private val context: Context = binding.root.context

    private val imageView: ImageView
        get() = binding.imageView

    private val checkBox: CheckBox
        get() = binding.checkBox

    fun bind(imageModel: MediaModel, position: Int) {
        setChecked(imageModel.isSelected)
        setPreview(imageModel)
        setRootClickable(imageModel, position)
        setType(imageModel.mimeType)
        setParams()
    }

    // Square cell with the side given by the adapter
    private fun setParams() {
        // Replaces the root's layout params on each bind; a width of 300 gives a 300 by 300 pixel
        // cell.
        binding.root.layoutParams = ConstraintLayout.LayoutParams(width, width)
    }

    private fun setType(mimeType: String) {
        with(binding) {
            // Checked on every bind so a recycled holder hides the icon again for non-video items.
            if (mimeType.contains("video/"))
                ivVideo.visible()
            else
                ivVideo.gone()
        }
    }

    private fun setPreview(media: MediaModel) {
        // The Uri goes to Glide as its string form.
        Glide
            .with(context)
            .load(media.uri.toString())
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade(500))
            .into(imageView)
    }

    private fun setChecked(isSelected: Boolean) {
        // Set on every bind so a recycled cell does not keep the previous item's check state.
        checkBox.isChecked = isSelected
    }

    private fun setTitle(name: String) {
        binding.tvName.text = name
    }

    private fun setRootClickable(imageModel: MediaModel, position: Int) {
        // The position is fixed when bound, so the callback reports the index the item had at its
        // last bind.
        binding.root.setOnClickListener {
            itemClick.invoke(imageModel, position)
        }
    }
}
