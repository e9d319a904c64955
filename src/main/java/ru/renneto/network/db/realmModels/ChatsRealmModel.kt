/*
 * Groups chat messages by incident. Each record is keyed by incidentUuid and holds a RealmList of
 * ChatMessageRealmModel that starts empty.
 */
package ru.renneto.network.db.realmModels

import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ChatsRealmModel() : RealmObject() {
    @PrimaryKey
    var incidentUuid: String

    var messages: RealmList<ChatMessageRealmModel>

    init {
        incidentUuid = ""
        messages = RealmList()
    }

    companion object {
        const val CHATS_MODEL_NAME = "ChatsModel"

        fun createModel(schema: RealmSchema) {
            val chatMessageSchema = schema.create(CHATS_MODEL_NAME)
            chatMessageSchema?.apply {
                addField("incidentUuid", String::class.java, FieldAttribute.PRIMARY_KEY)
                // The list field points to the chat message schema, looked up by name. That schema
                // must be created first, or the !! throws a NullPointerException.
                addRealmListField(
                    "messages",
                    schema.get(ChatMessageRealmModel.CHAT_MESSAGE_MODEL_NAME)!!
                )
            }
        }
    }
}
