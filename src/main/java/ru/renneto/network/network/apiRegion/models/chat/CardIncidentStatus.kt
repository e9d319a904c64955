/*
 * Gson-mapped incident status; status_rus and room_name fill camel-case fields, and all fields
 * default to empty strings.
 */
package ru.renneto.network.network.apiRegion.models.chat

import com.google.gson.annotations.SerializedName

class CardIncidentStatus {
    var id = ""
    var uuid = ""
    var status = ""

    @SerializedName("status_rus")
    var statusRus = ""

    @SerializedName("room_name")
    var roomName = ""
}
