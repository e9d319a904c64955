/*
 * Links the regional incident API, the local Realm store and UI-facing event flows. Incident kinds
 * are fetched page by page, following each page's `next` cursor until it is null. Only after the
 * last page is read is the stored kind table cleared and refilled. Incident listing, creation and
 * status changes run as cold Flows: each emits loading first, then one success or error event, and
 * `catch` turns thrown exceptions into error events. Each incident response goes through
 * `mapperIncidentResponse`, which swaps in chat data from a locally stored incident when that data
 * is newer.
 */
package ru.renneto.service122.menu.incident.data

import io.realm.RealmList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import ru.renneto.network.db.DbApi
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.IncidentKindModel
import ru.renneto.network.network.apiRegion.ApiRegionRepository
import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.apiRegion.models.chat.IncidentKind
import ru.renneto.network.network.apiRegion.models.incident.IncidentItemResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.menu.incident.domain.IncidentApiRepository

class IncidentApiRepositoryImpl @Inject constructor(
    private val apiRegionRepository: ApiRegionRepository,
    private val dbApi: DbApi,
    private val errorHandlerRepository: ErrorHandlerRepository
) : IncidentApiRepository {

    /**
     * Returns true only after every page has been read and the kinds saved. If a page fails or has
     * no body, the loop ends, false is returned, and the stored kinds stay as they were.
     */
    override suspend fun loadIncidentKinds(): Boolean {
        val incidentKinds = mutableListOf<IncidentKind>()

        var isSuccessful = false

        var result = apiRegionRepository.getIncidentKinds(null)

        while (result.isSuccessful && result.body() != null) {
            // Hidden kinds are dropped. Each icon path is prefixed with the saved region REST URL,
            // then "api//" is removed. For example, "host/api/" + "/i.png" gives
            // "host/api//i.png", which becomes "host/i.png".
            incidentKinds.addAll(result.body()!!.results.filter { !it.isHidden }.map { resultItem ->
                IncidentKind(
                    id = resultItem.id,
                    name = resultItem.name,
                    icon = (App.sharedPref.getString("SP_CURRENT_REGION_REST_URL", "") + resultItem.icon)
                        .replace("api//", "")
                )
            })
            if (result.body()!!.next == null) {

                val taskRealm = RealmInit.instance.realm
                // An already open transaction is reused, so the delete joins it and the commit
                // below ends it.
                if (!taskRealm.isInTransaction) {
                    taskRealm.beginTransaction()
                }
                // Deletion waits until the last page has arrived, so a paging run that fails
                // partway never leaves the table empty.
                taskRealm.delete(IncidentKindModel::class.java)
                taskRealm.commitTransaction()

                val taskRealmList = RealmList<IncidentKindModel>()
                taskRealmList.addAll(incidentKinds.map { incidentKind ->
                    IncidentKindModel().apply {
                        id = incidentKind.id
                        name = incidentKind.name
                        icon = incidentKind.icon
                    }
                })

                // The insert runs after the commit, through RealmInit's own helper.
                RealmInit.instance.insertOrUpdate(taskRealmList)
                isSuccessful = true
                break
            } else {
                // Follows the server's cursor. The loop ends only on the last page or on a failed
                // or empty response.
                result = apiRegionRepository.getIncidentKinds(result.body()!!.next)
            }
        }
        return isSuccessful
    }

    /**
     * Nothing runs until the flow is collected. Each collection re-fetches every page.
     */
    override fun getIncidents(isActive: Boolean?): Flow<Event<List<IncidentInfo>>> {
        return flow {
            emit(Event.loading())
            val incidents = mutableListOf<IncidentInfo>()
            var result = apiRegionRepository.getIncidents(isActive, null)

            while (result.isSuccessful && result.body() != null) {
                // Sorting is done per page, and pages are appended in the order they arrive, so
                // the full list is ordered only within each page. Dates are compared as ISO
                // strings.
                incidents.addAll(result.body()!!.results.map { mapperIncidentResponse(it) }
                    .sortedByDescending { it.isoDateTime })
                if (result.body()!!.next == null) {
                    emit(Event.success(incidents))
                    return@flow
                } else {
                    result = apiRegionRepository.getIncidents(isActive, result.body()!!.next)
                }
            }

            // Reached when a page fails or has no body. The error body is read on the IO
            // dispatcher because reading it blocks.
            val bodyString = withContext(Dispatchers.IO) {
                result.errorBody()?.string()
            }
            emit(Event.error(errorHandlerRepository.handleErrorMessage(bodyString.orEmpty())))
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }
    }

    /**
     * Picks the preview text in this order: media present gives the chat_media string, otherwise
     * the message text, otherwise the chat_sms string when there is no message.
     */
    private fun mapperIncidentResponse(incidentItemResponse: IncidentItemResponse): IncidentInfo {
        val realmIncidentChatModel = dbApi.getIncident(incidentItemResponse.uuid)
        var lastMessageText = incidentItemResponse.chatInfo?.lastMessage?.media?.let {
            App.instance.getString(
                R.string.chat_media
            )
        } ?: incidentItemResponse.chatInfo?.lastMessage?.text ?: App.instance.getString(
            R.string.chat_sms
        )
        // Falls back to the incident's own time when there is no last message.
        var lastMessageDate = incidentItemResponse.chatInfo?.lastMessage?.isoDateTime?.let {
            UtilsUI.convertIsoToTimestamp(it)
        } ?: UtilsUI.convertIsoToTimestamp(incidentItemResponse.isoDateTime)
        var unreadCount = incidentItemResponse.chatInfo?.unreadCount ?: 0
        // Detection works by string equality, so a real message whose text equals the chat_sms
        // string is also treated as from the user.
        var isFromUser =
            if (lastMessageText == App.instance.getString(R.string.chat_sms)) {
                true
            } else {
                incidentItemResponse.chatInfo?.lastMessage?.fromOperator == null
            }

        //Если сообщение из другой сессии то берем его из бд (т.к. оно новее)
        if (realmIncidentChatModel != null) {
            // The local record wins only when its time is strictly later; equal timestamps keep
            // the server's values. Its lastMessageText and isFromUser must be non-null here, or
            // `!!` throws, and the flow's catch reports that as an error.
            if (realmIncidentChatModel.lastMessageTimestamp > lastMessageDate) {
                lastMessageText = realmIncidentChatModel.lastMessageText!!
                lastMessageDate = realmIncidentChatModel.lastMessageTimestamp
                unreadCount = realmIncidentChatModel.unreadMessageCount
                isFromUser = realmIncidentChatModel.isFromUser!!
            }
        }

        return IncidentInfo(
            uuid = incidentItemResponse.uuid,
            isoDateTime = incidentItemResponse.isoDateTime,
            address = incidentItemResponse.address,
            region = incidentItemResponse.fullAddress?.region,
            settlement = incidentItemResponse.fullAddress?.settlement,
            cityDistrict = incidentItemResponse.fullAddress?.cityDistrict,
            street = incidentItemResponse.fullAddress?.street,
            house = incidentItemResponse.fullAddress?.house,
            block = incidentItemResponse.fullAddress?.block,
            flat = incidentItemResponse.fullAddress?.flat,
            entrance = incidentItemResponse.fullAddress?.entrance,
            longitude = incidentItemResponse.longitude,
            latitude = incidentItemResponse.latitude,
            kindsList = incidentItemResponse.kindsList.map { kind ->
                IncidentKind(id = kind.id, name = kind.name, icon = kind.icon)
            },
            status = IncidentInfo.convertStatus(incidentItemResponse.status),
            havePeopleInjured = incidentItemResponse.havePeopleInjured,
            hasRequesterInjured = incidentItemResponse.hasRequesterInjured,
            isCallUnacceptable = incidentItemResponse.isCallUnacceptable,
            additionalInfo = incidentItemResponse.additionalInfo,
            lastMessageText = lastMessageText,
            unreadMessageCount = unreadCount,
            isFromUser = isFromUser,
            lastMessageTimestamp = lastMessageDate
        )
    }

    /**
     * Unlike getIncidents, a failed response's raw error body is emitted as is, without going
     * through handleErrorMessage.
     */
    override fun createIncident(
        incidentInfo: IncidentInfo,
        currentLongitude: String,
        currentLatitude: String
    ): Flow<Event<IncidentInfo>> {
        return flow {
            emit(Event.loading())
            val result = apiRegionRepository.createIncident(incidentInfo, currentLongitude, currentLatitude)
            if (result.isSuccessful && result.body() != null) {
                emit(Event.success(mapperIncidentResponse(result.body()!!)))
            } else {
                val bodyString = withContext(Dispatchers.IO) {
                    result.errorBody()?.string()
                }
                emit(Event.error(bodyString.orEmpty()))
            }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }
    }

    /**
     * A success result carries a placeholder `Any`, yet the response body must still be non-null
     * to count as success.
     */
    override fun setIncidentStatus(status: String, incidentId: Int): Flow<Event<Any>> {
        return flow {
            emit(Event.loading())
            val result = apiRegionRepository.setStatusChange(status, incidentId)
            if (result.isSuccessful && result.body() != null) {
                emit(Event.success(Any()))
            } else {
                val bodyString = withContext(Dispatchers.IO) {
                    result.errorBody()?.string()
                }
                emit(Event.error(bodyString.orEmpty()))
            }
        }.catch {
            emit(Event.error(errorHandlerRepository.handleErrorResponse(it)))
        }
    }
}
