/*
 * Bridges the app-wide Socket.IO chat socket to three callback properties, so incident messages,
 * incident status changes and connection state reach the owner on the lifecycle's coroutine scope.
 * connect() registers listeners on App.chatSocket and disconnect() removes them again. Each
 * listener runs its work on lifecycle.coroutineScope, which uses the main dispatcher, and stops
 * delivering once the lifecycle is destroyed. Message and status payloads are converted from
 * JSONObject to Gson models. The callbacks must be assigned before events arrive, and connect()
 * must run before disconnect().
 */
package ru.renneto.service122.menu.incident.helpers

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import ru.renneto.network.network.apiRegion.models.chat.CardIncidentStatus
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.apiRegion.models.chat.MessageUserInfo
import ru.renneto.service122.App
import ru.renneto.service122.menu.chat.helpers.ConnectionStatus

class SocketIncidents(private val lifecycle: Lifecycle) {

    private lateinit var socket: Socket
    private var isConnected = true
    internal var user = MessageUserInfo()

    /**
     * Connect, disconnect and connect-error events only drive changeConnectionStatus; a lost link
     * reports CONNECTING, never a disconnected state.
     */
    private val onConnect = Emitter.Listener {
        lifecycle.coroutineScope.launch {
            isConnected = true
            changeConnectionStatus(ConnectionStatus.CONNECTED)
        }
    }

    private val onDisconnect = Emitter.Listener {
        lifecycle.coroutineScope.launch {
            Log.i(TAG, "disconnected")
            changeConnectionStatus(ConnectionStatus.CONNECTING)
            isConnected = false
        }
    }

    private val onConnectError = Emitter.Listener {
        lifecycle.coroutineScope.launch {
            isConnected = false
            changeConnectionStatus(ConnectionStatus.CONNECTING)
            Log.e(TAG, "Error connecting")
        }
    }

    private val onNewMessage = Emitter.Listener { args ->
        lifecycle.coroutineScope.launch {
            // Socket.IO delivers payloads as org.json objects, so args[0] is turned back into a
            // string for Gson. On a parse error the event is logged and dropped.
            val message = try {
                val gson = Gson()
                gson.fromJson(
                    (args[0] as JSONObject).toString(),
                    ChatHistoryMessage::class.java
                )
            } catch (ex: JsonSyntaxException) {
                Log.e(TAG, ex.toString())
                return@launch
            } catch (ex: JSONException) {
                Log.e(TAG, ex.message!!)
                return@launch
            }
            addMessage(message)
        }
    }

    private val onStatusChanged = Emitter.Listener { args ->
        lifecycle.coroutineScope.launch {
            // Same conversion as for messages: the payload is parsed into CardIncidentStatus, and
            // a bad payload is logged and skipped, so changeIncidentStatus is not called.
            val status = try {
                val gson = Gson()
                gson.fromJson(
                    (args[0] as JSONObject).toString(),
                    CardIncidentStatus::class.java
                )
            } catch (ex: JsonSyntaxException) {
                Log.e(TAG, ex.toString())
                return@launch
            } catch (ex: JSONException) {
                Log.e(TAG, ex.message!!)
                return@launch
            }
            changeIncidentStatus(status)
        }
    }

    private val onError = Emitter.Listener { args ->
        lifecycle.coroutineScope.launch {
            val data = args[0] as JSONObject
        }
    }

    /**
     * Uses the shared socket from App rather than creating one, so other users of App.chatSocket
     * see the same connection.
     */
    fun connect() {
        val chatSocket = App.chatSocket
        chatSocket.connect()
        chatSocket.on(Socket.EVENT_CONNECT, onConnect)
        chatSocket.on(Socket.EVENT_DISCONNECT, onDisconnect)
        chatSocket.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
        chatSocket.on(EVENT_STATUS_CHANGED, onStatusChanged)
        chatSocket.on(EVENT_MESSAGE, onNewMessage)

        chatSocket.on(EVENT_ERROR, onError)
        // Stored only so disconnect() can detach the same listeners; calling disconnect() before
        // connect() throws because socket is lateinit.
        socket = chatSocket
    }

    /**
     * Removes only this object's listeners by instance; the shared socket itself is not closed.
     */
    fun disconnect() {
        socket.off(Socket.EVENT_CONNECT, onConnect)
        socket.off(Socket.EVENT_DISCONNECT, onDisconnect)
        socket.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
        socket.off(EVENT_STATUS_CHANGED, onStatusChanged)
        socket.off(EVENT_MESSAGE, onNewMessage)
        socket.off(EVENT_ERROR, onError)

    }

    /**
     * These lateinit callbacks must be set before connect(), or the first matching event throws
     * UninitializedPropertyAccessException inside its coroutine.
     */
    internal lateinit var addMessage: (ChatHistoryMessage) -> Unit
    internal lateinit var changeConnectionStatus: (ConnectionStatus) -> Unit
    internal lateinit var changeIncidentStatus: (CardIncidentStatus) -> Unit

    companion object {
        private const val TAG = "ChatManager"
        private const val EVENT_MESSAGE = "message"
        /**
         * Event names must match the server's strings exactly, including the spaces.
         */
        private const val EVENT_STATUS_CHANGED = "incident status changed"
        private const val EVENT_ERROR = "error"
    }
}
