/*
 * Shows a two-button confirmation dialog for logging out. The positive button calls resetData on a
 * dialog-scoped SecurityViewModel, clears the profile-loaded flag on the activity-shared
 * MainViewModel, closes the dialog and asks the host activity to switch to its login setup.
 */
package ru.renneto.service122.menu.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ru.renneto.service122.R
import ru.renneto.service122.databinding.FragmentDialogBinding
import ru.renneto.service122.mainWindow.helpers.MainActivityViewPagerManager
import ru.renneto.service122.mainWindow.viewModels.MainViewModel
import ru.renneto.service122.security.viewModels.SecurityViewModel

/**
 * Confirms the log-out: local data and the token are wiped and the sign-in screen comes back.
 */
@AndroidEntryPoint
class LogoutDialogFragment : Hilt_LogoutDialogFragment() {
    /**
     * Assigned in onCreateView and read in onViewCreated; touching it before onCreateView runs
     * throws.
     */
    private lateinit var binding: FragmentDialogBinding
    private val securityViewModel: SecurityViewModel by viewModels()
    /**
     * Scoped to the activity, so the flag reset below is seen by every fragment that shares this
     * activity's MainViewModel.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.text = getString(R.string.dialog_logout_title)
        binding.tvAction.text = getString(R.string.dialog_logout_positive)
        binding.tvCancel.text = getString(R.string.dialog_logout_negative)
        binding.tvCancel.setOnClickListener { dismiss() }
        // Because of the as? cast, an activity that does not implement
        // MainActivityViewPagerManager only loses the dialog and does not change screen.
        binding.tvAction.setOnClickListener {
            securityViewModel.resetData()
            mainViewModel.isProfileDataLoaded = false
            dismiss()
            (requireActivity() as? MainActivityViewPagerManager)?.configureActivityLogin()
        }
    }
}
