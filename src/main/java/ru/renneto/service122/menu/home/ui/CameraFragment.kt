/*
 * Runs a camera screen that captures either a photo or a video, chosen by the IS_VIDEO argument,
 * shows the result for confirmation and hands its file URI back to the parent fragment manager.
 * onViewCreated wires the listeners, binds CameraX asynchronously and prepares fresh cache file
 * paths. A capture callback stores url and switches the layout to the confirm state. Deny returns
 * to the camera state. Agree posts url as a fragment result and pops the back stack. url,
 * photoFile, videoFile and the capture use cases are shared between callbacks and listeners.
 */
package ru.renneto.service122.menu.home.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.core.VideoCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Calendar
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentCameraBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.home.helpers.HomeUtils

@AndroidEntryPoint
class CameraFragment : Hilt_CameraFragment(R.layout.fragment_camera) {

    /**
     * Views are reached only through this delegate, so binding is used only from onViewCreated
     * onward and from callbacks on the main executor.
     */
    private val binding by FragmentViewBindingDelegate(FragmentCameraBinding::class.java, this)
    /**
     * Holds the file URI of the last saved capture. It is set only in the save callbacks and is
     * what Agree sends back.
     */
    private var url: String? = null
    private var imageCapture: ImageCapture? = null
    var photoFile: File? = null
    var videoFile: File? = null
    private var lensFacing = CameraSelector.LENS_FACING_BACK

    /**
     * Assigned in the camera provider listener. Touching it before that listener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoCapture: VideoCapture

    private var videoPlayer: ExoPlayer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        // The provider is obtained asynchronously, so the file paths below are set long before the
        // user can press capture.
        startCamera()
        deleteCachedPhoto()
        deleteCachedVideo()
    }

    override fun onDestroyView() {
        videoPlayer?.release()
        videoPlayer = null
        super.onDestroyView()
    }

    /**
     * Builds a timestamped path in cacheDir, for example 12345 gives "12345photoCache.jpg". mkdirs
     * also creates cacheDir if needed, and the path itself is then deleted so the capture can
     * write a file there.
     */
    private fun deleteCachedPhoto() {
        photoFile = File(
            requireContext().cacheDir,
            Calendar.getInstance().timeInMillis.toString() + CACHED_PHOTO_FILENAME
        ).apply {
            mkdirs()
            if (exists())
                delete()
        }
    }

    private fun deleteCachedVideo() {
        videoFile = File(
            requireContext().cacheDir,
            Calendar.getInstance().timeInMillis.toString() + CACHED_VIDEO_FILENAME
        ).apply {
            mkdirs()
            if (exists())
                delete()
        }
    }

    private fun initListeners() {
        setClosePhotoClickListener()
        setTakePhotoClickListener()
        setCameraChangeClickListener()
        setAgreeClickListener()
        setDenyClickListener()
    }


