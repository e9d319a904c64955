/*
 * Navigation commands for the main screen: open the drawer, switch between login and authorized
 * configuration, and open named pages.
 */
package ru.renneto.service122.mainWindow.helpers

interface MainActivityViewPagerManager {
    fun openDrawer()
    fun configureActivityLogin()
    fun configureActivityAuthorized()
    fun openAuth()
    fun openProfileData()
    fun openProfileDocuments()
    fun openProfileHealth()
    fun openCallPermission()
    fun openGeolocationPermission()
    fun openCameraPermission()
    fun openTourism()
    fun openHome()
}
