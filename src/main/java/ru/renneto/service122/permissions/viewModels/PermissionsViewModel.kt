/*
 * Holds the state of the permission screens. It keeps one observable Boolean for each permission
 * and one for GPS, plus the title and description of the permission being shown and a plain flag
 * for whether the GPS permission dialog is open.
 */
package ru.renneto.service122.permissions.viewModels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class PermissionsViewModel @Inject constructor() : ViewModel(), LifecycleObserver {

    /**
     * Each flag starts with no value, so observers receive nothing until a value is set or posted.
     */
    val cameraPermission = MutableLiveData<Boolean>()
    var locationPermission: MutableLiveData<Boolean> = MutableLiveData()
    var trackingPermission: MutableLiveData<Boolean> = MutableLiveData()
    var gps: MutableLiveData<Boolean> = MutableLiveData()
    var smsPermission: MutableLiveData<Boolean> = MutableLiveData()
    var readExternalStoragePermission: MutableLiveData<Boolean> = MutableLiveData()
    var callPermission: MutableLiveData<Boolean> = MutableLiveData()

    var currentPermissionTitle = ""
        /**
         * Renaming the generated setter keeps its JVM signature from clashing with
         * setCurrentPermissionTitle below.
         */
        @JvmName("currentPermissionTitle") set
    var currentPermissionDescription = ""
        @JvmName("currentPermissionDescription") set

    // The setter form the screens call.
    fun setCurrentPermissionTitle(title: String) { currentPermissionTitle = title }
    fun setCurrentPermissionDescription(description: String) { currentPermissionDescription = description }

    var isGpsPermissionDialogOpen = false

}
