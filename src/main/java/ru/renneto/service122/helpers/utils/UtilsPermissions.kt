/*
 * Checks and requests runtime permissions (location, background location, phone call, camera,
 * external storage read and SMS) against the application context. The require functions pass a
 * permission list to checkAndRequirePermissions, which asks the fragment only for the ones not yet
 * granted, using request code 1030 unless another is given. checkPermissionChanges copies the
 * current result of each check, plus GPS status from UtilsUI, into the PermissionsViewModel
 * fields.
 */
package ru.renneto.service122.helpers.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import ru.renneto.service122.App
import ru.renneto.service122.permissions.viewModels.PermissionsViewModel

object UtilsPermissions {
     /**
      * Either fine or coarse location is enough, and the when stops at the first one granted.
      */
     fun isLocationPermissionsGranted(): Boolean = when {
            hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) -> true
            hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) -> true
            else -> false
        }

     /**
      * From Android 10 (Q) tracking also needs background location. Below that, foreground
      * location alone counts as enough.
      */
     fun isTrackingLocationPermissionsGranted(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isLocationPermissionsGranted()
                    && hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            isLocationPermissionsGranted()
        }

    fun requireLocationPermissions(fragment: Fragment, requestCode: Int = 1030) {
        checkAndRequirePermissions(
            fragment,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            requestCode,
        )
    }

    fun requireBackgroundLocationPermissions(fragment: Fragment, requestCode: Int = 1030) {
        // On Android 11 (R) and above this opens the app's details screen instead of requesting,
        // so no permission result callback follows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Background location can only be granted from the app's settings screen here
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts ("package", fragment.context?.packageName, null)
            fragment.startActivity(intent)

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android 10, background location is requested in the same call as the foreground
            // permissions.
            checkAndRequirePermissions(
                fragment,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ),
                requestCode
            )
        } else {
            // Below Android 10 there is no separate background permission, so only foreground
            // location is requested.
            checkAndRequirePermissions(
                fragment,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
                requestCode
            )
        }
    }

     fun isCallPermissionGranted(): Boolean = hasPermission(Manifest.permission.CALL_PHONE)

    fun requireCallPermission(fragment: Fragment, requestCode: Int = 1030) {
        checkAndRequirePermissions(
            fragment,
            arrayOf(
                Manifest.permission.CALL_PHONE,
            ),
            requestCode,
        )
    }


    fun requireCameraPermission(fragment: Fragment, requestCode: Int = 1030) {
        checkAndRequirePermissions(
            fragment,
            arrayOf(
                Manifest.permission.CAMERA,
            ),
            requestCode,
        )
    }


    /**
     * A property rather than a function, but it is evaluated again on each read.
     */
    val isReadExternalPermissionGranted: Boolean
        get() = hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)

    /**
     * Returns true when the permission is already granted. False means a request was issued, and
     * the outcome arrives later in the fragment's permission callback.
     */
    fun requireReadExternalPermission(fragment: Fragment, requestCode: Int = 1030): Boolean {
        return checkAndRequirePermissions(
            fragment,
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
            ),
            requestCode,
        )
    }

    fun isSmsPermissionGranted(): Boolean = hasPermission(Manifest.permission.SEND_SMS)

    val isCameraPermissionGranted: Boolean
        get() = hasPermission(Manifest.permission.CAMERA)

    fun requireSmsPermission(fragment: Fragment, requestCode: Int = 1030) {
        checkAndRequirePermissions(
            fragment,
            arrayOf(
                Manifest.permission.SEND_SMS,
            ),
            requestCode,
        )
    }

    /**
     * Collects the permissions not yet granted and returns true when none are missing, which
     * includes an empty array. Otherwise it requests only the missing ones and returns false. For
     * example, with fine granted and coarse not, only coarse is requested. With a null fragment no
     * request is made, but false is still returned.
     */
    fun checkAndRequirePermissions(
        fragment: Fragment?,
        requiredPermission: Array<String>,
        requestCode: Int
    ): Boolean {
        val missingPermission = mutableListOf<String>()
        requiredPermission.forEach { permission ->
            if (!hasPermission(permission)) {
                missingPermission.add(permission)
            }
        }
        return if (missingPermission.isEmpty()) {
            true
        } else {
            fragment?.requestPermissions(missingPermission.toTypedArray(), requestCode)
            false
        }
    }

    /**
     * Uses the application instance as the context, so checks work without a fragment or activity.
     */
    private fun hasPermission (permissionName: String): Boolean {
        return ContextCompat.checkSelfPermission(App.getInstance(),
            permissionName) == PackageManager.PERMISSION_GRANTED
    }


    /**
     * Refreshes every field in one pass from the current checks, so the view model reflects grants
     * or revocations made outside the app.
     */
    fun checkPermissionChanges(viewModel: PermissionsViewModel) {
        viewModel.locationPermission.value = isLocationPermissionsGranted()
        viewModel.gps.value = UtilsUI.isGpsEnabled()
        viewModel.trackingPermission.value = isTrackingLocationPermissionsGranted()
        viewModel.readExternalStoragePermission.value = isReadExternalPermissionGranted
        viewModel.smsPermission.value = isSmsPermissionGranted()
        viewModel.callPermission.value = isCallPermissionGranted()
        viewModel.cameraPermission.value = isCameraPermissionGranted

    }
}