    private fun setTakePhotoClickListener() {
        // requireArguments throws if the fragment was not built with arguments, which is why
        // newInstance is the expected constructor.
        if (!requireArguments().getBoolean(IS_VIDEO)) {
            binding.ivTakePhoto.setOnClickListener { takePhoto() }
        } else {
            binding.ivTakePhoto.setImageResource(R.drawable.ic_make_video)
            // Press and hold records. ACTION_DOWN starts and ACTION_UP stops. Returning true on
            // DOWN consumes the gesture, so the later UP reaches this listener. Other actions
            // return false.
            binding.ivTakePhoto.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    startRecording()
                    binding.ivTakePhoto.setImageResource(R.drawable.ic_take_photo)
                    true
                } else if (event.action == MotionEvent.ACTION_UP) {
                    binding.ivTakePhoto.setImageResource(R.drawable.ic_take_photo)
                    stopRecord()
                    true
                } else {
                    false
                }
            }
        }
    }

    private fun stopRecord() {
        videoCapture.stopRecording()
    }

    @SuppressLint("RestrictedApi")
    private fun startRecording() {
        val outputFileOptions = VideoCapture.OutputFileOptions.Builder(videoFile!!).build()

        // Without RECORD_AUDIO the permission is requested with request code 1 and nothing is
        // recorded. The user has to press again once it is granted.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.RECORD_AUDIO),
                1
            )
            return
        }
        videoCapture.startRecording(
            outputFileOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : VideoCapture.OnVideoSavedCallback {
                // Runs on the main executor, so the views can be touched directly. A new player is
                // built for every saved recording, and the previous one is released.
                override fun onVideoSaved(outputFileResults: VideoCapture.OutputFileResults) {
                    // The player reads the same file the capture just wrote, so this URI is both
                    // played back and returned on Agree.
                    url = Uri.fromFile(videoFile).toString()
                    videoPlayer?.release()
                    val player =
                        requireContext().let {
                            ExoPlayer.Builder(it).build()
                        }
                    videoPlayer = player
                    binding.video.player = player
                    val mediaItem: MediaItem = MediaItem.fromUri(url!!)
                    player?.let {
                        it.setMediaItem(mediaItem)
                        it.prepare()
                        it.play()
                    }
                    setConfirmState()
                }

                @SuppressLint("RestrictedApi")
                override fun onError(videoCaptureError: Int, message: String, cause: Throwable?) {
                }
            }
        )
    }

    @SuppressLint("WrongConstant")
    private fun setAgreeClickListener() {
        binding.ivAgree.setOnClickListener {
            // The result key follows the mode, and the bundle carries url under URI_FILE. Agree is
            // visible only in the confirm state, which is reached after a save callback has set
            // url.
            if (requireArguments().getBoolean(IS_VIDEO))
                parentFragmentManager.setFragmentResult(
                    REQUEST_TAKE_VIDEO,
                    bundleOf(URI_FILE to url)
                )
            else
                parentFragmentManager.setFragmentResult(
                    REQUEST_TAKE_PHOTO,
                    bundleOf(URI_FILE to url)
                )
            // Posting the result before popping lets a listener registered on the parent fragment
            // manager receive it as this screen closes.
            parentFragmentManager.popBackStack()
        }
    }


    private fun setDenyClickListener() {
        binding.ivDeny.setOnClickListener {
            // photoFile gets a new timestamped path, so the next photo is written under a new
            // name. videoFile keeps its path, so the next recording writes to the same file.
            deleteCachedPhoto()
            setCameraState()
            binding.video.gone()
        }
    }

    private fun setCameraChangeClickListener() {
        binding.ivChange.setOnClickListener {
            // Toggles between front and back lenses. startCamera then rebinds everything for the
            // new lens.
            if (lensFacing == CameraSelector.LENS_FACING_FRONT)
                lensFacing = CameraSelector.LENS_FACING_BACK
            else
                lensFacing = CameraSelector.LENS_FACING_FRONT

            startCamera()
        }
    }

    private fun setClosePhotoClickListener() {
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // Runs on the main thread once the provider is ready. Each run builds new Preview,
        // ImageCapture and VideoCapture instances, so imageCapture and videoCapture always refer
        // to the latest binding.
        cameraProviderFuture.addListener({
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()


            val preview = Preview.Builder()
                .build()
            preview.setSurfaceProvider(binding.previewView.surfaceProvider)


            // 1600 by 1200 is a 4:3 size (1600 / 1200 = 4 / 3), matching the target aspect ratio.
            imageCapture =
                ImageCapture.Builder().setMaxResolution(
                    Size(
                        PHOTO_RESOLUTION_WIDTH,
                        PHOTO_RESOLUTION_HEIGHT
                    )
                ).setTargetAspectRatio(AspectRatio.RATIO_4_3).build()

            videoCapture = VideoCapture.Builder()
                .setTargetRotation(binding.previewView.display.rotation)
                .build()
            val cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

            try {
                // Unbinding first lets a lens switch replace the previous binding instead of
                // adding to it.
                cameraProvider.unbindAll()
                // Only the preview and one capture use case are bound, picked by IS_VIDEO. The
                // camera follows the fragment's own lifecycle.
                cameraProvider.bindToLifecycle(
                    this,
                    cameraSelector,
                    preview,
                    if (requireArguments().getBoolean(IS_VIDEO))
                        videoCapture as UseCase?
                    else
                        imageCapture as UseCase?
                )
            } catch (exc: Exception) {
            }

        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun takePhoto() {
        // Returns quietly if the provider listener has not yet built imageCapture.
        val imageCapture = imageCapture ?: return
        val outputFileOptions = ImageCapture.OutputFileOptions.Builder(photoFile!!).build()

        imageCapture.takePicture(
            outputFileOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // The image lands in photoFile, and its URI is shown in ivPhoto before the
                    // confirm controls appear.
                    if (!(requireArguments().getBoolean(IS_VIDEO))) {
                        url = Uri.fromFile(photoFile).toString()
                        HomeUtils.loadAvatar(binding.ivPhoto, url, R.drawable.ic_ava_large)
                        setConfirmState()
                    }
                }
            }
        )
    }


    /**
     * Restores the capture controls. ivPhoto is touched only in photo mode, and the video view is
     * hidden separately by the Deny listener.
     */
    private fun setCameraState() {
        binding.run {

            ivTakePhoto.visible()
            if (!(requireArguments().getBoolean(IS_VIDEO)))
                ivPhoto.gone()
            ivAgree.gone()
            ivDeny.gone()
            previewView.visible()
            ivChange.visible()
        }
    }

    /**
     * Mirror of setCameraState: hides capture controls and shows the still image or the video
     * view, depending on mode.
     */
    private fun setConfirmState() {
        binding.run {
            ivTakePhoto.gone()
            if (!(requireArguments().getBoolean(IS_VIDEO)))
                ivPhoto.visible()
            ivAgree.visible()
            ivDeny.visible()
            previewView.gone()
            ivChange.gone()
            if (requireArguments().getBoolean(IS_VIDEO)) video.visible()
        }
    }

    companion object {
        const val IS_VIDEO = "is_video"
        const val URI_FILE = "uri_file"
        const val REQUEST_TAKE_PHOTO = "take_photo_response"
        const val REQUEST_TAKE_VIDEO = "make_video_response"
        const val PHOTO_RESOLUTION_WIDTH = 1600
        const val PHOTO_RESOLUTION_HEIGHT = 1200

        const val CACHED_PHOTO_FILENAME = "photoCache.jpg"
        const val CACHED_VIDEO_FILENAME = "videoCache.mp4"
        /**
         * Stores the mode flag that every listener and callback reads through requireArguments.
         */
        fun newInstance(isVideo: Boolean): CameraFragment = CameraFragment().apply {
            val args = Bundle()
            args.putBoolean(IS_VIDEO, isVideo)
            arguments = args
        }
    }
}
