/*
 * Gives code outside Hilt injection one shared Realm, fetched from the singleton component through
 * an entry point when the companion's instance is first created. The write helpers open a
 * transaction only if none is open, then always commit. The remaining methods build unmanaged
 * RealmList and RouteRealmModel values from plain data without touching the database.
 */
package ru.renneto.network.db

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel

import ru.renneto.network.App
import ru.renneto.network.db.realmModels.RouteRealmModel

class RealmInit {

    /**
     * Lets code that is not injected ask the Hilt singleton component for the Realm it provides.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RealmUtilsEntryPoint {
        fun provideRealm(): Realm
    }

    var realm:Realm
        @JvmName("realm") get

    fun getRealm(): Realm = realm

    companion object {
        /**
         * Built eagerly with the companion object, so the first use of RealmInit.instance runs
         * init and needs App.instance to be ready.
         */
        val instance = RealmInit()
            @JvmName("instance") get
        fun getInstance(): RealmInit = instance
    }

    init {
        // Throws IllegalStateException when the application context is null, so the instance is
        // never built without a Realm.
        val appContext = App.instance.applicationContext ?: throw IllegalStateException()
        val realm: Realm = EntryPointAccessors.fromApplication(
            appContext, RealmUtilsEntryPoint::class.java
        ).provideRealm()
        this.realm = realm
    }

    /**
     * Inserts the object, or overwrites the stored one that has the same primary key.
     */
    fun insertOrUpdate(realmObject: RealmModel) {
        if (!realm.isInTransaction)
            realm.beginTransaction()
        realm.insertOrUpdate(realmObject)
        realm.commitTransaction()

    }

    fun <T: RealmModel> insertOrUpdate(realmList: RealmList<T>) {
        if (!realm.isInTransaction)
            realm.beginTransaction()
        realm.insertOrUpdate(realmList)
        realm.commitTransaction()
    }

    /**
     * Inline and reified so T::class.java is known at the call site. For example,
     * deleteAll<RouteRealmModel>() removes every route.
     */
    inline fun <reified T : RealmModel> deleteAll() {
        if (!realm.isInTransaction)
            realm.beginTransaction()
        realm.delete(T::class.java)
        realm.commitTransaction()
    }

    /**
     * Copies the items in order into a new unmanaged RealmList. An empty input gives an empty
     * RealmList.
     */
    fun convertListToRealmList(listSrc: List<String>): RealmList<String> {
        val realmList = RealmList<String>()
        listSrc.forEach { item ->
            realmList.add(item)
        }
        return realmList
    }

    fun <T> convertListToRealmListGeneric(listSrc: List<T>): RealmList<T> {
        val realmList = RealmList<T>()
        listSrc.forEach { item ->
            realmList.add(item)
        }
        return realmList
    }

    /**
     * Builds a new unmanaged RouteRealmModel field by field. coordinatesHistory is assigned as it
     * is, not copied item by item.
     */
    fun copyRouteRealmModel(currentRoute:RouteRealmModel):RouteRealmModel {

        return RouteRealmModel().apply {
            this.routeId = currentRoute.routeId
            this.isOngoing = currentRoute.isOngoing
            this.needToDelete = currentRoute.needToDelete
            this.startTimestamp = currentRoute.startTimestamp
            this.startLocation = currentRoute.startLocation
            this.startLatitude = currentRoute.startLatitude
            this.startLongitude = currentRoute.startLongitude
            this.coordinatesHistory = currentRoute.coordinatesHistory
            this.endTimestamp = currentRoute.endTimestamp
            this.endLocation = currentRoute.endLocation
            this.endLatitude = currentRoute.endLatitude
            this.endLongitude = currentRoute.endLongitude
            this.contactName = currentRoute.contactName
            this.contactPhone = currentRoute.contactPhone
            this.adultCount = currentRoute.adultCount
            this.childCount = currentRoute.childCount
            this.status = currentRoute.status
            this.coordinatesSendingIntervalInMinutes = currentRoute.coordinatesSendingIntervalInMinutes
        }
    }

}
