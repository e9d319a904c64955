/*
 * Presents a bottom sheet with four media sources (gallery image, video gallery, audio gallery and
 * camera) and reports the pick to the parent fragment manager as a fragment result under
 * CHOICE_REQUEST, with the chosen command string under COMMAND. Each button first calls
 * UtilsPermissions with its own request code. If that call returns true, the result is sent and
 * the sheet is dismissed at once. Otherwise onRequestPermissionsResult maps the returned request
 * code back to the same command, so each button's command and request code must stay paired in
 * both places.
 */
package ru.renneto.service122.menu.home.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.R
import ru.renneto.service122.databinding.BottomFragmentChoosePhotoMethodBinding
import ru.renneto.service122.helpers.baseFragment.BaseBottomDialogFragment
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.helpers.utils.visible

@AndroidEntryPoint
class PhotoTypeBottomFragment :
    Hilt_PhotoTypeBottomFragment(R.layout.bottom_fragment_choose_photo_method) {

    private val binding by FragmentViewBindingDelegate(BottomFragmentChoosePhotoMethodBinding::class.java, this)
    /**
     * Read lazily from the arguments that newInstance sets, defaulting to false when the key is
     * absent; requireArguments throws if the fragment was created without an arguments bundle.
     */
    private val isAvatar: Boolean by lazy { requireArguments().getBoolean(IS_AVATAR, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached only after the views exist, because they are reached through the
        // view binding.
        configureViews()
        initListeners()
    }

    private fun configureViews() {
        binding.mbVideoCam.visible()
    }

    private fun initListeners() {
        setChooseGalleryClickListener()
        setChooseVideoGalleryClickListener()
        setChooseAudioGalleryClickListener()
        setTakePhotoClickListener()
    }

    private fun setChooseGalleryClickListener() {
        binding.mbChooseGallery.setOnClickListener {
            // REQUEST_PROFILE_CHOOSE_GALLERY_PERMISSION is the code onRequestPermissionsResult
            // matches to send OPEN_GALLERY later, so a false return leaves the sheet open until
            // that callback arrives.
            if (UtilsPermissions.requireReadExternalPermission(this, REQUEST_PROFILE_CHOOSE_GALLERY_PERMISSION)) {
                parentFragmentManager.setFragmentResult(
                    CHOICE_REQUEST,
                    bundleOf(
                        COMMAND to OPEN_GALLERY
                    )
                )
                dismiss()
            }
        }
    }

    private fun setChooseVideoGalleryClickListener() {
        binding.mbVideoCam.setOnClickListener {
            // This handler sits on the video button and uses the video request code, so a delayed
            // grant resends OPEN_VIDEOS_GALLERY rather than the image gallery command.
            if (UtilsPermissions.requireReadExternalPermission(this, REQUEST_PROFILE_VIDEO_PERMISSION)) {
                parentFragmentManager.setFragmentResult(
                    CHOICE_REQUEST,
                    bundleOf(
                        COMMAND to OPEN_VIDEOS_GALLERY,
                    )
                )
                dismiss()
            }

        }
    }

    private fun setChooseAudioGalleryClickListener() {
        binding.mbAudio.setOnClickListener {
            // Audio uses the general check with an explicit list holding only storage read, and
            // its own request code for the deferred path.
            if (UtilsPermissions.checkAndRequirePermissions(
                    this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    REQUEST_PROFILE_AUDIO_PERMISSION
                )
            ) {
                parentFragmentManager.setFragmentResult(
                    CHOICE_REQUEST,
                    bundleOf(
                        COMMAND to OPEN_AUDIOS_GALLERY
                    )
                )
                dismiss()
            }
        }
    }

    private fun setTakePhotoClickListener() {
        binding.mbTakePhoto.setOnClickListener {
            // Storage read and CAMERA are requested together under one code, so both must be
            // granted before PHOTO_MAKE is sent here or from the callback.
            if (UtilsPermissions.checkAndRequirePermissions(
                    this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                    REQUEST_PROFILE_TAKE_PHOTO_PERMISSION
                )
            ) {
                parentFragmentManager.setFragmentResult(
                    CHOICE_REQUEST,
                    bundleOf(
                        COMMAND to PHOTO_MAKE
                    )
                )
                dismiss()
            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // none() is true when no entry is denied, and also when grantResults is empty, so an empty
        // result for a known code still sends its command; for example, a camera request with
        // storage granted but CAMERA denied has one denied entry, so the toast shows and the sheet
        // stays open.
        if (grantResults.none { it == PackageManager.PERMISSION_DENIED }) {
            // A code outside the four constants, with nothing denied, sends no result and does not
            // dismiss.
            when (requestCode) {
                REQUEST_PROFILE_CHOOSE_GALLERY_PERMISSION -> {
                    parentFragmentManager.setFragmentResult(
                        CHOICE_REQUEST,
                        bundleOf(
                            COMMAND to OPEN_GALLERY
                        )
                    )
                    dismiss()
                }
                REQUEST_PROFILE_TAKE_PHOTO_PERMISSION -> {
                    parentFragmentManager.setFragmentResult(
                        CHOICE_REQUEST,
                        bundleOf(
                            COMMAND to PHOTO_MAKE
                        )
                    )
                    dismiss()
                }
                REQUEST_PROFILE_VIDEO_PERMISSION -> {
                    parentFragmentManager.setFragmentResult(
                        CHOICE_REQUEST,
                        bundleOf(
                            COMMAND to OPEN_VIDEOS_GALLERY
                        )
                    )
                    dismiss()
                }
                REQUEST_PROFILE_AUDIO_PERMISSION -> {
                    parentFragmentManager.setFragmentResult(
                        CHOICE_REQUEST,
                        bundleOf(
                            COMMAND to OPEN_AUDIOS_GALLERY
                        )
                    )
                    dismiss()
                }
            }
        } else {
            Toast.makeText(
                requireContext(), getString(R.string.permissions_required_title),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {

        /**
         * Result key and bundle key; the receiver of the fragment result has to use these same
         * strings to read the command.
         */
        const val CHOICE_REQUEST = "choice_request"
        const val COMMAND = "command"

        const val OPEN_GALLERY = "open_gallery"
        const val OPEN_VIDEOS_GALLERY = "open_videos_gallery"
        const val OPEN_AUDIOS_GALLERY = "open_audios_gallery"
        const val PHOTO_MAKE = "photo_make"

        const val MIN_PIXELS = 200
        const val REQUESTED_PIXELS = 1000
        const val MAX_PIXELS = 10_000

        const val IS_AVATAR = "is_avatar"

        /**
         * These codes must stay distinct, since the callback tells the four buttons apart only by
         * these values.
         */
        const val REQUEST_PROFILE_CHOOSE_GALLERY_PERMISSION = 9968
        const val REQUEST_PROFILE_TAKE_PHOTO_PERMISSION = 9969
        const val REQUEST_PROFILE_AUDIO_PERMISSION = 9970
        const val REQUEST_PROFILE_VIDEO_PERMISSION = 9971


        /**
         * Stores the flag in the arguments bundle so it survives fragment re-creation, where the
         * lazy isAvatar reads it back.
         */
        fun newInstance(isAvatar: Boolean = false): PhotoTypeBottomFragment {
            return PhotoTypeBottomFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean(IS_AVATAR, isAvatar)
                    }
                }
        }
    }
}
