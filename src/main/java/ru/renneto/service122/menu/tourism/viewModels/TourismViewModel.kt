/*
 * Holds route state shared between tourism screens: an observable ongoing route and a plain
 * nullable shared route.
 */
package ru.renneto.service122.menu.tourism.viewModels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.renneto.network.db.realmModels.RouteRealmModel

class TourismViewModel @Inject constructor() : ViewModel(), LifecycleObserver {
    var ongoingRoute = MutableLiveData<RouteRealmModel>()
    var sharedRoute : RouteRealmModel? = null
}
