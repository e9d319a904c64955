/*
 * Reads and deletes the app's stored routes, queued API requests, chats, messages, regions,
 * incidents and profiles through one injected Realm instance. The delete helpers that call
 * beginTransaction only do so when no transaction is open, but they always commit afterwards. A
 * call made inside a caller's open transaction therefore commits that transaction too. Read
 * methods return Realm query results straight from the injected instance, so those results stay
 * tied to it and to its thread. purgeBaseData works on the default Realm instance instead, inside
 * a coroutine on the main thread.
 */
package ru.renneto.network.db

import android.util.Log

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import ru.renneto.network.db.realmModels.ApiRequestRealmModel
import ru.renneto.network.db.realmModels.ChatMessageRealmModel
import ru.renneto.network.db.realmModels.ChatsRealmModel
import ru.renneto.network.db.realmModels.IncidentKindModel
import ru.renneto.network.db.realmModels.IncidentRealmModel
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.network.db.realmModels.RegionPolygonsRealmModel
import ru.renneto.network.db.realmModels.RegionRealmModel
import ru.renneto.network.db.realmModels.RouteRealmModel

/**
 * The var lets callers replace the Realm, and every method below uses whichever instance is set at
 * call time.
 */
class DbApi @Inject constructor(
    var realm: Realm
) {
    fun deleteRoute(routeId:String) {
        if (!realm.isInTransaction)
            realm.beginTransaction()
        // Deletes every route whose routeId matches, so duplicates all go. If nothing matches,
        // nothing is deleted and the transaction is still committed.
        realm.where(RouteRealmModel::class.java)
            .equalTo("routeId", routeId)
            .findAll()
            .deleteAllFromRealm()
        realm.commitTransaction()
    }

    fun deleteApiRequest(apiRequestId:String) {
        if (!realm.isInTransaction)
            realm.beginTransaction()
        realm.where(ApiRequestRealmModel::class.java)
            .equalTo("apiRequestId", apiRequestId)
            .findAll()
            .deleteAllFromRealm()
        realm.commitTransaction()
    }

    /**
     * Only incidentUuid is read from the passed chat, so every chat stored for that incident is
     * removed, not just this object.
     */
    fun deleteChat(chatUUID: ChatsRealmModel) {
        if (!realm.isInTransaction)
            realm.beginTransaction()
        realm.where(ChatsRealmModel::class.java)
            .equalTo("incidentUuid", chatUUID.incidentUuid)
            .findAll()
            .deleteAllFromRealm()
        realm.commitTransaction()
    }

    fun removeMessage(messageUUID: String) {
        if (!realm.isInTransaction)
            realm.beginTransaction()
        realm.where(ChatMessageRealmModel::class.java)
            .equalTo("messageUuid", messageUUID)
            .findAll()
            .deleteAllFromRealm()
        realm.commitTransaction()
    }

    fun getAllRegions(): List<RegionRealmModel> {
        return realm.where(RegionRealmModel::class.java)
                .findAll() ?: listOf<RegionRealmModel>()
    }

    /**
     * Removes all regions at once. An empty table still goes through begin and commit.
     */
    fun removeAllRegions() {
        if (!realm.isInTransaction)
            realm.beginTransaction()
        val elems = realm.where(RegionRealmModel::class.java)
            .findAll()
        elems.deleteAllFromRealm()
        realm.commitTransaction()
    }

    fun getAllRoutes(): List<RouteRealmModel>{
        return realm.where(RouteRealmModel::class.java)
            .findAll() ?: listOf<RouteRealmModel>()
    }

    /**
     * Realm sorts ascending by default, so stored timestamps 30, 10, 20 come back as 10, 20, 30,
     * oldest first.
     */
    fun getApiRequestList(): List<ApiRequestRealmModel>{
        return realm.where(ApiRequestRealmModel::class.java)
            .findAll().sort("timestamp") ?: listOf<ApiRequestRealmModel>()
    }

    /**
     * A missing route yields a new unmanaged RouteRealmModel with default fields rather than null,
     * so callers cannot detect "not found" by a null check.
     */
    fun getRoute(routeIdDb: String): RouteRealmModel {
        return realm.where(RouteRealmModel::class.java)
            .equalTo("routeId", routeIdDb)
            .findFirst() ?: RouteRealmModel()
    }

    fun getIncidents(): List<IncidentRealmModel>{
        return realm.where(IncidentRealmModel::class.java)
            .findAll() ?: listOf<IncidentRealmModel>()
    }

    fun getIncidentKinds(): List<IncidentKindModel>{
        return realm.where(IncidentKindModel::class.java)
            .findAll() ?: listOf<IncidentKindModel>()
    }

    /**
     * Unlike getRoute, returns null when no incident has this uuid.
     */
    fun getIncident(uuid:String): IncidentRealmModel? {
        return realm.where(IncidentRealmModel::class.java)
            .equalTo("uuid", uuid)
            .findFirst()
    }

    fun getIncidentChat(uuid:String): ChatsRealmModel? {
        return realm.where(ChatsRealmModel::class.java)
            .equalTo("incidentUuid", uuid)
            .findFirst()
    }

    /**
     * Deletes the incident first, then its chat, and opens no transaction itself, so the caller
     * must already be inside a write transaction. If either record is missing, !! throws
     * NullPointerException. When only the chat is missing, the incident has already been deleted
     * by then.
     */
    fun deleteIncident(uuid:String) {
        realm.where(IncidentRealmModel::class.java)
            .equalTo("uuid", uuid)
            .findFirst()!!.deleteFromRealm()
        realm.where(ChatsRealmModel::class.java)
            .equalTo("incidentUuid", uuid)
            .findFirst()!!.deleteFromRealm()
    }

    fun getRegionsPolygons( ): List<RegionPolygonsRealmModel> {
        return realm.where(RegionPolygonsRealmModel::class.java)
                .findAll() ?: listOf<RegionPolygonsRealmModel>()
    }

    /**
     * Falls back to an unmanaged default RegionRealmModel when no region has this code.
     */
    fun getRegionByCode(code: Long): RegionRealmModel {
        return realm.where(RegionRealmModel::class.java)
            .equalTo("code", code)
            .findFirst() ?: RegionRealmModel()
    }

    /**
     * Unlike getRegionByCode, throws NullPointerException when no region has this regionId.
     */
    fun getRegionById(id: Long): RegionRealmModel {
        return realm.where(RegionRealmModel::class.java)
            .equalTo("regionId", id)
            .findFirst()!!
    }

    /**
     * Returns an unmanaged default ProfileRealmModel when no profile has this phone.
     */
    fun getProfileInfo(phoneNumber: String): ProfileRealmModel {
        return realm.where(ProfileRealmModel::class.java)
            .equalTo("phone", phoneNumber)
            .findFirst() ?: ProfileRealmModel()
    }

    /**
     * Wipes every object of every class from the default Realm instance, not from the injected
     * one. The call returns at once, and the deletion happens later on the main thread.
     */
    fun purgeBaseData() {
        try {
            GlobalScope.launch(Dispatchers.Main) {
                with(Realm.getDefaultInstance()) {
                    executeTransaction { this.deleteAll() }
                }
            }
        } catch (callException: Exception) {
            Log.d("PurgeDatabaseException", callException.message ?: "Exception error message is empty")
        }
    }

}
