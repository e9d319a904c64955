/*
 * Defines one stored chat message, plus a builder for the same fields in a RealmSchema. A
 * constructed message starts with empty text fields, a preset status, fromPerson 1 and
 * uploadingStatus -1. createModel registers the schema under CHAT_MESSAGE_MODEL_NAME and must run
 * before ChatsRealmModel.createModel, which links to it.
 */
package ru.renneto.network.db.realmModels

import io.realm.FieldAttribute
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ChatMessageRealmModel() : RealmObject() {
    @PrimaryKey
    var messageUuid: String

    var name: String

    var phone: String

    var text: String

    var isoDateTime: String

    var status: String

    var room: Int? = null

    var fromOperator: Int? = null

    var fromPerson: Int?

    var media: String? = null

    var mediaType: String? = null

    var mediaBitmapPath: String? = null

    var imageWidth: Int? = null

    var imageHeight: Int? = null

    var incidentUuid: String? = null

    var unixTime: Long = 0

    var uploadingStatus: Int

    init {
        // The primary key starts empty rather than random, so each message needs its own
        // messageUuid before it is saved. Otherwise two default messages would share one key.
        messageUuid = ""
        name = ""
        phone = ""
        text = ""
        isoDateTime = ""
        status = "Отправлено"
        fromPerson = 1
        uploadingStatus = -1
    }

    companion object {
        const val CHAT_MESSAGE_MODEL_NAME = "ChatMessageModel"

        fun createModel(schema: RealmSchema) {
            val chatMessageSchema = schema.create(CHAT_MESSAGE_MODEL_NAME)
            chatMessageSchema?.apply {
                addField("messageUuid", String::class.java, FieldAttribute.PRIMARY_KEY)
                addField("name", String::class.java)
                addField("phone", String::class.java)
                addField("text", String::class.java)
                addField("isoDateTime", String::class.java)
                addField("status", String::class.java)
                // Int::class.javaObjectType maps to the boxed Integer, which makes room and the
                // other Int? fields nullable to match their Kotlin types.
                addField("room", Int::class.javaObjectType)
                addField("fromOperator", Int::class.javaObjectType)
                addField("fromPerson", Int::class.javaObjectType)
                addField("media", String::class.java)
                addField("mediaType", String::class.java)
                addField("mediaBitmapPath", String::class.java)
                addField("imageWidth", Int::class.javaObjectType)
                addField("imageHeight", Int::class.javaObjectType)
                addField("incidentUuid", String::class.java)
                // The primitive Int::class.java makes uploadingStatus a required field, in line
                // with its non-null property.
                addField("uploadingStatus", Int::class.java)
                addField("unixTime", Long::class.java)
            }
        }
    }
}
