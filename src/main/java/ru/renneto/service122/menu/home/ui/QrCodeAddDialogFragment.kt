/*
 * Shows a rounded-corner dialog that lets the user scan a QR code with a custom ZXing capture
 * activity and hands the scanned text to the activity-scoped ProfileViewModel. onViewCreated gets
 * the shared view model, subscribes to the send response, and configures the scanner before wiring
 * the buttons, because the scan button uses the lateinit scanner. The scan result comes back
 * through onActivityResult. Scanned text is sent to the view model, while a cancelled scan with no
 * contents calls getQrCode. A successful send also calls getQrCode, and a failed send shows a long
 * toast.
 */
package ru.renneto.service122.menu.home.ui

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult

import dagger.hilt.android.AndroidEntryPoint

import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentDialogQrCodeAddBinding
import ru.renneto.service122.menu.home.viewModels.ProfileViewModel

@AndroidEntryPoint
class QrCodeAddDialogFragment : Hilt_QrCodeAddDialogFragment() {

  private lateinit var binding: FragmentDialogQrCodeAddBinding
  private lateinit var qrScanIntegrator: IntentIntegrator
  private lateinit var profileViewModel: ProfileViewModel

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return Dialog(requireActivity(), R.style.RoundedCornersDialog)
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentDialogQrCodeAddBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Using the activity as the owner means this dialog shares one ProfileViewModel instance with
    // other fragments of the same activity.
    profileViewModel = ViewModelProvider(requireActivity())[ProfileViewModel::class.java]
    initObservers()
    setupScanner()
    initListeners()
  }

  private fun initObservers() {
   // Tied to viewLifecycleOwner, so the observer stops when the dialog's view is destroyed; any
   // status other than SUCCESS or ERROR is ignored.
   profileViewModel.sendQrCodeResponse.observe(viewLifecycleOwner){
     when(it.status){
       Status.SUCCESS -> {
         profileViewModel.getQrCode()
       }
       Status.ERROR -> {
         Toast.makeText(requireContext(), it.error, Toast.LENGTH_LONG).show()
       }
       else -> {}
     }
   }
  }

  private fun initListeners() {
    binding.tvNextBtn.setOnClickListener {
      qrScanIntegrator.initiateScan(listOf<String>("QR_CODE_MODE"))
    }
    binding.tvCancelDialog.setOnClickListener {
      dismiss()
    }
  }

  private fun setupScanner() {
    // Building the integrator for this fragment routes the scan result to this fragment's
    // onActivityResult.
    qrScanIntegrator = IntentIntegrator.forSupportFragment(this@QrCodeAddDialogFragment)
    qrScanIntegrator.setPrompt("")
    qrScanIntegrator.setCameraId(0)
    qrScanIntegrator.setOrientationLocked(true)
    qrScanIntegrator.setBeepEnabled(false)
    qrScanIntegrator.setCaptureActivity(CaptureQrCodeScannerActivity::class.java)
  }



  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    // parseActivityResult gives null for results that are not scanner requests, and those are
    // passed on to super.
    val result: IntentResult? =
        IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
    if (result != null) {
      if (result.contents == null) {
        profileViewModel.getQrCode()
      } else {
        profileViewModel.sendQrCod(result.contents)
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data)
    }
  }
  // region ============== Static Instance ==============
  companion object {
    fun newInstance() = QrCodeAddDialogFragment().apply {
      arguments = Bundle()
    }
  }


  //endregion
}
