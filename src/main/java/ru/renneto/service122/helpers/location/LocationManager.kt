/*
 * Gets one device location and passes it to an optional callback, picking the source from the
 * current state. getUpdatedLocation checks location permission and whether GPS is enabled. It then
 * either answers at once with null or the last known GPS fix, or hands the callback to
 * defineLocation. defineLocation uses the fused provider when Google Play services report success,
 * and otherwise asks the platform manager for a single update. Both lateinit fields are assigned
 * only in getUpdatedLocation, so defineLocation and its listeners rely on that method having run
 * first.
 */
package ru.renneto.service122.helpers.location

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.os.Bundle

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult

import javax.inject.Inject

import ru.renneto.service122.App
import ru.renneto.service122.helpers.utils.UtilsPermissions

class LocationManager @Inject constructor() {

    lateinit var locationManager: android.location.LocationManager
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient



    /**
     * The callback can receive null: always when permission is missing, and whenever the last
     * known GPS fix is used, since none may be cached.
     */
    fun getUpdatedLocation(block: ((Location?)-> Unit)? = null) {
        if(UtilsPermissions.isLocationPermissionsGranted()) {
            // Both handles are rebuilt on every call, replacing any from an earlier call.
            locationManager = App.instance.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
            fusedLocationProviderClient = FusedLocationProviderClient(App.instance)

            if(locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
                defineLocation(block)
            } else {
                // With GPS off no request is made, and the cached GPS fix is returned directly.
                block?.let {
                    block.invoke(locationManager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER))
                }
            }
        } else {
            block?.let {
                block.invoke(null)
            }
        }

    }


    private fun defineLocation(block: ((Location?)-> Unit)?) {

        if(googleServicesisAvailable()) {

            // The request interval is LOCATION_UPDATE_INTERVAL, but the callback unregisters
            // itself after its first result.
            val locationRequest = LocationRequest.create()
            locationRequest.interval = LOCATION_UPDATE_INTERVAL
            locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

            fusedLocationProviderClient.requestLocationUpdates(locationRequest, object : LocationCallback(){
                override fun onLocationAvailability(locationAvailability: LocationAvailability) {
                    super.onLocationAvailability(locationAvailability)
                }

                override fun onLocationResult(locationResult: LocationResult) {
                    // An empty result falls back to the platform's last known GPS fix.
                    if(locationResult.locations.isNotEmpty()) {
                        block?.invoke(locationResult.lastLocation)
                    } else {
                        block?.invoke(locationManager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER))
                    }
                    fusedLocationProviderClient.removeLocationUpdates(this)
                }
            }, null)
        } else {
            // Without Play services, the platform chooses a provider that meets fine accuracy for
            // one update.
            val criteria = Criteria()
            criteria.accuracy = Criteria.ACCURACY_FINE
            criteria.horizontalAccuracy = Criteria.ACCURACY_HIGH
            locationManager.requestSingleUpdate(criteria, object : LocationListener
            {
                override fun onLocationChanged(location: Location) {
                    block?.invoke(location)
                }
                override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
                override fun onProviderEnabled(provider: String) {}
                // If the chosen provider is switched off, the last known GPS fix is passed
                // instead.
                override fun onProviderDisabled(provider: String) {
                    block?.invoke(locationManager.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER))
                }
            },null)
        }
    }


    /**
     * Returns true only for SUCCESS, and any other status code yields false.
     */
    private fun googleServicesisAvailable(): Boolean {
        val resultCode: Int = GooglePlayServicesUtil.isGooglePlayServicesAvailable(App.instance)
        return if (ConnectionResult.SUCCESS == resultCode) true
        else {
            GooglePlayServicesUtil.isUserRecoverableError(resultCode)
            false
        }
    }






}
