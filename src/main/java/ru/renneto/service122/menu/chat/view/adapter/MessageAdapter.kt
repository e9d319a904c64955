/*
 * Feeds a RecyclerView chat list from one list of ChatHistoryMessage, using the person layout when
 * fromPerson is set and the operator layout otherwise. The list is replaced whole by
 * addNewMessages, addNewMessage and updateNewMessage, and each then sends the matching notify
 * call, so callers must pass a list that already holds the change. Each bind draws text, media,
 * upload progress, status and time, and wires taps back to the constructor callbacks. Audio state
 * lives on each message's isPlaying flag. currentAudioMessage and the index derived from it let a
 * tap stop the clip toggled before, and setStopState clears a flag from outside.
 */
package ru.renneto.service122.menu.chat.view.adapter

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import java.io.File

import ru.renneto.chat.model.MessageStatus
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.databinding.ItemOperatorMessageBinding
import ru.renneto.service122.databinding.ItemPersonMessageBinding
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.chat.helpers.downloadFromBitmap
import ru.renneto.service122.menu.chat.helpers.downloadFromPath
import ru.renneto.service122.menu.chat.helpers.downloadFromUrl

/**
 * messages is a var because every add and update method swaps in the caller's new list. The
 * callbacks hand each tap or read event back to the owner along with the message it concerns.
 */
