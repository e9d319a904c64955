/*
 * Lets the user pick media from the device's MediaStore and hands the picks back to the parent
 * fragment manager as a fragment result. The media type comes from the arguments. onViewCreated
 * queries MediaStore through getMedia and passes the rows to GalleryAdapter. For images and
 * videos, taps toggle the isSelected flag on the adapter's models, up to MAX_COUNT, and the
 * continue button sends every selected item. For audio, one tap sends that single item at once.
 * Both paths post under MEDIA_GALLERY_REQUEST with the list under ITEMS and then pop the back
 * stack.
 */
package ru.renneto.service122.menu.home.ui

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentGalleryBinding
import ru.renneto.service122.helpers.baseFragment.BaseFragment
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.invisible
import ru.renneto.service122.menu.home.adapter.GalleryAdapter
import ru.renneto.service122.menu.home.helpers.MediaTypeEnum
import ru.renneto.service122.menu.home.models.MediaModel

class MediaGalleryFragment : BaseFragment(R.layout.fragment_gallery) {


    private val binding: FragmentGalleryBinding by FragmentViewBindingDelegate(FragmentGalleryBinding::class.java, this)

    /**
     * Read lazily from the bundle built by newInstance; requireArguments throws if the fragment
     * has no arguments, and the cast fails if the value under TYPE_MEDIA is not a MediaTypeEnum.
     */
    private val typeMedia: MediaTypeEnum by lazy {
        requireArguments().getSerializable(TYPE_MEDIA) as MediaTypeEnum
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Audio is chosen by a single tap in audioClick, so it has no confirm step and the
        // continue button is hidden.
        if (typeMedia == MediaTypeEnum.AUDIOS) {
            binding.tvContinue.invisible()
        }

        val list = mutableListOf<MediaModel>()


        when (typeMedia) {
            MediaTypeEnum.IMAGES -> list.addAll(
                getMedia(requireContext(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, typeMedia)
            )
            MediaTypeEnum.AUDIOS -> list.addAll(
                getMedia(requireContext(), MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, typeMedia)
            )
            MediaTypeEnum.VIDEOS -> list.addAll(
                getMedia(requireContext(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, typeMedia)
            )
            // Each getMedia call is already sorted newest first, but joining the two lists is not:
            // video dates 300, 100 and an image dated 200 come out as 300, 100, 200 until the sort
            // below reorders them to 300, 200, 100.
            MediaTypeEnum.IMAGES_VIDEOS -> {
                list.addAll(
                    getMedia(requireContext(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaTypeEnum.VIDEOS)
                )
                list.addAll(
                    getMedia(requireContext(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaTypeEnum.IMAGES)
                )
                // newest first across both sources
                list.sortWith { o1: MediaModel, o2: MediaModel -> o2.date.compareTo(o1.date) }
            }
            else -> {}
        }

        // The adapter must be set before any click, because the listeners cast
        // binding.rvImageGallery.adapter to GalleryAdapter.
        initGalleryAdapter(list)
        initListeners()


    }


    private fun initListeners() {
        setCloseClickListeners()
        setConfirmClickListener()
    }

    private fun setCloseClickListeners() {
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * With nothing selected this shows a toast and stays open. Otherwise the result is set before
     * popBackStack, so a listener on parentFragmentManager gets the list as this screen closes.
     */
    private fun setConfirmClickListener() {
        binding.tvContinue.setOnClickListener {
            val list = getSelectedImages()
            if (list.isEmpty()) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.gallery_select_one_item),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                parentFragmentManager.setFragmentResult(
                    MEDIA_GALLERY_REQUEST,
                    bundleOf(ITEMS to list)
                )
                parentFragmentManager.popBackStack()
            }

        }
    }

    /**
     * Keeps the adapter's order, which is the display order, not the order in which items were
     * tapped.
     */
    private fun getSelectedImages(): List<MediaModel> {
        val list = mutableListOf<MediaModel>()
        val adapter = binding.rvImageGallery.adapter as GalleryAdapter
        adapter.getImages().forEach { imageModel ->
            if (imageModel.isSelected)
                list.add(imageModel)
        }
        return list
    }

    /**
     * Audio rows use a vertical list; other types use a 4-column grid. The adapter receives a cell
     * size of screen width divided by the column count, so 1080 px gives 270 px per cell.
     */
    private fun initGalleryAdapter(items: List<MediaModel>) {
        if (typeMedia == MediaTypeEnum.AUDIOS) {
            binding.rvImageGallery.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        } else {
            binding.rvImageGallery.layoutManager = GridLayoutManager(requireContext(), COUNT_GRID_HORIZONTAL)
        }
        binding.rvImageGallery.adapter =
            GalleryAdapter(
                items.toMutableList(),
                ::imageClick,
                ::audioClick,
                resources.displayMetrics.widthPixels / COUNT_GRID_HORIZONTAL
            )
    }

    /**
     * Sends a one-item list at once, without touching isSelected, under the same key as the
     * multi-select path.
     */
    private fun audioClick(imageModel: MediaModel) {
        parentFragmentManager.setFragmentResult(
            MEDIA_GALLERY_REQUEST,
            bundleOf(ITEMS to listOf(imageModel))
        )
        parentFragmentManager.popBackStack()
    }

    /**
     * Only adding is blocked at the limit: with 10 already selected, tapping an unselected item
     * shows a toast, while tapping a selected one unselects it and leaves 9. The model is flipped
     * in place, and setImageItem is given its position to redraw that cell.
     */
    private fun imageClick(imageModel: MediaModel, position: Int) {
        val adapter = binding.rvImageGallery.adapter as GalleryAdapter
        val selectedImages = adapter.getImages().filter { it.isSelected }

        if (selectedImages.size >= MAX_COUNT && !imageModel.isSelected) {
            Toast.makeText(requireContext(), getString(R.string.gallery_max_count), Toast.LENGTH_SHORT).show()
        } else {
            imageModel.isSelected = !imageModel.isSelected
            val adapter = binding.rvImageGallery.adapter as GalleryAdapter
            adapter.setImageItem(imageModel, position)
        }

    }

    /**
     * Maps only the single-kind types; IMAGES_VIDEOS and any other value give null.
     */
    private fun getUri(): Uri? {
        return when (typeMedia) {
            MediaTypeEnum.IMAGES -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaTypeEnum.VIDEOS -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            MediaTypeEnum.AUDIOS -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            else -> null
        }
    }

    /**
     * Any type other than IMAGES or VIDEOS gets the audio projection. A null cursor yields an
     * empty list. Every model starts unselected, and images get a duration of 0 because their
     * projection has no DURATION column.
     */
    private fun getMedia(context: Context, contentUri: Uri, mediaTypeEnum: MediaTypeEnum): MutableList<MediaModel> {
        val mutableListImages = mutableListOf<MediaModel>()

        val projectionImages = when (mediaTypeEnum) {
            MediaTypeEnum.IMAGES -> getImagesProjection()
            MediaTypeEnum.VIDEOS -> getVideosProjection()
            else -> {
                getAudiosProjection()
            }
        }


        val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"

        val query = context.contentResolver.query(
            contentUri,
            projectionImages,
            null,
            null,
            sortOrder
        )

        // use closes the cursor even if reading a row throws.
        query?.use {

            while (query.moveToNext()) {

                // Index 0 is _ID in all three projections.
                val id = query.getLong(query.getColumnIndexOrThrow(projectionImages[0]))

                // Builds the row's content URI from the queried collection, so id 42 in the image
                // collection becomes that collection's URI with /42 appended.
                val external: Uri = ContentUris.withAppendedId(contentUri, id)

                val fileModel = MediaModel(
                    external,
                    query.getString(query.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)),
                    query.getLong(query.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_MODIFIED)),
                    query.getLong(query.getColumnIndexOrThrow(MediaStore.MediaColumns.SIZE)),
                    query.getString(query.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)),
                    if (mediaTypeEnum != MediaTypeEnum.IMAGES)
                        query.getInt(query.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)).toLong() else 0L,
                    false,
                    query.getString(query.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA))
                )
                mutableListImages.add(fileModel)
            }
        }

        return mutableListImages
    }

    /**
     * Every column that getMedia reads must be listed here, or getColumnIndexOrThrow throws
     * IllegalArgumentException.
     */
    private fun getVideosProjection(): Array<String> = arrayOf(
        MediaStore.Video.Media._ID,
        MediaStore.Video.Media.MIME_TYPE,
        MediaStore.Video.Media.DATE_MODIFIED,
        MediaStore.Video.Media.WIDTH,
        MediaStore.Video.Media.HEIGHT,
        MediaStore.Video.Media.DATA,
        MediaStore.Video.Media.DISPLAY_NAME,
        MediaStore.Video.Media.SIZE,
        MediaStore.Video.Media.DURATION
    )

    private fun getAudiosProjection(): Array<String> = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.MIME_TYPE,
        MediaStore.Audio.Media.DATE_MODIFIED,
        MediaStore.Audio.Media.DISPLAY_NAME,
        MediaStore.Audio.Media.DATA,
        MediaStore.Audio.Media.SIZE,
        MediaStore.Audio.Media.DURATION,
    )

    private fun getImagesProjection(): Array<String> = arrayOf(
        MediaStore.Images.Media._ID,
        MediaStore.Images.Media.MIME_TYPE,
        MediaStore.Images.Media.DATE_MODIFIED,
        MediaStore.Images.ImageColumns.DISPLAY_NAME,
        MediaStore.Images.ImageColumns.ORIENTATION,
        MediaStore.Images.ImageColumns.DATA,
        MediaStore.Images.Media.WIDTH,
        MediaStore.Images.Media.HEIGHT,
        MediaStore.Images.Media.SIZE
    )


    /**
     * The request key, ITEMS and MAX_COUNT are public so callers can register the result listener
     * and unpack the list.
     */
    companion object {

        const val MEDIA_GALLERY_REQUEST = "media_gallery_request"

        const val ITEMS = "items"

        const val TYPE_MEDIA = "type"

        const val MAX_COUNT = 10

        // Used both as the grid span and as the divisor for the cell width.
        private const val COUNT_GRID_HORIZONTAL = 4

        // The enum goes into the bundle under TYPE_MEDIA, where typeMedia later reads it back as a
        // Serializable.
        fun newInstance(mediaType: MediaTypeEnum = MediaTypeEnum.IMAGES): MediaGalleryFragment {
            return MediaGalleryFragment().apply {
                arguments = bundleOf(TYPE_MEDIA to mediaType)
            }
        }

    }


}
