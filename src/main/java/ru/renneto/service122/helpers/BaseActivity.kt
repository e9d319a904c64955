/*
 * Base for activities that routes the back press through nested fragment stacks and handles
 * permission results. On back, child fragment stacks are popped first, then the activity's own
 * stack. Only when all stacks are empty does a second press within EXIT_SECOND_TAP_TIME finish the
 * task. Permission results fetch the activity-scoped PermissionsViewModel, react to the first
 * denial with a toast or a dialog, then pass the view model to UtilsPermissions.
 */
package ru.renneto.service122.helpers

import android.content.pm.PackageManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.permissions.ui.PermissionsDialogFragment
import ru.renneto.service122.permissions.viewModels.PermissionsViewModel

abstract class BaseActivity : AppCompatActivity() {
    /**
     * Time in milliseconds of the last press that showed the exit toast; starting at 0 means the
     * first press always shows the toast.
     */
    private var backPressed: Long = 0
    private val EXIT_SECOND_TAP_TIME = 2000

    /**
     * Assigned in onRequestPermissionsResult just before handleAllPermissions reads it, so
     * handleAllPermissions must not run before that assignment.
     */
    private lateinit var permissionsViewModel: PermissionsViewModel

    override fun onBackPressed() {
        val rootFragmentManagerOfActivityBackstackEntryCount =
            supportFragmentManager.backStackEntryCount
        var childFragmentManagerBackStackEntryCount = 0

        // Counts the top-level fragments whose child manager still has back-stack entries.
        for (childFragmentManager in supportFragmentManager.fragments) {
            if (childFragmentManager.childFragmentManager.backStackEntryCount > 0) {
                childFragmentManagerBackStackEntryCount++
            }
        }

        if (childFragmentManagerBackStackEntryCount <= 0) {
            if (rootFragmentManagerOfActivityBackstackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                // Exit only on a second back press within the time window
                if (backPressed + EXIT_SECOND_TAP_TIME > System.currentTimeMillis()) {
                    super.onBackPressed()
                    // finishAndRemoveTask also drops the task from the recents list.
                    finishAndRemoveTask()
                } else {
                    Toast.makeText(
                        this,
                        App.instance.resources
                            .getString(R.string.main_back_pressed),
                        Toast.LENGTH_SHORT
                    ).show()
                    backPressed = System.currentTimeMillis()
                }
            }
        } else {
            // Each top-level fragment's child manager gets a pop request, so one press can pop
            // several child stacks at once.
            for (childFragmentManager in supportFragmentManager.fragments) {
                if (childFragmentManager.childFragmentManager.backStackEntryCount >= 0) {
                    childFragmentManager.childFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // ViewModelProvider(this) yields the activity-scoped instance, shared with anything else
        // using this activity as its owner.
        permissionsViewModel = ViewModelProvider(this).get(PermissionsViewModel::class.java)

        handleAllPermissions(grantResults, permissions)
    }

    private fun handleAllPermissions(
        grantResults: IntArray,
        permissions: Array<out String>
    ) {
        // The loop stops at the first denied entry, so each result shows at most one toast or one
        // dialog.
        for ((index, i) in grantResults.withIndex()) {
            if (i == PackageManager.PERMISSION_DENIED) {
                // Rationale is false once the user has blocked further prompts, and that case
                // opens the dialog instead of a toast.
                if (shouldShowRequestPermissionRationale(permissions[index])) {
                    Toast.makeText(
                        this,
                        App.instance.resources
                            .getString(R.string.permission_was_denied),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val fragment = PermissionsDialogFragment
                        .newInstance()
                    fragment.show(supportFragmentManager, "")
                }
                break
            }
        }
        // Runs whether or not anything was denied, including when grantResults is empty.
        UtilsPermissions.checkPermissionChanges(permissionsViewModel)
    }
}
