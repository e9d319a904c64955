/*
 * Connects the chat screen to its use cases. Remote history and media uploads arrive as flows, and
 * each result is posted into LiveData wrapped in Event. The local database is read on the caller's
 * thread and written in viewModelScope. Both flows end in empty catch blocks, so a failed request
 * posts nothing and observers see no update.
 */
package ru.renneto.service122.menu.chat.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import ru.renneto.chat.domain.GetChatHistoryDbUseCase
import ru.renneto.chat.domain.GetChatHistoryUseCase
import ru.renneto.chat.domain.RemoveChatMessageDbUseCase
import ru.renneto.chat.domain.SaveChatHistoryDbUseCase
import ru.renneto.chat.domain.SendMediaUseCase
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryResponse
import ru.renneto.network.network.helpers.Event

class ChatViewModel @Inject constructor(
    private val getChatHistoryUseCase: GetChatHistoryUseCase,
    private val sendMediaUseCase: SendMediaUseCase,
    private val removeChatMessageDbUseCase: RemoveChatMessageDbUseCase,
    private val getChatHistoryDbUseCase: GetChatHistoryDbUseCase,
    private val saveChatHistoryDbUseCase: SaveChatHistoryDbUseCase
) : ViewModel() {

    var loadMore = true

    var chatHistoryResponse: MutableLiveData<Event<ChatHistoryResponse?>> = MutableLiveData()
    var mediaSendingResponse: MutableLiveData<Event<ChatHistoryMessage>> = MutableLiveData()

    /**
     * A null url is passed through to the use case as is; postValue lets results arrive from any
     * thread.
     */
    fun loadChatHistory(uuid: String, url: String? = null) {
        getChatHistoryUseCase(uuid, url)
            .onEach { chatHistoryResponse.postValue(it) }
            .catch { }
            .launchIn(viewModelScope)
    }

    /**
     * Returns a new mutable copy, so the caller can edit it without touching the use case's list.
     */
    fun loadChatHistoryDb(uuid: String): MutableList<ChatHistoryMessage> {
        return getChatHistoryDbUseCase(uuid).toMutableList()
    }

    fun removeChatMessage(uuidChat: String, uuidMessage: String) {
        removeChatMessageDbUseCase(uuidChat, uuidMessage)
    }

    fun saveChatHistoryDb(uuid: String, messages: List<ChatHistoryMessage>) {
        viewModelScope.launch {
            // runCatching discards any failure of the save, so a failed write is silent and does
            // not cancel the other work in viewModelScope.
            runCatching {
                saveChatHistoryDbUseCase(uuid, messages)
            }
        }
    }

    fun sendMedia(
        uuid: String,
        media: MultipartBody.Part,
        type: RequestBody,
        text: RequestBody,
        userName: RequestBody,
        incidentUuid: RequestBody
    ) {
        // Every emitted message is posted to mediaSendingResponse; collection runs in
        // viewModelScope and stops when the ViewModel is cleared.
        sendMediaUseCase(uuid, media, type, text, userName, incidentUuid)
            .onEach { mediaSendingResponse.postValue(it) }
            .catch { }
            .launchIn(viewModelScope)
    }
}
