/*
 * Keeps an incident's chat history in the local database and keeps the incident's last-message
 * summary in step with it. Reading loads the stored messages and maps them to ChatHistoryMessage,
 * sorted by unixTime. Saving merges an incoming list with earlier failed messages, trims it to a
 * page and maps each entry to a Realm model. It then updates the incident's last text, author
 * side, timestamp and unread count before writing the chat. Saving reads the stored history first,
 * so each merge depends on what the previous save left.
 */
package ru.renneto.chat.data

import io.realm.RealmList
import java.io.File
import javax.inject.Inject
import ru.renneto.chat.App
import ru.renneto.chat.Constants
import ru.renneto.chat.R
import ru.renneto.chat.domain.ChatDbRepository
import ru.renneto.network.db.DbApi
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.ChatMessageRealmModel
import ru.renneto.network.db.realmModels.ChatsRealmModel
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.apiRegion.models.chat.MessageUserInfo
import ru.renneto.network.network.helpers.Utils

class ChatDbRepositoryImpl @Inject constructor(
    private val dbApi: DbApi
) : ChatDbRepository {

    /**
     * A chat that is missing, or whose messages are null, yields an empty list.
     */
    override fun getChatDbHistory(uuid: String) =
        mapperToChatHistoryMessage(
            dbApi.getIncidentChat(
                uuid
            )?.messages ?: emptyList()
        )


    /**
     * Deletes by message uuid alone, and uuidChat plays no part.
     */
    override fun removeMessageByUUID(uuidChat: String, uuidMessage: String) {
        dbApi.removeMessage(uuidMessage)
    }

    /**
     * Builds a fresh chat record keyed by the incident uuid and hands it to insertOrUpdate.
     */
    override fun saveChatDbHistory(
        uuid: String,
        messages: List<ChatHistoryMessage>
    ) {
        val chatsRealmModel = ChatsRealmModel()
        chatsRealmModel.incidentUuid = uuid
        chatsRealmModel.messages = mapperToRealmChatMessages(uuid, messages)
        RealmInit.getInstance().insertOrUpdate(chatsRealmModel)
    }

    private fun mapperToRealmChatMessages(
        uuid: String,
        messages: List<ChatHistoryMessage>
    ): RealmList<ChatMessageRealmModel> {
        val chatMessageList = RealmList<ChatMessageRealmModel>()
        val historyDb = getChatDbHistory(uuid)
        // Stored messages with status "Ошибка" are carried over when their uuid is absent from the
        // incoming list. This keeps failed sends through a refresh without duplicating any that
        // arrive again.
        val errorRemovedList = historyDb.filter { it.status == "Ошибка" }
            .filter { errDbMsg -> messages.find { errDbMsg.uuid == it.uuid } == null }.toMutableList()

        var inPageMessageCount = 0

        // Walks the incoming list from its end, so the page limit keeps the last entries. For
        // example, 70 ordinary messages plus 2 "Отправляется" messages keep the last 50 ordinary
        // ones and both pending ones.
        messages.reversed().forEach {
            // сообщения с ошибкой или в отправке сохраняем всегда, остальные - не более MESSAGE_COUNT_IN_PAGE
            if (it.status == "Ошибка" || it.status == "Отправляется") {
                errorRemovedList.add(it)
            } else if (inPageMessageCount < MESSAGE_COUNT_IN_PAGE) {
                inPageMessageCount++
                errorRemovedList.add(it)
            }
        }

        for (message in errorRemovedList) {
            // A bitmap without uploaded media is written to a file named by the message uuid, and
            // that file's path is stored. The message joins the list only when createFile invokes
            // its callback.
            if (message.mediaBitmap != null && message.media == null) {
                // есть bitmap, но нет загруженного медиа - сохраняем bitmap в файл
                // и превращаем объект message в realm
                Utils.createFile(
                    message.uuid,
                    message.mediaBitmap!!,
                    null
                ) { file ->
                    val messageRealm = createMessageRealmModel(message, file)
                    chatMessageList.add(messageRealm)
                }
            } else {
                val messageRealm = createMessageRealmModel(message)
                chatMessageList.add(messageRealm)
            }
        }
        // This check is skipped for an empty list, so defineLastMessage always gets at least one
        // message to assign lastMessage from.
        if (!chatMessageList.isEmpty()) {
            defineLastMessage(chatMessageList, uuid)
        }
        return chatMessageList
    }

    private fun defineLastMessage(
        chatMessageList: RealmList<ChatMessageRealmModel>,
        uuid: String
    ) {
        var maxTimestamp = 0L
        lateinit var lastMessage: ChatMessageRealmModel
        var unreadCount = 0

        for (chatRealmModel in chatMessageList) {
            // The strict comparison keeps the first message among those sharing the highest
            // timestamp.
            if (chatRealmModel.unixTime > maxTimestamp) {
                maxTimestamp = chatRealmModel.unixTime
                lastMessage = chatRealmModel
            }
            // A message counts as unread when an operator sent it and its status is not
            // "Прочитано".
            if (chatRealmModel.fromOperator != null && chatRealmModel.status != "Прочитано") {
                unreadCount++
            }
        }

        // This throws if no incident exists for this uuid.
        val incidentModel = dbApi.getIncident(uuid)!!
        val lastMsg = lastMessage
        // Media or a saved bitmap path shows the generic chat_media string, and otherwise the
        // message text is used.
        val text =
            lastMsg.media?.let {
                App.instance.getString(R.string.chat_media)
            }
                ?: lastMsg.mediaBitmapPath?.let {
                    App.instance.getString(R.string.chat_media)
                } ?: lastMsg.text
        val isFromUser = lastMsg.fromOperator == null

        RealmInit.getInstance().getRealm().executeTransaction {
            incidentModel.lastMessageText = text
            incidentModel.isFromUser =
                isFromUser
            incidentModel.lastMessageTimestamp =
                lastMsg.unixTime
            incidentModel.unreadMessageCount =
                unreadCount
        }
        RealmInit.getInstance().insertOrUpdate(incidentModel)

    }

    private fun createMessageRealmModel(
        message: ChatHistoryMessage,
        file: File? = null
    ): ChatMessageRealmModel {
        val messageRealm = ChatMessageRealmModel()
        messageRealm.messageUuid = message.uuid
        messageRealm.incidentUuid = message.incidentUuid
        messageRealm.name = message.user.name
        messageRealm.phone = message.user.phone
        messageRealm.text = message.text
        messageRealm.isoDateTime = message.isoDateTime
        // A message still sending when saved is stored as "Ошибка". After a reload it therefore
        // counts as failed, and the next save carries it over.
        messageRealm.status =
            if (message.status == "Отправляется") "Ошибка" else message.status
        messageRealm.room = message.room
        messageRealm.fromOperator = message.fromOperator
        messageRealm.fromPerson = message.fromPerson
        messageRealm.media = message.media
        messageRealm.mediaType = message.mediaType
        messageRealm.imageWidth = message.imageWidth
        messageRealm.imageHeight = message.imageHeight
        messageRealm.unixTime = message.unixTime
        // A file written from the bitmap takes precedence over any path the message already had.
        messageRealm.mediaBitmapPath =
            if (file == null || file.path == null) message.mediaBitmapPath else file.path
        messageRealm.uploadingStatus = Constants.UNDEFINED
        return messageRealm
    }

    private fun mapperToChatHistoryMessage(messages: List<ChatMessageRealmModel>): List<ChatHistoryMessage> {
        val messageChatList = mutableListOf<ChatHistoryMessage>()
        messages.forEach { messageChatList.add(createChatHistoryMessage(it)) }
        // Sorting is ascending by unixTime, and messages with equal times keep their stored order.
        return messageChatList.sortedBy { it.unixTime }
    }

    private fun createChatHistoryMessage(message: ChatMessageRealmModel): ChatHistoryMessage {
        val messageUser = MessageUserInfo()
        messageUser.name = message.name
        messageUser.phone = message.phone
        // The arguments up to unixTime are positional and must follow the constructor's parameter
        // order.
        return ChatHistoryMessage(
            messageUser,
            message.messageUuid,
            message.text,
            message.isoDateTime,
            message.status,
            message.room,
            message.fromOperator,
            message.fromPerson,
            message.media,
            message.mediaType,
            message.imageWidth,
            message.imageHeight,
            message.incidentUuid,
            message.unixTime,
            mediaBitmapPath = message.mediaBitmapPath,
            uploadingStatus = Constants.UNDEFINED
        )
    }

    companion object {
        private const val MESSAGE_COUNT_IN_PAGE = 50
    }
}
