/*
 * SocketChat connects one chat screen to the app-wide Socket.IO client. connect registers
 * listeners on App.chatSocket. Each incoming event is parsed from JSON with Gson on the
 * lifecycle's coroutine scope and handed to the callbacks the caller assigns. attemptSend and
 * attemptChangeStatus push messages and statuses back to the server. chatUUID and the lateinit
 * callbacks must be set before connect, since any event may call them. disconnect only removes
 * this object's listeners and never calls disconnect on the shared socket.
 */
package ru.renneto.service122.menu.chat.helpers

import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.socket.client.Ack
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import ru.renneto.chat.model.MessageStatus
import ru.renneto.network.network.apiRegion.models.chat.CardIncidentStatus
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.apiRegion.models.chat.MessageUserInfo
import ru.renneto.service122.App
import ru.renneto.service122.helpers.utils.UtilsUI

class SocketChat(private val lifecycle: Lifecycle) {
    private lateinit var socket: Socket

    internal lateinit var chatUUID: String
    internal lateinit var addMessage: (ChatHistoryMessage) -> Unit
    internal lateinit var changeStatus: (MessageStatus) -> Unit
    internal lateinit var changeIncidentStatus: (CardIncidentStatus) -> Unit
    internal lateinit var changeConnectionStatus: (ConnectionStatus) -> Unit
    private var isConnected = true
    /**
     * Sender info copied into every message that attemptSend builds from typed text.
     */
    internal var user: MessageUserInfo = MessageUserInfo()

    private val onConnect = Emitter.Listener {
        // Socket.IO calls listeners on its own thread. Launching in lifecycle.coroutineScope moves
        // the work to the main dispatcher and cancels it once the lifecycle is destroyed.
        lifecycle.coroutineScope.launch {
            changeConnectionStatus(ConnectionStatus.CONNECTED)
            isConnected = true
        }
    }

    private val onDisconnect = Emitter.Listener {
        lifecycle.coroutineScope.launch {
            Log.i(TAG, "disconnected")
            isConnected = false
            changeConnectionStatus(ConnectionStatus.CONNECTING)
        }
    }

    private val onConnectError = Emitter.Listener {
        lifecycle.coroutineScope.launch {
            isConnected = false
            Log.e(TAG, "Error connecting")
            changeConnectionStatus(ConnectionStatus.CONNECTING)
        }
    }

    private val onNewMessage = Emitter.Listener {
        lifecycle.coroutineScope.launch {
            val message: ChatHistoryMessage?
            try {
                // The event's first argument is expected to be a JSONObject. It is turned back
                // into a string so Gson can map it onto the model class.
                val data = it[0] as JSONObject
                val gson = Gson()
                message = gson.fromJson(data.toString(), ChatHistoryMessage::class.java)
            } catch (e: JsonSyntaxException) {
                Log.e(TAG, e.toString())
                return@launch
            } catch (e: JSONException) {
                Log.e(TAG, e.message!!)
                return@launch
            }
            // Only messages for the open chat are handled. Their status is echoed back to the
            // server, and messages with media are added like text messages.
            if (chatUUID == message!!.incidentUuid) {
                // This reports the received status to the server and applies it locally through
                // changeStatus. If the socket is offline, attemptChangeStatus skips both.
                attemptChangeStatus(MessageStatus(message.uuid, message.status))
                addMessage(message)
            }
        }
    }

    private val onStatusChanged = Emitter.Listener {
        lifecycle.coroutineScope.launch {
            val status: MessageStatus?
            try {
                val data = it[0] as JSONObject
                val gson = Gson()
                status = gson.fromJson(data.toString(), MessageStatus::class.java)
            } catch (e: JsonSyntaxException) {
                Log.e(TAG, e.toString())
                return@launch
            } catch (e: JSONException) {
                Log.e(TAG, e.message!!)
                return@launch
            }
            // Status updates are forwarded whatever their chat, unlike new messages, which are
            // filtered by chatUUID.
            changeStatus(status!!)
        }
    }

    private val onIncidentStatusChanged = Emitter.Listener {
        lifecycle.coroutineScope.launch {
            val status: CardIncidentStatus?
            try {
                val data = it[0] as JSONObject
                val gson = Gson()
                status = gson.fromJson(data.toString(), CardIncidentStatus::class.java)
            } catch (e: JsonSyntaxException) {
                Log.e(TAG, e.toString())
                return@launch
            } catch (e: JSONException) {
                Log.e(TAG, e.message!!)
                return@launch
            }
            changeIncidentStatus(status!!)
        }
    }

    private val onError = Emitter.Listener {

    }


