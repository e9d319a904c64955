/*
 * Shows a two-part star rating with a comment field and decides on submit whether to send the user
 * on to a store review. Two ReviewStarsAdapter instances write their grades into the view model
 * and enable the submit button once both have been touched. High grades start
 * AppReview.configureAppReview with cancelReview as its close callback. Store results come back
 * through onActivityResult or the broadcast receiver and end in AppReview.finishReview or
 * handleReviewError, which call cancelReview in turn. Every path therefore ends by sending the
 * comment and exiting the process.
 */
package ru.renneto.service122.appReview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.R
import ru.renneto.service122.databinding.ActivityAppReviewBinding
import ru.renneto.service122.mainWindow.helpers.KeyboardManager
import kotlin.system.exitProcess

@AndroidEntryPoint
class AppReviewActivity : Hilt_AppReviewActivity(), KeyboardManager {
    private lateinit var binding: ActivityAppReviewBinding
    /**
     * Registered in onCreate and unregistered in onDestroy, so it is listening before any submit
     * click can trigger the authority request.
     */
    private lateinit var galaxyStoreAuthorityReceiver: BroadcastReceiver
    private lateinit var appReviewViewModel: AppReviewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppReviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model must exist before any listener or adapter lambda can run, and the
        // receiver must be registered here because onDestroy unregisters it unconditionally.
        initViewModels()
        initListeners()
        initGalaxyStoreAuthorityReceiver()
        configureViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(galaxyStoreAuthorityReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are ignored. Any result code other than the two submitted ones,
        // including a cancel, closes without recording a review time.
        if (requestCode == AppReview.APP_GALLERY_RESULT_CODE) {
            when (resultCode) {
                APP_GALLERY_RATING_SUBMITTED,
                APP_GALLERY_COMMENT_SUBMITTED -> {
                    AppReview.finishReview(true)
                }

                else -> AppReview.handleReviewError()
            }
        }
    }

    private fun initGalaxyStoreAuthorityReceiver() {
        galaxyStoreAuthorityReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A store launch is attempted only when the reply carries both a non-empty deep
                // link and a granted authority; any other reply closes without recording a time.
                val hasAuthority = intent.getBooleanExtra("hasAuthority", false)
                val deepLink = intent.getStringExtra("deeplinkUri")
                var launched = false
                if (!deepLink.isNullOrEmpty()) {
                    if (hasAuthority) {
                        val appDetailIntent = Intent()
                        appDetailIntent.data = Uri.parse(deepLink)
                        appDetailIntent.setPackage(GALAXY_STORE_PACKAGE)
                        appDetailIntent.addFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                        )
                        startActivity(appDetailIntent)
                        launched = true
                    }
                }
                if (launched) {
                    // finishReview(true) records the time and then calls the close callback, which
                    // is cancelReview here, so the process ends right after the store activity is
                    // started.
                    AppReview.finishReview(true)
                } else AppReview.handleReviewError()
            }
        }
        // Listens on the same action string that AppReview uses for its authority request, which
        // is where the reply is expected.
        registerReceiver(
            galaxyStoreAuthorityReceiver,
            IntentFilter(AppReview.GALAXY_STORE_INTENT)
        )
    }

    private fun initListeners() {
        binding.tvSubmit.setOnClickListener {
            // There are three outcomes. If both grades are at least 4, the user goes on to a store
            // review. If only the sum is at least 4, the user just gets a thank-you toast.
            // Anything lower closes silently. For example, grades 2 and 3 sum to 5 and get the
            // toast, while 1 and 2 sum to 3 and do not. The comment is sent in every case through
            // cancelReview.
            when {
                isSuitableGrade(appReviewViewModel.serviceGrade.currentGrade) &&
                        isSuitableGrade(appReviewViewModel.efficiencyGrade.currentGrade) -> {
                    showFinishMessage()
                    // The method reference becomes AppReview's close callback, so the activity
                    // stays open until a store path finishes or fails.
                    AppReview.configureAppReview(this, ::cancelReview)
                }

                isSuitableGrade(
                    appReviewViewModel.serviceGrade.currentGrade +
                            appReviewViewModel.efficiencyGrade.currentGrade
                ) -> {
                    showFinishMessage()
                    cancelReview()
                }

                else -> cancelReview()
            }
        }
        binding.tvCancel.setOnClickListener {
            cancelReview()
        }
    }

    private fun showFinishMessage() {
        Toast.makeText(
            this,
            getString(R.string.success_app_review_message),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Sends the typed comment, then removes the task and ends the process with status 0, so
     * nothing after exitProcess runs.
     */
    fun cancelReview() {
        appReviewViewModel.sendReview(binding.etComment.text.toString())
        finishAndRemoveTask()
        exitProcess(0)
    }

    /**
     * Because of as?, a missing input service makes this a no-op, whereas the plain cast in
     * showKeyboard would throw.
     */
    override fun hideKeyboard() {
        (getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            binding.root.windowToken,
            0
        )
    }

    override fun showKeyboard(view: View) {
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            view,
            InputMethodManager.SHOW_IMPLICIT
        )
    }

    private fun initViewModels() {
        appReviewViewModel =
            ViewModelProvider(this)[AppReviewViewModel::class.java]
    }

    private fun configureViews() {
        initServiceAdapter()
        initEfficiencyAdapter()
    }

    /**
     * stateChanger enables submit only once both this adapter and the efficiency adapter have
     * reported a grade. gradeSaver keeps the latest star count in the view model for the submit
     * listener to read.
     */
    private fun initServiceAdapter() {
        binding.rvStarsService.apply {
            setHasFixedSize(true)
            adapter = ReviewStarsAdapter(
                stateChanger = {
                    appReviewViewModel.serviceGrade.hasGraded = true
                    if (appReviewViewModel.efficiencyGrade.hasGraded) {
                        if (appReviewViewModel.serviceGrade.hasGraded)
                            binding.tvSubmit.isEnabled = true
                    }
                },
                gradeSaver = { currentCount ->
                    appReviewViewModel.serviceGrade.currentGrade = currentCount
                }
            )
        }
    }

    /**
     * Mirrors initServiceAdapter with the roles swapped, so whichever adapter is touched second
     * enables submit.
     */
    private fun initEfficiencyAdapter() {
        binding.rvStarsEfficiency.apply {
            setHasFixedSize(true)
            adapter = ReviewStarsAdapter(
                stateChanger = {
                    appReviewViewModel.efficiencyGrade.hasGraded = true
                    if (appReviewViewModel.efficiencyGrade.hasGraded) {
                        if (appReviewViewModel.serviceGrade.hasGraded)
                            binding.tvSubmit.isEnabled = true
                    }
                },
                gradeSaver = { currentCount ->
                    appReviewViewModel.efficiencyGrade.currentGrade = currentCount
                }
            )
        }
    }

    /**
     * The threshold of four applies to each single grade and also to the sum of both.
     */
    private fun isSuitableGrade(currentGrade: Int) = currentGrade >= 4

    companion object {
        // AppGallery result codes for a submitted rating or comment
        private const val APP_GALLERY_RATING_SUBMITTED = 102
        private const val APP_GALLERY_COMMENT_SUBMITTED = 103

        private const val GALAXY_STORE_PACKAGE = "com.sec.android.app.samsungapps"
    }
}
