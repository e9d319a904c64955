/*
 * Hosts a barcode scanner view and hands its lifecycle to a CaptureManager. onCreate inflates the
 * layout, builds the manager around bvScanner, configures it from the launching intent and starts
 * decoding. Each later lifecycle callback forwards to the manager, so the camera starts, stops and
 * saves state together with the activity. capture is lateinit and is only set in onCreate, so the
 * forwarded calls rely on it having run first.
 */
package ru.renneto.service122.menu.home.ui

import android.os.Bundle
import com.journeyapps.barcodescanner.CaptureManager
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.databinding.ActivityCameraScannerBinding

/**
 * The capture screen that QrCodeAddDialogFragment's scan opens: the scanner view hands its result
 * back through CaptureManager; back closes it.
 */
@AndroidEntryPoint
class CaptureQrCodeScannerActivity : Hilt_CaptureQrCodeScannerActivity() {
    private lateinit var binding: ActivityCameraScannerBinding
    private lateinit var capture: CaptureManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraScannerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        capture = CaptureManager(this, binding.bvScanner)
        // Reads the scan options from the intent and restores saved state; decode then starts
        // scanning.
        capture.initializeFromIntent(intent, savedInstanceState)
        capture.decode()
        binding.ivBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Forwarded after super so the scanner resumes once the activity does.
        capture.onResume()
    }

    override fun onPause() {
        super.onPause()
        capture.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        capture.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the manager store its own state next to the activity's.
        capture.onSaveInstanceState(outState)
    }
}
