/*
 * Reads, writes and deletes stored incidents through DbApi and the RealmInit singleton, converting
 * between the stored IncidentRealmModel and the IncidentInfo and IncidentKind objects that callers
 * use. Reads go from DbApi through mapperIncidentRealmModel into mutable lists. Writes go the
 * other way, through mapperIncidentInfo and then RealmInit.insertOrUpdate. The two mappers copy
 * the same incident fields in both directions, apart from the cache flag, which is written when
 * given and never read back.
 */
package ru.renneto.service122.menu.incident.data

import javax.inject.Inject
import ru.renneto.network.db.DbApi
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.IncidentRealmModel
import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.apiRegion.models.chat.IncidentKind
import ru.renneto.network.network.apiRegion.models.chat.IncidentStatus
import ru.renneto.service122.menu.incident.domain.IncidentDbRepository

class IncidentDbRepositoryImpl @Inject constructor(
    private val dbApi: DbApi
) : IncidentDbRepository{

    /**
     * These kinds keep their icon, unlike the kinds nested in an incident, which are rebuilt from
     * id and name only.
     */
    override fun getIncidentKinds() = dbApi.getIncidentKinds().map {
        IncidentKind(it.id, it.name, it.icon)
    }.toMutableList()

    /**
     * Every record is mapped first, then sorted from the greatest isoDateTime down and collected
     * into a new mutable list.
     */
    override fun getIncidents(): MutableList<IncidentInfo> {
        return dbApi.getIncidents().map {
            mapperIncidentRealmModel(it)
        }.sortedByDescending { it.isoDateTime }.toMutableList()
    }

    /**
     * Returns the stored model itself, not an IncidentInfo; if dbApi returns null, the !! throws
     * NullPointerException.
     */
    override fun getIncident(uuid: String): IncidentRealmModel {
        return dbApi.getIncident(uuid)!!
    }

    override fun deleteIncident(uuid: String) {
        val realm = RealmInit.getInstance().getRealm()
        // The delete runs inside a write transaction on the Realm from RealmInit, because Realm
        // only allows changes to stored objects inside one.
        realm.executeTransaction {
            dbApi.deleteIncident(uuid)
        }
    }

    /**
     * Kinds are rebuilt by pairing kindsId and kinds by position. For example, ids [3, 7] with
     * names ["A", null] give IncidentKind(3, "A") and IncidentKind(7, ""). mapperIncidentInfo
     * fills both lists from one kindsList, so they have the same length.
     */
    private fun mapperIncidentRealmModel(incidentRealmModel: IncidentRealmModel): IncidentInfo {
        return IncidentInfo(
            uuid = incidentRealmModel.uuid,
            isoDateTime = incidentRealmModel.isoDateTime,
            address = incidentRealmModel.address,
            region = incidentRealmModel.region,
            settlement = incidentRealmModel.settlement,
            cityDistrict = incidentRealmModel.cityDistrict,
            street = incidentRealmModel.street,
            house = incidentRealmModel.house,
            block = incidentRealmModel.block,
            flat = incidentRealmModel.flat,
            entrance = incidentRealmModel.entrance,
            longitude = incidentRealmModel.longitude,
            latitude = incidentRealmModel.latitude,
            kindsList = incidentRealmModel.kindsId.mapIndexed { index, id ->
                IncidentKind(
                    id.toLong(),
                    incidentRealmModel.kinds[index] ?: ""
                )
            },
            status = IncidentInfo.convertStatus(incidentRealmModel.status),
            havePeopleInjured = incidentRealmModel.havePeopleInjured,
            hasRequesterInjured = incidentRealmModel.hasRequesterInjured,
            isCallUnacceptable = incidentRealmModel.isCallUnacceptable,
            additionalInfo = incidentRealmModel.additionalInfo,
            lastMessageText = incidentRealmModel.lastMessageText,
            unreadMessageCount = incidentRealmModel.unreadMessageCount,
            isFromUser = incidentRealmModel.isFromUser,
            sentBySmsDt = incidentRealmModel.sentBySmsDt,
            lastMessageTimestamp = incidentRealmModel.lastMessageTimestamp
        )

    }

    /**
     * Builds a fresh model on each call; a null wasSentToApiFromCache leaves that field at the new
     * model's initial value.
     */
    private fun mapperIncidentInfo(
        incidentInfo: IncidentInfo,
        wasSentToApiFromCache: Boolean?
    ): IncidentRealmModel {
        return IncidentRealmModel().also {
            it.uuid = incidentInfo.uuid
            it.isoDateTime = incidentInfo.isoDateTime
            it.address = incidentInfo.address
            // Null address parts are stored as empty strings, so reading them back gives "" where
            // the caller passed null.
            it.region = incidentInfo.region ?: ""
            it.settlement = incidentInfo.settlement ?: ""
            it.cityDistrict = incidentInfo.cityDistrict ?: ""
            it.street = incidentInfo.street ?: ""
            it.house = incidentInfo.house ?: ""
            it.block = incidentInfo.block ?: ""
            it.flat = incidentInfo.flat ?: ""
            it.entrance = incidentInfo.entrance ?: ""
            it.longitude = incidentInfo.longitude
            it.latitude = incidentInfo.latitude
            // Ids are narrowed from Long to Int for storage and widened again with toLong on read;
            // ids beyond the Int range wrap.
            it.kindsId =
                RealmInit.getInstance().convertListToRealmListGeneric<Int>(incidentInfo.kindsList.map { it.id.toInt() })
            it.kinds = RealmInit.getInstance().convertListToRealmListGeneric<String>(incidentInfo.kindsList.map { it.name })
            it.status = incidentInfo.status.name
            it.havePeopleInjured = incidentInfo.havePeopleInjured
            it.hasRequesterInjured = incidentInfo.hasRequesterInjured
            it.isCallUnacceptable = incidentInfo.isCallUnacceptable
            it.additionalInfo = incidentInfo.additionalInfo
            it.lastMessageText = incidentInfo.lastMessageText
            it.unreadMessageCount = incidentInfo.unreadMessageCount
            it.lastMessageTimestamp = incidentInfo.lastMessageTimestamp
            it.isFromUser = incidentInfo.isFromUser
            it.sentBySmsDt = incidentInfo.sentBySmsDt
            if (wasSentToApiFromCache != null) {
                it.wasSentToApiFromCache = wasSentToApiFromCache
            }
        }
    }

    /**
     * For status CREATED, every incident already stored is first passed back through
     * insertOrUpdate, and only then is the incoming one mapped and written. For any other status,
     * only the incoming one is written.
     */
    override fun createOrUpdateIncident(
        incidentInfo: IncidentInfo,
        wasSentToApiFromCache: Boolean?
    ) {
        // если появилось новое обращение
        if (incidentInfo.status == IncidentStatus.CREATED)
            dbApi.getIncidents().forEach {
                RealmInit.getInstance().insertOrUpdate(it)
            }
        RealmInit.getInstance().insertOrUpdate(mapperIncidentInfo(incidentInfo, wasSentToApiFromCache))
    }
}