class MessageAdapter(
    private var messages: List<ChatHistoryMessage>,
    private val onMessageRead: (MessageStatus) -> Unit,
    private val onRetrySending: (ChatHistoryMessage) -> Unit,
    private val onPhotoClick: (ChatHistoryMessage) -> Unit,
    private val onVideoClick: (ChatHistoryMessage) -> Unit,
    private val onAudioClick: (ChatHistoryMessage) -> Unit,
    private val onAudioDownloadClick: (ChatHistoryMessage) -> Unit,
    private val onRemoveSending: (ChatHistoryMessage) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType returns one of these two values, and onCreateViewHolder and onBindViewHolder
     * switch on them. Any value other than VIEW_TYPE_FROM_PERSON falls to the operator branch.
     */
    companion object {
        /**
         * Pattern given to UtilsUI.convertTimestampToIso: hours and minutes first, then day, month
         * and four-digit year.
         */
        private const val MESSAGE_TIME_FORMAT = "HH:mm dd.MM.yyyy"
        private const val VIEW_TYPE_FROM_PERSON = 0
        private const val VIEW_TYPE_FROM_OPERATOR = 1
        private const val TAG = "MessageAdapter"
    }

    /**
     * Binds messages sent by the person. Unlike the operator holder, it shows a status icon and
     * upload progress views, and on the error status it opens a retry/remove popup.
     */
    inner class PersonViewHolder(val binding: ItemPersonMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Takes the whole list plus an index, not a single message, so the audio branch can read
         * the isPlaying flag of the item at that index.
         */
        fun onBindViewHolder(position: Int, messages: List<ChatHistoryMessage>) {

            // Both play icons are reset first because holders are recycled; later branches turn
            // back on only the one the current message needs.
            binding.ivPlay.gone()
            binding.ivPlayAudio.gone()

            val message = messages[position]
            // Stops the bind when fromPerson is null. getItemViewType routes only messages with
            // fromPerson set to this holder, so this acts as a guard.
            message.fromPerson ?: return

            binding.tvChatMessage.text = message.text

            with(binding.ivStatus) {

                // Maps each of the five known status strings to its icon. A status outside these
                // leaves ivStatus with the drawable it already had.
                when (message.status) {
                    "Отправлено" -> setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_status_message_sent)
                    )
                    "Доставлено" -> setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_status_message_delivered
                        )
                    )
                    "Прочитано" -> setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_status_message_read)
                    )
                    "Отправляется" -> setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_status_message_sending)
                    )
                    "Ошибка" -> setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_message_status_error)
                    )
                }
            }

            // Only photo and video get an image. Every other media type, audio included, clears
            // ivMedia and still passes it to setLayoutParams.
            when (message.mediaType) {
                "photo", "video" -> {
                    // Sources are tried in order: remote media, then an in-memory bitmap, then a
                    // file path. For example, a message with both media and mediaBitmap set loads
                    // from the URL, and the bitmap is ignored.
                    when {
                        message.media != null -> {
                            message.setLayoutParams(binding.ivMedia)
                            binding.ivMedia.downloadFromUrl(message)
                        }
                        message.mediaBitmap != null -> {
                            binding.ivMedia.downloadFromBitmap(message.mediaBitmap!!)
                            message.setLayoutParams(binding.ivMedia)
                        }
                        message.mediaBitmapPath != null -> {
                            Log.d(TAG,message.mediaBitmapPath!!)
                            binding.ivMedia.downloadFromPath(message.mediaBitmapPath!!)
                            message.setLayoutParams(binding.ivMedia)
                        }
                        else -> {
                            binding.ivMedia.setImageDrawable(null)
                            message.setLayoutParams(binding.ivMedia)
                        }
                    }
                    // A tap on the image opens a viewer only once media is set, so a picture drawn
                    // from a local bitmap or path does nothing when tapped.
                    binding.ivMedia.setOnClickListener {
                        if (message.media != null) {
                            if (message.mediaType == "photo") {
                                onPhotoClick(message)
                            }
                            if (message.mediaType == "video") {
                                onVideoClick(message)
                            }
                        }
                    }
                    binding.ivPlay.setOnClickListener {
                        if (message.media != null && message.mediaType == "video") {
                            onVideoClick(message)
                        }
                    }
                }
                else -> {
                    binding.ivMedia.setImageDrawable(null)
                    message.setLayoutParams(binding.ivMedia)
                }
            }

            when {
                (message.uploadingStatus == -1) -> {
                    // An uploadingStatus of -1 is the finished state: progress views go away and
                    // media controls come back. Any other value is shown as progress in the else
                    // branch.
                    binding.tvUploadingStatus.gone()
                    binding.pbStatus.gone()
                    if (message.mediaType == "video") {
                        binding.ivPlay.visible()
                    }
                    if (message.mediaType == "audio") {
                        // The clip is looked for as the uuid plus .mp3 in the public Downloads
                        // folder. The same File is checked again inside the click listener, so a
                        // download that lands after binding is seen on the next tap.
                        val file = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            message.uuid + ".mp3"
                        )

                        // Icon choice: with no file the download icon shows; with the file, the
                        // item's isPlaying flag picks pause when playing and play otherwise.
                        if (file.exists()) {
                            if (messages[position].isPlaying) {
                                binding.ivPlayAudio.setImageResource(R.drawable.ic_pause)
                            } else {
                                binding.ivPlayAudio.setImageResource(R.drawable.ic_play)
                            }
                        } else {
                            binding.ivPlayAudio.setImageResource(R.drawable.ic_download)
                        }
                        // Audio messages show a fixed label from the string resources instead of
                        // their own text.
                        binding.tvChatMessage.text = App.instance.getString(R.string.chat_audio)
                        binding.ivPlayAudio.setOnClickListener {
                            // With no file, the tap only asks the owner to download and switches
                            // to the play icon at once, without waiting for the download to
                            // finish.
                            if (!file.exists()) {
                                onAudioDownloadClick(message)
                                binding.ivPlayAudio.setImageResource(R.drawable.ic_play)
                            } else {
                                // adapterPosition is read at tap time, not the bind-time position,
                                // because inserts and moves since binding can shift the item.
                                // NO_POSITION means the holder is not in the list, so the tap is
                                // dropped.
                                val pos = adapterPosition
                                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                                val current = this@MessageAdapter.messages
                                // isPlaying is flipped before onAudioClick runs, so the owner sees
                                // the new state on the message; a paused clip becomes true and its
                                // icon turns to pause.
                                current[pos].isPlaying = !current[pos].isPlaying
                                onAudioClick(message)

                                if (current[pos].isPlaying) {
                                    binding.ivPlayAudio.setImageResource(R.drawable.ic_pause)
                                } else {
                                    binding.ivPlayAudio.setImageResource(R.drawable.ic_play)
                                }
                                // notifyItemChanged rebinds this row from the flag, so the rebound
                                // icon matches the one set just above.
                                notifyItemChanged(pos)

                                // Only one audio message plays at a time: stop the previous one
                                if (currentAudioPos != pos) {
                                    // currentAudioPos of -1 means no earlier audio is in the list,
                                    // so there is nothing to stop.
                                    if (currentAudioPos != -1) {
                                        current[currentAudioPos].isPlaying = false
                                        notifyItemChanged(currentAudioPos)
                                    }
                                    // Trace: the clip at index 0 is playing and index 3 is tapped.
                                    // Index 3 is set playing and redrawn, index 0 is set to false
                                    // and redrawn, then index 3 becomes current. Tapping index 3
                                    // again skips this block and just toggles it off.
                                    currentAudioMessage = current[pos]
                                }
                            }
                        }
                        binding.ivPlayAudio.visible()
                    }
                    // Clears the shade the upload branch puts on ivMedia, which a recycled holder
                    // may still carry.
                    binding.ivMedia.foreground = null
                }

                else -> {
                    // Any value other than -1 goes straight in as the bar's progress. The media is
                    // dimmed with the shadowed color drawn over ivMedia until the status returns
                    // to -1.
                    binding.pbStatus.progress = message.uploadingStatus
                    binding.pbStatus.visible()
                    binding.tvUploadingStatus.visible()
                    if (message.mediaType == "video") {
                        binding.ivPlay.gone()
                    }
                    binding.ivMedia.foreground =
                        ContextCompat.getDrawable(binding.ivMedia.context, R.color.shadowed)
                }
            }

            // Runs after the upload block, so for a video its ivPlay call is the one that stands:
            // the error status hides it, and any other status shows it, even while uploading.
            when (message.status) {
                "Ошибка" -> {
                    // Only failed messages respond to a tap on the bubble, which opens the
                    // retry/remove menu. The else branch clears the listener so a recycled holder
                    // drops it.
                    binding.clMessage.setOnClickListener {
                        showPopUp(binding.root.context, binding.clMessage, message)
                    }
                    if (message.mediaType == "video") {
                        binding.ivPlay.gone()
                    }
                }
                else -> {
                    binding.clMessage.setOnClickListener(null)
                    if (message.mediaType == "video") {
                        binding.ivPlay.visible()
                    }
                }
            }

            // The time is parsed from ISO into a timestamp and then formatted back with
            // MESSAGE_TIME_FORMAT.
            val timestamp = UtilsUI.convertIsoToTimestamp(message.isoDateTime)
            binding.tvTime.text = UtilsUI.convertTimestampToIso(timestamp, MESSAGE_TIME_FORMAT)
        }
    }

    /**
     * Binds operator messages with the same media and audio handling as PersonViewHolder. It has
     * no status icon or progress bar updates, retries directly on error, and reports a read for
     * each unread message it shows.
     */
    inner class OperatorViewHolder(val binding: ItemOperatorMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun onBindViewHolder(position: Int, messages: List<ChatHistoryMessage>) {

            binding.ivPlay.gone()
            binding.ivPlayAudio.gone()

            val message = messages[position]
            // Guard for messages without fromOperator. getItemViewType sends every message whose
            // fromPerson is null here, so a message with both fields null stops at this line.
            message.fromOperator ?: return

            binding.tvChatMessage.text = message.text

            when (message.mediaType) {
                "photo", "video" -> {
                    when {
                        message.media != null -> {
                            message.setLayoutParams(binding.ivMedia)
                            binding.ivMedia.downloadFromUrl(message)
                        }
                        message.mediaBitmap != null -> {
                            binding.ivMedia.downloadFromBitmap(message.mediaBitmap!!)
                            message.setLayoutParams(binding.ivMedia)
                        }
                        message.mediaBitmapPath != null -> {
                            Log.d(TAG,message.mediaBitmapPath!!)
                            binding.ivMedia.downloadFromPath(message.mediaBitmapPath!!)
                            message.setLayoutParams(binding.ivMedia)
                        }
                        else -> {
                            binding.ivMedia.setImageDrawable(null)
                            message.setLayoutParams(binding.ivMedia)
                        }
                    }
                    binding.ivMedia.setOnClickListener {
                        if (message.media != null) {
                            if (message.mediaType == "photo") {
                                onPhotoClick(message)
                            }
                            if (message.mediaType == "video") {
                                onVideoClick(message)
                            }
                        }
                    }
                    binding.ivPlay.setOnClickListener {
                        if (message.media != null && message.mediaType == "video") {
                            onVideoClick(message)
                        }
                    }
                }
                else -> {
                    binding.ivMedia.setImageDrawable(null)
                    message.setLayoutParams(binding.ivMedia)
                }
            }

            when {
                (message.uploadingStatus == -1) -> {
                    // Unlike the person holder, the finished branch leaves pbStatus and
                    // tvUploadingStatus untouched.
                    if (message.mediaType == "video") {
                        binding.ivPlay.visible()
                    }
                    if (message.mediaType == "audio") {
                        val file = File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                            message.uuid + ".mp3"
                        )

                        if (file.exists()) {
                            if (messages[position].isPlaying) {
                                binding.ivPlayAudio.setImageResource(R.drawable.ic_pause)
                            } else {
                                binding.ivPlayAudio.setImageResource(R.drawable.ic_play)
                            }
                        } else {
                            binding.ivPlayAudio.setImageResource(R.drawable.ic_download)
                        }
                        // Same tap logic as the person holder: download when the file is missing,
                        // otherwise flip isPlaying at adapterPosition and stop the clip toggled
                        // before.
                        binding.ivPlayAudio.setOnClickListener {
                            if (!file.exists()) {
                                onAudioDownloadClick(message)
                                binding.ivPlayAudio.setImageResource(R.drawable.ic_play)
                            } else {
                                val pos = adapterPosition
                                if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
                                val current = this@MessageAdapter.messages
                                current[pos].isPlaying = !current[pos].isPlaying
                                onAudioClick(message)

                                if (current[pos].isPlaying) {
                                    binding.ivPlayAudio.setImageResource(R.drawable.ic_pause)
                                } else {
                                    binding.ivPlayAudio.setImageResource(R.drawable.ic_play)
                                }
                                notifyItemChanged(pos)

                                // Only one audio message plays at a time: stop the previous one
                                if (currentAudioPos != pos) {
                                    if (currentAudioPos != -1) {
                                        current[currentAudioPos].isPlaying = false
                                        notifyItemChanged(currentAudioPos)
                                    }
                                    currentAudioMessage = current[pos]
                                }
                            }
                        }
                        binding.ivPlayAudio.visible()
                    }
                    binding.ivMedia.foreground = null
                }

                else -> {
                    // Uploads only dim the media here; no progress value is shown.
                    if (message.mediaType == "video") {
                        binding.ivPlay.gone()
                    }
                    binding.ivMedia.foreground =
                        ContextCompat.getDrawable(binding.ivMedia.context, R.color.shadowed)
                }
            }


            val timestamp = UtilsUI.convertIsoToTimestamp(message.isoDateTime)
            binding.tvTime.text = UtilsUI.convertTimestampToIso(timestamp, MESSAGE_TIME_FORMAT)

            when (message.status) {
                "Ошибка" -> {
                    // A tap retries once and then removes its own listener, so repeated taps do
                    // not send the message again until a rebind sets the listener back.
                    binding.clMessage.setOnClickListener {
                        onRetrySending(message)
                        binding.clMessage.setOnClickListener(null)
                    }
                    if (message.mediaType == "video") {
                        binding.ivPlay.gone()
                    }
                }
                else -> {
                    binding.clMessage.setOnClickListener(null)
                    if (message.mediaType == "video") {
                        binding.ivPlay.visible()
                    }
                }
            }

            // Any shown operator message that is not yet read gets reported as read
            if (message.status != "Прочитано") {
                Log.d(TAG,"NOT READ MSG DEFINED")
                // Reports the message's uuid with the read status string and its fromOperator
                // value. This runs on every bind, so a row bound again before its status changes
                // sends the report again.
                onMessageRead(
                    MessageStatus(
                        message.uuid,
                        "Прочитано",
                        message.fromOperator
                    )
                )
            }

            if (message.mediaType == "video") {
                binding.ivPlay.visible()
            }
        }
    }

    /**
     * Swaps in the caller's list, which must already hold size new items starting at
     * positionStart. For example, positionStart 10 with size 5 means items 10 to 14 are new and
     * the list is 5 longer than before.
     */
    fun addNewMessages(positionStart: Int, size: Int, messages: List<ChatHistoryMessage>) {
        this.messages = messages
        notifyItemRangeInserted(positionStart, size)
    }

    /**
     * Same contract as addNewMessages, for a single item at position.
     */
    fun addNewMessage(position: Int, messages: List<ChatHistoryMessage>) {
        this.messages = messages
        notifyItemInserted(position)
    }

    /**
     * Rebinds the row at oldPosition, then moves it to newPosition, so the new list must already
     * hold the message at newPosition. currentAudioPos still follows the clip because it is looked
     * up by uuid.
     */
    fun updateNewMessage(oldPosition: Int, newPosition: Int, messages: List<ChatHistoryMessage>) {
        this.messages = messages

        notifyItemChanged(oldPosition)
        notifyItemMoved(oldPosition, newPosition)
    }

    /**
     * Any viewType other than VIEW_TYPE_FROM_PERSON builds an operator holder, which matches the
     * two values getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_FROM_PERSON -> {
                val binding = ItemPersonMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                PersonViewHolder(binding)
            }
            else -> {
                val binding = ItemOperatorMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                OperatorViewHolder(binding)
            }
        }
    }

    /**
     * Casts by itemViewType, which onCreateViewHolder kept in step with the holder class. Both
     * binds read the adapter's current list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_FROM_PERSON -> {
                (holder as PersonViewHolder).onBindViewHolder(position, messages)
            }
            else -> {
                (holder as OperatorViewHolder).onBindViewHolder(position, messages)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // fromPerson alone decides the layout: non-null means person and null means operator,
        // whatever fromOperator holds.
        return when (messages[position].fromPerson) {
            null -> VIEW_TYPE_FROM_OPERATOR
            else -> VIEW_TYPE_FROM_PERSON
        }
    }

    override fun getItemCount(): Int = messages.size

    /**
     * Opens the retry/remove menu anchored to the bubble. setForceShowIcon exists only from
     * Android Q, so older versions show the menu without forced icons.
     */
    fun showPopUp(context: Context, view: View, message: ChatHistoryMessage) {
        val popupMenu = PopupMenu(context, view)
        popupMenu.menuInflater.inflate(R.menu.popup_message, popupMenu.menu)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            popupMenu.setForceShowIcon(true)
        popupMenu.show()

        popupMenu.setOnMenuItemClickListener {
            // Any chosen item first detaches the bubble's tap listener, so the menu cannot reopen
            // until a rebind restores it. Returning true marks the click as handled.
            view.setOnClickListener(null)
            when (it.itemId) {
                R.id.idSendAgain -> {
                    onRetrySending(message)
                }
                R.id.idRemove -> {
                    onRemoveSending(message)
                }
            }
            true
        }
    }

    /** Audio message last toggled, or null if none. */
    private var currentAudioMessage: ChatHistoryMessage? = null

    /**
     * Index of the audio message last toggled in the current list, or -1 if none. It is taken
     * from currentAudioMessage, so inserts and moves do not leave it stale.
     */
    private val currentAudioPos: Int
        get() = currentAudioMessage?.let { p -> messages.indexOfFirst { it.uuid == p.uuid } } ?: -1

    /**
     * Clears isPlaying on the first message with the same uuid and redraws that row. The return
     * exits setStopState itself from the inline forEachIndexed, so later items are not checked.
     * With no match nothing changes, and currentAudioMessage is left as it was.
     */
    fun setStopState(message: ChatHistoryMessage) {

        messages.forEachIndexed { i, m ->
            if (m.uuid == message.uuid) {
                m.isPlaying = false
                notifyItemChanged(i)
                return
            }
        }
    }
}
