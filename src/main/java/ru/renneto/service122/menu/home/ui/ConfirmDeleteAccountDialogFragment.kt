/*
 * Shows a rounded confirmation dialog for deleting the account and reacts to the deletion state
 * from ConfirmDeleteAccountViewModel. Tapping confirm calls onConfirmDelete. The view model's
 * state flow is collected while the view lifecycle is at least started. During LOADING an overlay
 * and progress bar are shown. A SUCCESS with isDeleted clears security data, marks profile data as
 * not loaded in the activity-scoped MainViewModel, closes the dialog and switches the host to
 * login; other outcomes show a toast.
 */
package ru.renneto.service122.menu.home.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.renneto.service122.R
import ru.renneto.service122.databinding.DialogConfirmDeleteAccountBinding
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.mainWindow.helpers.MainActivityViewPagerManager
import ru.renneto.service122.mainWindow.viewModels.MainViewModel
import ru.renneto.service122.menu.home.viewModels.ConfirmDeleteAccountViewModel
import ru.renneto.service122.security.viewModels.SecurityViewModel

@AndroidEntryPoint
class ConfirmDeleteAccountDialogFragment: Hilt_ConfirmDeleteAccountDialogFragment() {
  /**
   * The binding exists only between onCreateView and onDestroyView, so every later access goes
   * through a null check.
   */
  private var binding: DialogConfirmDeleteAccountBinding? = null
  private val viewModel: ConfirmDeleteAccountViewModel by viewModels<ConfirmDeleteAccountViewModel>()
  private val securityViewModel: SecurityViewModel by viewModels<SecurityViewModel>()
  /**
   * This view model is scoped to the activity, so the flag reset on success is shared with the
   * host and its other fragments.
   */
  private val mainViewModel: MainViewModel by activityViewModels<MainViewModel>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setStyle(STYLE_NO_TITLE, R.style.RoundedCornersDialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    // The window is set up before any content is returned, as requestFeature has to run before the
    // window gets content.
    dialog?.window?.apply {
      requestFeature(Window.FEATURE_NO_TITLE)
      setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    binding = DialogConfirmDeleteAccountBinding.inflate(inflater, container, false)
    return binding?.root
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setListeners()
    observeOnState()
  }

  override fun onDestroyView() {
    super.onDestroyView()

    binding = null
  }

  /**
   * Nothing is wired if the view is already gone.
   */
  private fun setListeners() { with(binding ?: return) {
    with(tvCancel) {
      setOnClickListener {
        dismiss()
      }
    }

    with(tvConfirm) {
      setOnClickListener {
        viewModel.onConfirmDelete()
      }
    }
  } }

  private fun observeOnState() {
    launchWhenStarted(viewModel.state.onEach { state ->
      when (state.status) {
        ConfirmDeleteAccountViewModel.Status.LOADING -> {
          binding?.apply {
            visible(foreground)
            visible(pbLoading)
          }
        }
        ConfirmDeleteAccountViewModel.Status.SUCCESS -> {
          binding?.let { gone(it.foreground) }
          binding?.let { gone(it.pbLoading) }

          // A success without isDeleted keeps the dialog open, so the user can retry or cancel.
          if (state.isDeleted) {
            securityViewModel.resetData()
            mainViewModel.isProfileDataLoaded = false
            // The dialog is dismissed first; the as? cast gives null when the activity lacks
            // MainActivityViewPagerManager, and the login switch is then skipped.
            dismiss()
            (requireActivity() as? MainActivityViewPagerManager)?.configureActivityLogin()
          } else {
            Toast.makeText(context, R.string.failed_delete_account_message, Toast.LENGTH_SHORT).show()
          }
        }
        ConfirmDeleteAccountViewModel.Status.ERROR -> {
          binding?.apply {
            gone(foreground)
            gone(pbLoading)
            Toast.makeText(context, R.string.failed_delete_account_message, Toast.LENGTH_SHORT).show()
            dismiss()
          }
        }
        else -> {
        }
      }
    })
  }

  /**
   * collect() takes no action of its own and only drives the onEach handler; collection pauses
   * below STARTED and ends with the view lifecycle.
   */
  fun <T> launchWhenStarted(flow: Flow<T>) {
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
      flow.collect()
    }
  }
}
