/*
 * Shows the user's current avatar on a profile-photo screen and lets them replace it from the
 * gallery or an in-app camera, or remove it. Both image sources end in openCropImage, which starts
 * an oval, fixed-ratio crop activity on the host activity, so the cropped image goes back to the
 * activity rather than to this fragment. The avatar and the remove request live in the
 * activity-scoped ProfileViewModel, which other screens share. onViewCreated resets the remove
 * response before the observers attach. It then redraws on each avatar change, and a successful
 * remove clears the shared avatar and pops this screen.
 */
package ru.renneto.service122.menu.home.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentProfilePhotoBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.menu.home.helpers.HomeUtils
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel

@AndroidEntryPoint
class PhotoProfileFragment:
    Hilt_PhotoProfileFragment(R.layout.fragment_profile_photo) {

    private val binding: FragmentProfilePhotoBinding by
    FragmentViewBindingDelegate(FragmentProfilePhotoBinding::class.java, this)

    private val profileViewModel: ProfileViewModel by activityViewModels()

    /**
     * The launcher is registered at construction, because registerForActivityResult must be called
     * before the fragment starts. Only a RESULT_OK result carrying an Intent goes on to cropping.
     * A cancelled pick does nothing.
     */
    private var photoResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val uri = Uri.parse(data.data.toString())
                openCropImage(uri)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initValues()
        initViews()
        initObservers()
        initListeners()
    }

    private fun initValues(){
        // A fresh LiveData makes sure a SUCCESS left over from an earlier visit is not replayed to
        // the new observer. Such a replay would clear the avatar and close the screen right away.
        profileViewModel.removeAvatarResponse = MutableLiveData()
    }

    private fun initViews(){
        setAvatar()
    }

    private fun initObservers(){
        observeOnAvatar()
        observeRemoveAvatar()
    }

    /**
     * LiveData also delivers the current value when the observer becomes active, so the avatar may
     * be drawn twice on entry.
     */
    private fun observeOnAvatar(){
        profileViewModel.avatar.observe(viewLifecycleOwner) {
            setAvatar()
        }
    }

    private fun setAvatar(){
        // Reads the avatar value at call time, so both the initial draw and the observer use the
        // same source.
        HomeUtils.loadAvatar(binding.ivPhoto, profileViewModel.avatar.value, R.drawable.ic_ava_large)
    }

    private fun initListeners(){
        setCloseClickListener()
        setCameraResultListener()
        setChooseGalleryClickListener()
        setCameraClickListener()
        setRemoveAvatarClickListener()
        setPhotoClick()
    }

    private fun setPhotoClick(){
        binding.ivPhoto.setOnClickListener { }
    }

    private fun observeRemoveAvatar(){
        profileViewModel.removeAvatarResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A SUCCESS counts only when it carries non-null data. ERROR and LOADING leave
                    // the screen unchanged.
                    it.data?.let {
                        // Clearing the shared value notifies every other observer of the
                        // activity-scoped model that the avatar is gone.
                        profileViewModel.avatar.value = null
                        parentFragmentManager.popBackStack()
                    }
                }
                Status.ERROR -> {
                }
                Status.LOADING -> {

                }
            }
        }
    }

    private fun setChooseGalleryClickListener(){
        binding.mbChooseGallery.setOnClickListener {
            // The gallery opens in this click only when the permission helper returns true for
            // request code 9968.
            if(UtilsPermissions.requireReadExternalPermission(this, 9968))
                openGallery()
        }
    }

    private fun setRemoveAvatarClickListener(){
        binding.ivRemoveBtn.setOnClickListener {
            profileViewModel.removeAvatar()
        }
    }

    private fun openPhotoFragment(url: String){
        // The tag check keeps repeated clicks from stacking several copies of the same fragment.
        if (parentFragmentManager.findFragmentByTag("PhotoFragment") == null) {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(binding.root.id, PhotoFragment.newInstance(url), "PhotoFragment")
                .addToBackStack(null)
                .commit()
        }
    }

    private fun setCameraClickListener() {
        binding.mbTakePhoto.setOnClickListener {

            // Both storage read and camera permissions must pass under request code 9969 before
            // the camera opens.
            if (UtilsPermissions.checkAndRequirePermissions(this,
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 9969))
                openCameraFragment()
        }
    }

    private fun setCloseClickListener() {
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    private fun setCameraResultListener() {
        // The listener sits on childFragmentManager because the camera fragment is placed there.
        // Tying it to this fragment's lifecycle drops results that arrive while it is not started.
        childFragmentManager.setFragmentResultListener(
            "take_photo_response", this
        ) { _, result ->
            val uri: Uri = Uri.parse(result.getString("uri_file"))
            openCropImage(uri)
        }
    }

    private fun openCropImage(uri: Uri) {
        // Requests a 1000 by 1000 output fitted inside that box. Crops are limited to between 200
        // and 10000 pixels per side.
        CropImage.activity(uri)
            .setCropShape(CropImageView.CropShape.OVAL)
            .setFixAspectRatio(true)
            .setRequestedSize(1000, 1000, CropImageView.RequestSizeOptions.RESIZE_FIT)
            .setMaxCropResultSize(10000, 10000)
            .setMinCropResultSize(200, 200)
            .start(requireActivity())
    }

    private fun openCameraFragment() {
        if (childFragmentManager.findFragmentByTag("CameraFragment") == null) {
            // The camera fragment replaces content in this fragment's own root container, and back
            // navigation returns to the photo screen.
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .replace(
                    binding.root.id,
                    CameraFragment.newInstance(false),
                    "CameraFragment"
                )
                .addToBackStack(null)
                .commit()
        }
    }

    private fun openGallery() {
        // The picker is limited to openable image content, so the returned Uri can be streamed
        // into the cropper.
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
        photoResult.launch(intent)
    }

    companion object {
        fun newInstance() = PhotoProfileFragment()
    }

}
