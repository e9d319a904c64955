/*
 * Shows an about screen with the installed app's version and makes the contact entries tappable.
 * onViewCreated first fills the version text and then attaches listeners. The email entry opens a
 * mail composer addressed to its own displayed text, each phone entry opens the dialer prefilled
 * with its displayed number, and the close icon dismisses the fragment. Views are reached through
 * a binding delegate tied to this fragment.
 */
package ru.renneto.service122

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.databinding.BottomFragmentAboutAppBinding
import ru.renneto.service122.helpers.baseFragment.BaseBottomFragment
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate

@AndroidEntryPoint
class AboutAppFragment : Hilt_AboutAppFragment(R.layout.bottom_fragment_about_app) {

    companion object {
        /**
         * Sets an empty Bundle so arguments is never null.
         */
        fun newInstance() = AboutAppFragment().apply {
            arguments = Bundle()
        }
    }

    private val binding: BottomFragmentAboutAppBinding by FragmentViewBindingDelegate(BottomFragmentAboutAppBinding::class.java, this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureViews()
        initListeners()
    }

    private fun configureViews() {
        // Reads the version name of this app's own package from the PackageManager.
        val versionName = requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName
        // The result has the form "<app_version text>: <versionName>".
        binding.tvAppVersion.text = App.getInstance().getString(R.string.app_version) + ": " + versionName
    }

    private fun initListeners() {

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvContactEmail.setOnClickListener {
            // ACTION_SENDTO with a bare mailto: URI resolves only to email apps; the recipient
            // goes in EXTRA_EMAIL as a one-element array.
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            // With no app to handle the intent, a toast is shown instead, because startActivity
            // would throw ActivityNotFoundException.
            if (intent.resolveActivity(requireActivity().packageManager) == null) {
                Toast.makeText(requireContext(), App.getInstance().getString(R.string.email_client_required), Toast.LENGTH_LONG).show()
            } else {
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(binding.tvContactEmail.text.toString()))
                intent.putExtra(Intent.EXTRA_SUBJECT, App.getInstance().getString(R.string.app_feedback))
                startActivity(intent)
            }
        }

        binding.tvContactPhone1.setOnClickListener {
            openPhoneIntent(binding.tvContactPhone1.text.toString())
        }

        binding.tvContactPhone2.setOnClickListener {
            openPhoneIntent(binding.tvContactPhone2.text.toString())
        }
    }

    private fun openPhoneIntent(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        // For a displayed number N the URI becomes "tel:N"; ACTION_DIAL only prefills the dialer
        // and places no call.
        intent.data = Uri.parse("tel:$phoneNumber")
        // NEW_TASK starts the dialer in its own task; NO_USER_ACTION keeps the launch from
        // counting as the user leaving this screen.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION
        startActivity(intent)
    }
}
