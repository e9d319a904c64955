/*
 * Shows the user's QR code in a rounded dialog, with a link that can be shown or hidden and
 * buttons to close the dialog or delete the code. The dialog shares the activity-scoped
 * ProfileViewModel, so the values it reads or clears are the same ones the activity sees. On view
 * creation it wires the click listeners and subscribes to the image, link and delete-result
 * LiveData, and only then asks the view model to load the code. The fragment gets every result
 * through those observers. A successful delete resets the shared state and closes the dialog,
 * while a failed one leaves it open with an error toast.
 */
package ru.renneto.service122.menu.home.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentDialogQrCodeShowBinding
import ru.renneto.service122.menu.home.helpers.HomeUtils
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel

@AndroidEntryPoint
class QrCodeShowDialogFragment : Hilt_QrCodeShowDialogFragment() {

    /**
     * Obtained from the activity's ViewModelProvider in onViewCreated, so it must not be touched
     * before then.
     */
    private lateinit var profileViewModel: ProfileViewModel

    private lateinit var binding: FragmentDialogQrCodeShowBinding

    companion object {
        fun newInstance(): QrCodeShowDialogFragment {
            return QrCodeShowDialogFragment()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.RoundedCornersDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogQrCodeShowBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel =
            ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
        initListeners()
        initObservers()
        confifureQrCode()
        configureViews()
    }

    private fun configureViews() {

        binding.tvVisiblityLink.setOnClickListener {
            configureClickVisiblityView()
        }

        binding.ivExpandLink.setOnClickListener {
            configureClickVisiblityView()
        }
    }

    /**
     * Keeps the link, its label and the icon in step. If the link is GONE it becomes VISIBLE with
     * the hide text and the less icon. Any other state becomes GONE with the show text and the
     * more icon.
     */
    private fun configureClickVisiblityView() {
        if (binding.tvQrLink.visibility == View.GONE) {
            binding.tvQrLink.visibility = View.VISIBLE
            binding.tvVisiblityLink.text =
                getString(R.string.show_qr_code_dialog_hide_link_text)
            binding.ivExpandLink.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.ivExpandLink.context,
                    R.drawable.ic_expand_less
                )
            )

        } else {
            binding.tvQrLink.visibility = View.GONE
            binding.tvVisiblityLink.text = getString(R.string.show_qr_code_dialog_show_link_text)
            binding.ivExpandLink.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.ivExpandLink.context,
                    R.drawable.ic_expand_more
                )
            )
        }
    }

    private fun confifureQrCode() {
        profileViewModel.getQrCode()
    }

    private fun initObservers() {
        profileViewModel.qrCodeDrawable.observe(viewLifecycleOwner) { it ->
            it?.let { drawable -> HomeUtils.loadImage(binding.ivQrCode, drawable) }
        }

        // Each new URL becomes an anchor whose href and visible text are both the URL, and
        // LinkMovementMethod makes that span respond to taps.
        profileViewModel.qrCodeUrl.observe(viewLifecycleOwner) { url ->
            binding.tvQrLink.text = ""
            binding.tvQrLink.isClickable = true
            binding.tvQrLink.movementMethod = LinkMovementMethod.getInstance()
            val addPlatformHrefTag = "<a href='$url'> $url"
            binding.tvQrLink.text = Html.fromHtml(addPlatformHrefTag)
        }

        profileViewModel.deleteQrCodeResponse.observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                Status.SUCCESS -> {
                    // Both shared values are cleared because the view model outlives this dialog.
                    // A stored SUCCESS would otherwise reach the next dialog's observer and
                    // dismiss it at once.
                    profileViewModel.qrCodeDrawable.value = null
                    profileViewModel.deleteQrCodeResponse.value = null
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.qr_code_succes_delete_text),
                        Toast.LENGTH_LONG
                    ).show()
                    dismiss()
                }
                // On error the dialog stays open so the user can try again. A null status, or any
                // other status, does nothing.
                Status.ERROR -> {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.qr_code_error_delete_text),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }
    }

    private fun initListeners() {
        binding.tvClose.setOnClickListener {
            dismiss()
        }
        binding.tvClear.setOnClickListener {
            // Only starts the request; the deleteQrCodeResponse observer handles the outcome.
            profileViewModel.deleteQrCod()
        }
    }
}
