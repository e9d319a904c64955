/*
 * Shows one photo from a URL passed in the arguments. Glide loads it into photoView and falls back
 * to a bundled drawable when loading fails. The back button pops the parent fragment manager's
 * back stack.
 */
package ru.renneto.service122.menu.home.ui

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentPhotoBinding
import ru.renneto.service122.helpers.baseFragment.BaseBottomDialogFragment
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate

@AndroidEntryPoint
class PhotoFragment : Hilt_PhotoFragment(R.layout.fragment_photo) {
    private val binding: FragmentPhotoBinding by FragmentViewBindingDelegate(FragmentPhotoBinding::class.java, this)

    /**
     * Lazily read from the bundle written by newInstance; requireArguments throws if no arguments
     * were set.
     */
    private val url: String by lazy { requireArguments().getString(URL_PHOTO, "") }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        initListeners()
    }

    private fun configureViews() {
        loadAvatar()
    }

    /**
     * The error drawable replaces the image only when Glide cannot load the URL.
     */
    private fun loadAvatar() {
        Glide.with(requireContext())
            .load(url)
            .error(R.drawable.ic_ava_large)
            .into(binding.photoView)
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
    }

    companion object {

        private const val URL_PHOTO = "url_photo"
        /**
         * Stores the URL under URL_PHOTO, the key that url reads on first use.
         */
        fun newInstance(url: String) =
            PhotoFragment().apply {
                arguments = Bundle().apply {
                    putString(URL_PHOTO, url)
                }
            }
    }
}