    /**
     * Registers listeners on the shared App.chatSocket and connects it. It must run before disconnect,
     * isActive or attemptSend, because socket is lateinit.
     */
    fun connect() {
        val s = App.chatSocket
        // The listeners are registered before s.connect(), so the first connect or error event
        // already reaches them.
        s.on(Socket.EVENT_CONNECT, onConnect) // Обычное "подключено"
        s.on(Socket.EVENT_DISCONNECT, onDisconnect) // "Отключен"
        s.on(Socket.EVENT_CONNECT_ERROR, onConnectError) // Ошибка подключения

        s.on(EVENT_MESSAGE, onNewMessage) // Входящее сообщение
        s.on(EVENT_MESSAGE_STATUS_CHANGED, onStatusChanged) // Изменение статуса
        s.on(EVENT_STATUS_CHANGED, onIncidentStatusChanged) // Изменение статуса чата (и события)
        s.on(EVENT_ERROR, onError)
        s.connect()

        socket = s
    }

    fun disconnect() {
        // off removes a listener only when given the same instance, which is why each listener is
        // held in a val rather than created inline.
        socket.off(Socket.EVENT_CONNECT, onConnect)
        socket.off(Socket.EVENT_DISCONNECT, onDisconnect)
        socket.off(Socket.EVENT_CONNECT_ERROR, onConnectError)

        socket.off(EVENT_MESSAGE, onNewMessage) // Входящее сообщение
        socket.off(EVENT_STATUS_CHANGED, onIncidentStatusChanged) // Статус чата
        socket.off(EVENT_MESSAGE_STATUS_CHANGED, onStatusChanged) // Изменение статуса
        socket.off(EVENT_ERROR, onError)
    }

    fun isActive(): Boolean {
        return socket.isActive
    }

    // Отправка сообщения
    fun attemptSend(
        addMessage: (ChatHistoryMessage) -> Unit,
        editText: EditText? = null,
        retryMessage: ChatHistoryMessage? = null
    ) {
        // When editText is null, retryMessage is required; the resend path uses that existing
        // object unchanged.
        val message: ChatHistoryMessage = if (editText != null) {
            val messageContent: CharSequence = editText.text.toString()
            val length = messageContent.length
            var start = 0
            var end = length - 1
            var startedWriting = false
            // Trims characters at or below ' ' from both ends. Example: "  hi \n" moves start from
            // 0 to 2, then end steps from 5 to 3, giving subSequence(2, 4) = "hi". For all-blank
            // input, start ends at length and the result is empty.
            while (start <= end) {
                val spaceBefore = messageContent[if (!startedWriting) start else end] <= ' '
                if (!startedWriting) {
                    if (!spaceBefore) startedWriting = true else start++
                } else {
                    if (!spaceBefore) break else end--
                }
            }
            val clearMessage = messageContent.subSequence(start, end + 1).toString()
            // Blank input sends nothing: the field keeps its text and gets focus back.
            if (TextUtils.isEmpty(clearMessage)) {
                editText.requestFocus()
                return
            }
            // A new message gets a random UUID, the current time, the "Отправляется" status and
            // chatUUID as its incident.
            ChatHistoryMessage(
                user, UUID.randomUUID().toString(), clearMessage, UtilsUI.convertTimestampToIso(System.currentTimeMillis()), "Отправляется", null,
                null, 1, null, null, null, null, chatUUID
            )
        } else {
            retryMessage!!
        }
        if (socket.connected()) {
            // socket.send emits the "message" event. The Ack arrives on the socket thread, so it
            // switches to Main to touch the EditText. The message reaches addMessage only after
            // the server acknowledges, with its status and both timestamps overwritten.
            socket.send(JSONObject(Gson().toJson(message)), Ack {
                CoroutineScope(Dispatchers.Main).launch {
                    editText?.setText("")
                    // и сразу его добавляем
                    message.status = "Отправлено"
                    message.isoDateTime = UtilsUI.convertTimestampToIso(System.currentTimeMillis())
                    message.unixTime = System.currentTimeMillis()
                    addMessage(message)
                }
            })
        } else {
            // When offline, the field is still cleared and the message is handed over at once with
            // status "Ошибка". That same object can later come back as retryMessage.
            editText?.setText("")
            message.status = "Ошибка"
            addMessage(message)
        }
    }

    // Изменение статуса
    fun attemptChangeStatus(messageStatus: MessageStatus) {
        // While offline, a status change is dropped entirely: it is neither emitted nor applied
        // locally.
        if (!socket.connected()) return
        Log.d(TAG, "${messageStatus.uuid} changed to ${messageStatus.status}")
        socket.emit(EVENT_MESSAGE_STATUS_CHANGED, JSONObject(Gson().toJson(messageStatus)))
        // The local status updates right after emit, without waiting for any server reply.
        changeStatus(messageStatus)
    }

    companion object {
        // Events
        private const val TAG = "ChatManager"
        /**
         * These names must match the server's events. "message" is also the event that socket.send
         * emits in attemptSend.
         */
        private const val EVENT_MESSAGE = "message"
        private const val EVENT_STATUS_CHANGED = "incident status changed"
        private const val EVENT_MESSAGE_STATUS_CHANGED = "message status changed"
        private const val EVENT_ERROR = "error"
    }
}
