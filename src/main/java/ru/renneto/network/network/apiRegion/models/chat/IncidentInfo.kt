package ru.renneto.network.network.apiRegion.models.chat

import java.util.UUID

import ru.renneto.network.App
import ru.renneto.network.R

/**
 * Модель инцидента.
 * По сути это "карточка вызова" (тикет), к которой привязываются сообщения в чате.
 */
data class IncidentInfo(
    /**
     * Уникальный идентификатор инцидента.
     */
    var uuid: String = UUID.randomUUID().toString(),

    /**
     * Время создания инцидента (ISO 8601).
     */
    var isoDateTime: String,

    /**
     * Полный адрес.
     */
    var address: String,

    /**
     * Регион/область (если известен).
     */
    var region: String?,

    /**
     * Населённый пункт.
     */
    var settlement: String?,

    /**
     * Район (если известен).
     */
    var cityDistrict: String?,

    /**
     * Улица.
     */
    var street: String?,

    /**
     * Номер дома.
     */
    var house: String?,

    /**
     * Номер корпуса/блока.
     */
    var block: String?,

    /**
     * Номер квартиры.
     */
    var flat: String?,

    /**
     * Подъезд.
     */
    var entrance: String?,

    /**
     * Долгота.
     */
    var longitude: String?,

    /**
     * Широта.
     */
    var latitude: String?,

    /**
     * Список видов ЧС/инцидента.
     */
    var kindsList: List<IncidentKind>,

    /**
     * Текущий статус/фаза вызова.
     */
    var status: IncidentStatus,

    /**
     * Флаги пострадавших и недопустимости звонка.
     */
    var havePeopleInjured: Boolean,
    var hasRequesterInjured: Boolean,
    var isCallUnacceptable: Boolean,

    /**
     * Дополнительная информация/комментарий вызывающего (если был).
     */
    var additionalInfo: String = "",

    /**
     * Был ли инцидент отправлен на сервер из кэша.
     */
    var wasSentToServerFromCache: Boolean = false,

    var lastMessageText: String? = null,
    var unreadMessageCount: Int = 0,

    /** Последнее сообщение от пользователя. */
    var isFromUser: Boolean? = null,

    var sentBySmsDt: String? = null,

    /** Время последнего сообщения. */
    var lastMessageTimestamp: Long = 0L
) {

    /**
     * convertStatus matches case-sensitively, so any unknown, lowercase or empty status string
     * becomes DELIVERED rather than failing. After that, the original text cannot be recovered
     * from the result. getStringStatus has no else branch, so a new IncidentStatus value will not
     * compile until it gets a branch there.
     */
    companion object {

        /**
         * Преобразует строковый статус в IncidentStatus.
         */
        fun convertStatus(status: String): IncidentStatus = when (status) {
            "CREATED" -> IncidentStatus.CREATED
            "ACCEPTED" -> IncidentStatus.ACCEPTED
            "DELIVERED" -> IncidentStatus.DELIVERED
            "INWORK" -> IncidentStatus.INWORK
            "CLOSEDBYUSER" -> IncidentStatus.CLOSEDBYUSER
            "COMPLETED" -> IncidentStatus.COMPLETED
            "REJECTED" -> IncidentStatus.REJECTED
            "READ" -> IncidentStatus.READ
            else -> IncidentStatus.DELIVERED // дефолт
        }

        /**
         * Возвращает локализованный статус для UI.
         */
        fun getStringStatus(status: IncidentStatus): String = when (status) {
            // Text comes from App.instance resources at call time, so it follows the app's current
            // locale, and App.instance must already be available. The localized strings are for
            // display only and are not accepted back by convertStatus.
            IncidentStatus.CREATED -> App.instance.getString(R.string.status_created)
            IncidentStatus.ACCEPTED -> App.instance.getString(R.string.status_accepted)
            IncidentStatus.DELIVERED -> App.instance.getString(R.string.status_delivered)
            IncidentStatus.INWORK -> App.instance.getString(R.string.status_inwork)
            IncidentStatus.CLOSEDBYUSER -> App.instance.getString(R.string.status_closed_by_user)
            IncidentStatus.COMPLETED -> App.instance.getString(R.string.status_completed)
            IncidentStatus.REJECTED -> App.instance.getString(R.string.status_rejected)
            IncidentStatus.READ -> App.instance.getString(R.string.status_read)
        }
    }
}
