/*
 * Runs the chat screen for one incident. It connects a socket chat, shows history first from the
 * local database and then from the network, and pages older messages in as the user scrolls up. It
 * sends text, photos, videos and recorded or picked audio, and tracks upload progress and status
 * per message uuid. It also plays received audio with an authorized ExoPlayer and starts outgoing
 * calls. The `messages` list is the shared state: the adapter displays it, socket and upload
 * callbacks update it, and most changes end in `saveChatHistoryDb`. `onViewCreated` must create
 * the view models before observers, listeners and the socket setup use them.
 */
package ru.renneto.service122.menu.chat.view.ui

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.renneto.chat.model.MessageStatus
import ru.renneto.network.network.TokenHolder
import ru.renneto.network.network.apiRegion.models.chat.CardIncidentStatus
import ru.renneto.network.network.apiRegion.models.chat.ChatHistoryMessage
import ru.renneto.network.network.apiRegion.models.chat.IncidentInfo
import ru.renneto.network.network.apiRegion.models.chat.IncidentStatus
import ru.renneto.network.network.apiRegion.models.chat.MediaType
import ru.renneto.network.network.apiRegion.models.chat.MessageUserInfo
import ru.renneto.network.network.helpers.Status
import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.customView.audioRecorderView.helper.AudioRecordListener
import ru.renneto.service122.customView.audioRecorderView.helper.AudioRecordingBehaviorEnum
import ru.renneto.service122.databinding.FragmentChatBinding
import ru.renneto.service122.helpers.baseFragment.FragmentViewBindingDelegate
import ru.renneto.service122.helpers.utils.UtilsPermissions
import ru.renneto.service122.helpers.utils.gone
import ru.renneto.service122.helpers.utils.visible
import ru.renneto.service122.menu.chat.helpers.ConnectionStatus
import ru.renneto.service122.menu.chat.helpers.FileUtils
import ru.renneto.service122.menu.chat.helpers.ProgressRequestBody
import ru.renneto.service122.menu.chat.helpers.SocketChat
import ru.renneto.service122.menu.chat.view.adapter.MessageAdapter
import ru.renneto.service122.menu.chat.viewModel.ChatViewModel
import ru.renneto.service122.menu.home.helpers.MediaTypeEnum
import ru.renneto.service122.menu.home.models.MediaModel
import ru.renneto.service122.menu.home.ui.CameraFragment
import ru.renneto.service122.menu.home.ui.MediaGalleryFragment
import ru.renneto.service122.menu.home.ui.PhotoFragment
import ru.renneto.service122.menu.home.ui.PhotoTypeBottomFragment
import ru.renneto.service122.menu.home.viewModels.RegionsViewModel
import ru.renneto.service122.menu.incident.viewModels.IncidentViewModel
import ru.renneto.service122.menu.sip.view.OutCallActivity
import ru.renneto.service122.menu.sip.viewModel.SipViewModel

/**
 * Needs the uuid and status arguments that `newInstance` puts in place; the socket and the players
 * live as long as the fragment, while the adapter lives only as long as its view.
 */
@AndroidEntryPoint
class ChatFragment : Hilt_ChatFragment(R.layout.fragment_chat) {

    internal val binding by FragmentViewBindingDelegate(FragmentChatBinding::class.java, this)
    lateinit var chatViewModel: ChatViewModel
    private lateinit var incidentViewModel: IncidentViewModel
    private lateinit var regionsViewModel: RegionsViewModel
    private lateinit var sipViewModel: SipViewModel
    /**
     * Bound to the fragment lifecycle, not the view lifecycle, so it outlives view recreation; its
     * callbacks are wired in `configureChatManager`.
     */
    val socketChat = SocketChat(lifecycle)
    private var messageAdapter: MessageAdapter? = null
    /**
     * Backing list for the adapter and the database. It is sometimes replaced rather than mutated,
     * so adapter update calls pass the current list along with positions.
     */
    private var messages = mutableListOf<ChatHistoryMessage>()
    /**
     * Upload bodies keyed by message uuid; `removeFile` drops an entry once the server accepts
     * that media.
     */
    var files = mutableListOf<ProgressRequestBody>()

    /**
     * True after the first CONNECTED event since the last CONNECTING event; it stops repeated
     * history loads on repeated CONNECTED reports.
     */
    private var isChatConnected = false
    /**
     * True once the first history page after a (re)connect has been written to the database; later
     * pages are then treated as older messages to prepend.
     */
    private var wasChatSaved = false

    private var mediaRecorder: MediaRecorder? = null
    private var file: File? = null
    /**
     * True only between a successful `start()` and `stopRecording`, so stopping does nothing when
     * recording never began.
     */
    private var state = false
    /**
     * Path of the audio waiting to be sent, either just recorded or picked from the gallery; null
     * means the send action sends text instead.
     */
    private var currentAudioPath: String? = null
    /**
     * Player for previewing the pending audio before it is sent; it is checked with
     * `isInitialized` before each release.
     */
    lateinit var audioMediaPlayer: MediaPlayer
    /**
     * Player for received audio messages streamed from their URLs; at most one exists at a time.
     */
    private var audioExoPlayer: ExoPlayer? = null
    private var audioProgress: Job? = null

    /**
     * Read lazily on first use, so arguments must be set before anything touches it; a missing key
     * gives the default value.
     */
    internal val chatUuid: String by lazy { requireArguments().getString(UUID_ARG, "")!! }
    private val chatStatus: String by lazy { requireArguments().getString(STATUS_ARG, "")!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sipViewModel = ViewModelProvider(requireActivity()).get(SipViewModel::class.java)

        initViewModels()
        initObservers()
        initListeners()
        configureViews()
        configureChatManager()
        // A kept fragment whose view is recreated still has its list, so it skips the database
        // reload and reuses what is already shown.
        if (messages.isEmpty())
            configureMessagesAdapter(chatViewModel.loadChatHistoryDb(chatUuid))
        else
            configureMessagesAdapter(messages)
    }

    private fun configureViews() {
        binding.tvSubtitle.text = chatStatus
        initAudioRecorderView()
        observeOnSipConfig()
    }

    /**
     * Both call buttons appear only when the SIP config reports video as available; loading and
     * error events leave them as they are.
     */
    private fun observeOnSipConfig() {
        sipViewModel.sipConfigLiveData.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                Status.SUCCESS -> {
                    val isVideoAvailable = event.data?.isVideoAvailable == true
                    if (isVideoAvailable) {
                        binding.ivCallVideo.visible()
                        binding.ivCallAudio.visible()
                    } else {
                        binding.ivCallVideo.gone()
                        binding.ivCallAudio.gone()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * A chat counts as integration when the locally stored incident with this uuid has COMPLETED
     * status; the calls are then disabled and dimmed to half opacity.
     */
    private fun initAudioRecorderView() {
        val isIntegration = incidentViewModel.getIncidentsDb().find { it.uuid == chatUuid }?.status == IncidentStatus.COMPLETED
        binding.audioRecorderView.setIntegration(isIntegration)

        binding.ivCallAudio.isEnabled = !isIntegration
        binding.ivCallVideo.isEnabled = !isIntegration
        if (isIntegration) {
            binding.ivCallVideo.alpha = 0.5F
            binding.ivCallAudio.alpha = 0.5F
        }

        binding.audioRecorderView.setAudioRecordListener(object : AudioRecordListener {
            // Pending audio takes priority: if a recording or picked file exists it is uploaded as
            // media and cleared, otherwise the text field is sent through the socket.
            override fun onMessageSend() {
                binding.audioRecorderView.setState(AudioRecordingBehaviorEnum.REMOVED)
                if (currentAudioPath != null) {
                    sendMedia(currentAudioPath, MediaType.AUDIO, File(currentAudioPath!!))
                    currentAudioPath = null
                } else {
                    socketChat.attemptSend(
                        this@ChatFragment::addMessage,
                        binding.audioRecorderView.messageEditText
                    )
                }
            }

            override fun onAttach() {
                openPhotoTypeBottomFragment()
            }

            // If a permission is missing the request is made and recording does not start;
            // `onRequestPermissionsResult` only shows a toast, so the user has to start recording
            // again after granting.
            override fun onRecordingStarted() {
                val requiredPermissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                val hasPermissions = UtilsPermissions.checkAndRequirePermissions(
                    this@ChatFragment,
                    requiredPermissions,
                    REQUEST_MAKE_AUDIO_PERMISSION
                )
                if (hasPermissions) {
                    startRecording()
                }
            }

            override fun onRecordingLocked() {}

            // Completing a recording sends it at once. `currentAudioPath` is cleared later by the
            // media-sending success observer, not here.
            override fun onRecordingCompleted() {
                stopRecording()
                binding.audioRecorderView.setState(AudioRecordingBehaviorEnum.CANCELED)

                if (currentAudioPath != null) {
                    sendMedia(currentAudioPath, MediaType.AUDIO, File(currentAudioPath!!))
                }
            }

            override fun onRecordingCanceled() {
                currentAudioPath = null
            }

            // Stops the recorder but keeps the file as a preview, so the user can play, send or
            // remove it.
            override fun onRecordingStop() {
                stopRecording()
                binding.audioRecorderView.setState(AudioRecordingBehaviorEnum.CANCELED)
            }

            // `launch` already starts the coroutine, so the following `start()` call has no
            // further effect; the job is kept so `resetAudioParam` can cancel it.
            override fun onRecordingPlay() {
                audioPlay()
                audioProgress = lifecycleScope.launch {
                    // Periodically reports the playback position while the recording plays
                    while (audioMediaPlayer.isPlaying) {
                        binding.audioRecorderView.updateAudioTimer(audioMediaPlayer.currentPosition, audioMediaPlayer.duration)
                        // With INCREASING_TIME at 10 ms, the timer is refreshed about 100 times a
                        // second while playback runs.
                        delay(INCREASING_TIME.toLong())
                    }
                }
                audioProgress?.start()
            }

            // Removing discards the preview: the UI resets, the player rewinds and the path is
            // dropped, so the next send goes out as text.
            override fun onRecordingRemoved() {
                binding.audioRecorderView.setState(AudioRecordingBehaviorEnum.REMOVED)
                resetAudioParam()
                currentAudioPath = null
            }

            override fun onRecordingPause() {
                resetAudioParam()
            }
        })
    }

    /**
     * Always writes to the same cache file name, so each recording overwrites the previous one.
     * Any IllegalStateException or IOException leaves `state` false.
     */
    private fun startRecording() {
        try {
            mediaRecorder = MediaRecorder()
            file = File(requireContext().cacheDir, DEFAULT_AUDIO_FILE_NAME)
            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder?.setOutputFile(file)
            mediaRecorder?.prepare()
            mediaRecorder?.start()
            state = true
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * The preview player reads the file through the FileProvider authority. Exceptions are
     * swallowed, so a failed stop leaves no preview and no LOCK_DONE state.
     */
    private fun stopRecording() {
        if (state) {
            try {
                mediaRecorder?.stop()
                mediaRecorder?.release()
                state = false
                currentAudioPath = file!!.path
                // Releases the previous preview player before replacing it, so native player
                // resources do not pile up across recordings.
                if (::audioMediaPlayer.isInitialized) audioMediaPlayer.release()
                audioMediaPlayer = MediaPlayer.create(
                    requireContext(),
                    FileProvider.getUriForFile(requireContext(), "ru.renneto.service122.provider", file!!)
                ).apply {
                    setOnCompletionListener {
                        resetAudioParam()
                        binding.audioRecorderView.setState(AudioRecordingBehaviorEnum.COMPLETION)
                    }
                }
                binding.audioRecorderView.setState(AudioRecordingBehaviorEnum.LOCK_DONE)
            } catch (_: Exception) {}
        }
    }

    /**
     * Publishes the user name and phone from shared preferences, falling back to
     * DEFAULT_USER_NAME, and routes all socket events to this fragment.
     */
    private fun configureChatManager() {
        binding.tvRegion.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
        binding.tvRegion.text = regionsViewModel.currentRegion
        socketChat.connect()
        val phone = App.sharedPref.getString("SP_PHONE_NUMBER", DEFAULT_USER_NAME) ?: DEFAULT_USER_NAME
        val userInfo = MessageUserInfo()
        userInfo.name = phone
        userInfo.phone = phone
        socketChat.user = userInfo
        socketChat.chatUUID = chatUuid
        socketChat.addMessage = ::addMessage
        socketChat.changeStatus = ::changeStatus
        socketChat.changeConnectionStatus = ::changeConnectionStatus
        socketChat.changeIncidentStatus = ::changeIncidentStatus

        // Covers a socket that is already active once `connect` returns, so loading history does
        // not depend on a later CONNECTED callback.
        if (socketChat.isActive()) onConnect()
    }

    /**
     * Maps the raw incident status from the socket to display text in the subtitle.
     */
    fun changeIncidentStatus(message: CardIncidentStatus) {
        binding.tvSubtitle.text = IncidentInfo.getStringStatus(IncidentInfo.convertStatus(message.status))
    }

    /**
     * Only the first connection since the last CONNECTING event loads the first history page, and
     * only if it was not saved yet; the region color is restored every time.
     */
    private fun onConnect() {
        Log.d(TAG, "ChatConnected")
        if (!isChatConnected) {
            Log.d(TAG, "ChatFirstConnected")
            isChatConnected = true
            if (!wasChatSaved) {
                Log.d(TAG, "LoadChat")
                chatViewModel.loadChatHistory(chatUuid)
            }
        }
        binding.tvRegion.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
    }

    /**
     * CONNECTING clears both flags, so the next CONNECTED event reloads and re-saves the first
     * history page.
     */
    fun changeConnectionStatus(status: ConnectionStatus) {
        binding.tvRegion.text = when (status) {
            ConnectionStatus.CONNECTED -> {
                onConnect()
                regionsViewModel.currentRegion
            }
            ConnectionStatus.CONNECTING -> {
                isChatConnected = false
                wasChatSaved = false
                binding.tvRegion.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSecondary))
                getString(R.string.connecting)
            }
        }
    }

    /**
     * Runs when the fragment is destroyed, not when its view is, so the socket and both players
     * survive back-stack view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()
        socketChat.disconnect()
        audioExoPlayer?.release()
        audioExoPlayer = null
        if (::audioMediaPlayer.isInitialized) audioMediaPlayer.release()
        // Leaving the chat removes the socket listeners and asks the shared incident list to refresh.
        incidentViewModel.updateList(true)
    }

    /**
     * Chat state belongs to this fragment, incidents are shared with the parent fragment and
     * regions with the activity; `requireParentFragment` throws if this fragment has no parent.
     */
    private fun initViewModels() {
        chatViewModel = ViewModelProvider(this)[ChatViewModel::class.java]
        incidentViewModel = ViewModelProvider(requireParentFragment())[IncidentViewModel::class.java]
        regionsViewModel = ViewModelProvider(requireActivity())[RegionsViewModel::class.java]
    }

    /**
     * The first call, with no adapter yet, adopts the list and scrolls to the newest message.
     * Later calls treat `newMessages` as an older page, prepend it and shift the scroll position.
     */
    private fun configureMessagesAdapter(newMessages: MutableList<ChatHistoryMessage>) {

        if (binding.rvMessages.adapter == null) {
            messages = newMessages
            initMessagesAdapter()
            scrollToLastOrPosition()
        } else {
            messages = newMessages.plus(messages).toMutableList()
            (binding.rvMessages.adapter as? MessageAdapter)?.addNewMessages(0, newMessages.size, messages)
            // Example: 20 older messages and 8 visible rows give 20 - 8 + 2 = 14. With 3 older
            // messages the result is -3, which is clamped to 0.
            val position = newMessages.size - binding.rvMessages.layoutManager!!.childCount + 2
            scrollToLastOrPosition(if (position >= 0) position else 0)
        }
    }

    /**
     * Creates the adapter around the current `messages` and adds upward paging by scroll.
     */
    private fun initMessagesAdapter() {
        binding.rvMessages.apply {
            val lm = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            messageAdapter = MessageAdapter(
                messages, this@ChatFragment::onMessageRead,
                this@ChatFragment::onRetrySending, this@ChatFragment::onPhotoClick,
                this@ChatFragment::onVideoClick, this@ChatFragment::onAudioClick,
                this@ChatFragment::onAudioDownloadClick, this@ChatFragment::onRemoveSending)
            adapter = messageAdapter
            layoutManager = lm
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Upward scroll that reaches the first item requests the next page. `loadMore`
                    // is turned off until the history observer gets SUCCESS or ERROR, which
                    // prevents duplicate requests.
                    if (dy < 0) {
                        if (chatViewModel.loadMore && lm.findFirstVisibleItemPosition() == 0) {
                            chatViewModel.loadMore = false
                            val url = chatViewModel.chatHistoryResponse.value?.data?.next
                            // With no next URL `loadMore` stays false, so paging stops for this
                            // view model.
                            if (url != null && url.isNotEmpty()) {
                                chatViewModel.loadChatHistory(chatUuid, url)
                                Toast.makeText(requireContext(), R.string.loading, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            })
        }
    }

    fun onRemoveSending(messageInfo: ChatHistoryMessage) {
        removeMessage(messageInfo)
    }

    /**
     * Downloads with the current access token as the Authorization header into the public
     * Downloads folder as `<uuid>.mp3`; messages with no media are ignored.
     */
    fun onAudioDownloadClick(message: ChatHistoryMessage) {
        if (message.media == null) return
        val downloadManager = App.instance.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        val url = Uri.parse(message.media)
        val request = DownloadManager.Request(url)
        request.setTitle(message.uuid)
        request.setAllowedOverRoaming(true)
        request.addRequestHeader("Authorization", TokenHolder.accessToken)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "${message.uuid}.mp3")
        downloadManager.enqueue(request)

        Toast.makeText(requireContext(), getString(R.string.loading), Toast.LENGTH_SHORT).show()
    }

    fun onMessageRead(status: MessageStatus) {
        socketChat.attemptChangeStatus(status)
    }

    /**
     * Text messages are resent through the socket as they are. Media is rebuilt with `isRetry`
     * true: photo and video need their cached bitmap, and audio treats `media` as a local file
     * path. Other combinations do nothing.
     */
    fun onRetrySending(message: ChatHistoryMessage) {
        if (message.mediaType == null)
            socketChat.attemptSend(::addMessage, null, message)
        else {
            when {
                message.mediaType == "photo" && message.mediaBitmap != null -> {
                    createFile(message.uuid, message.mediaBitmap, true, MediaType.PHOTO, null)
                }
                message.mediaType == "video" && message.mediaBitmap != null -> {
                    createFile(message.uuid, message.mediaBitmap, true, MediaType.VIDEO, null)
                }
                message.mediaType == "audio" -> {
                    createFile(message.uuid, null, true, MediaType.AUDIO, message.media?.let { File(it) })
                }
            }
        }
    }

    fun onPhotoClick(message: ChatHistoryMessage) {
        message.media?.let { openPhotoFragment(it) }
    }

    /**
     * Reads the token each time it is called, so each new player uses the current token.
     */
    private fun headers(): DataSource.Factory {
        val headers: MutableMap<String, String> = HashMap()
        headers["Authorization"] = TokenHolder.accessToken
        return DefaultHttpDataSource.Factory()
            .setDefaultRequestProperties(headers)
    }

    /**
     * Any current playback is always released first, so only one audio message plays at a time. If
     * `isPlaying` is false on the message, the click only stops playback.
     */
    fun onAudioClick(message: ChatHistoryMessage) {
        if (audioExoPlayer != null) {
            audioExoPlayer?.release()
        }
        audioExoPlayer = null
        if (message.isPlaying) {
            audioExoPlayer = ExoPlayer.Builder(requireContext(),
                DefaultMediaSourceFactory(headers())
            ).build()
            val item: MediaItem = MediaItem.fromUri(Uri.parse(message.media))
            audioExoPlayer?.apply {
                setMediaItem(item)
                prepare()
                addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(state: Int) {
                        super.onPlaybackStateChanged(state)
                        when (state) {
                            // Tells the adapter that playback reached the end, so the row returns
                            // to its stopped look.
                            Player.STATE_ENDED -> {
                                (binding.rvMessages.adapter as MessageAdapter).setStopState(message)
                            }
                        }
                    }
                })
                play()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Any denied entry fails the whole request; this only informs the user and does not retry
        // the action.
        var isAllPermissionsGranted = true
        for (result in grantResults) {
            if (result == PackageManager.PERMISSION_DENIED) {
                isAllPermissionsGranted = false
            }
        }
        if (!isAllPermissionsGranted) {
            Toast.makeText(requireContext(), getString(R.string.permissions_required_title), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the video in its own activity with the media URL and message uuid as extras.
     */
    fun onVideoClick(message: ChatHistoryMessage) {
        if (message.media != null) {
            Intent(context, VideoActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", message.media)
                .putExtra("uuid", message.uuid)
                .also { context?.startActivity(it) }
        }
    }

    /**
     * The tag check stops repeated taps from stacking several viewers; the viewer is added to the
     * parent manager inside this fragment's root container.
     */
    private fun openPhotoFragment(images: String) {
        if (parentFragmentManager.findFragmentByTag("PhotoFragment") == null) {
            parentFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                .add(binding.root.id, PhotoFragment.newInstance(images), "PhotoFragment")
                .addToBackStack(null)
                .commit()
        }
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener { parentFragmentManager.popBackStack() }
        // IME_NULL is the code for an Enter key press without an IME action. Returning false lets
        // the default key handling go on after sending.
        binding.audioRecorderView.messageEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_NULL)
                socketChat.attemptSend(
                    ::addMessage,
                    binding.audioRecorderView.messageEditText
                )
            return@setOnEditorActionListener false
        }

        // The audio call adds the "audio" extra; the video call starts the same activity without
        // it.
        binding.ivCallAudio.setOnClickListener {
            val intent = Intent(requireActivity(), OutCallActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("audio", true)
            requireActivity().startActivity(intent)
        }
        binding.ivCallVideo.setOnClickListener {
            val intent = Intent(requireActivity(), OutCallActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            requireActivity().startActivity(intent)
        }

        // Result listeners are registered with this fragment as lifecycle owner, so they are
        // attached again each time the view is created.
        setCommandPhotoTypeResultListener()
        setCameraResultListener()
        setMediaGalleryResultListener()
    }

    private fun audioPlay() {
        audioMediaPlayer.start()
    }

    /**
     * The job is cancelled inside a launched coroutine, so it stops on the next dispatch. `stop`
     * must be followed by `prepare` before the player can start again, and seeking to 0 rewinds
     * the preview.
     */
    private fun resetAudioParam() {
        lifecycleScope.launch {
            audioProgress?.cancel()
        }
        audioMediaPlayer.stop()
        audioMediaPlayer.prepare()
        audioMediaPlayer.seekTo(0)
    }

    /**
     * Listens on the parent manager because the bottom sheet is shown there. "open_videos_gallery"
     * opens the camera in video mode, not a gallery.
     */
    private fun setCommandPhotoTypeResultListener() {
        parentFragmentManager.setFragmentResultListener("choice_request", this) { _, bundle ->
            val result = bundle.getString("command", "")
            when (result) {
                "photo_make" -> openCameraFragment(false)
                "open_audios_gallery" -> openGallery(MediaTypeEnum.AUDIOS)
                "open_videos_gallery" -> openCameraFragment(true)
                "open_gallery" -> openGallery(MediaTypeEnum.IMAGES_VIDEOS)
            }
        }
    }

    /**
     * Listens on the child manager because the gallery is added there. Audio items are not sent;
     * each becomes the pending preview, so the last audio in the list wins. Every other item is
     * uploaded immediately.
     */
    private fun setMediaGalleryResultListener() {
        childFragmentManager.setFragmentResultListener("media_gallery_request", this) { _, bundle ->
            val mediaList = bundle.getSerializable("items") as List<MediaModel>
            for (i in mediaList.indices) {

                // if is audios
                if (mediaList[i].mimeType?.contains("audio/") == true) {
                    mediaList[i].data?.let {
                        binding.audioRecorderView.setState(AudioRecordingBehaviorEnum.LOCK_DONE)
                        currentAudioPath = mediaList[i].data
                        if (::audioMediaPlayer.isInitialized) audioMediaPlayer.release()
                        audioMediaPlayer = MediaPlayer.create(requireContext(), Uri.parse(mediaList[i].data)).apply {
                            setOnCompletionListener {
                                resetAudioParam()
                                binding.audioRecorderView.setState(AudioRecordingBehaviorEnum.COMPLETION)
                            }
                        }
                    }
                    continue
                }

                // if is videos
                if (mediaList[i].mimeType?.contains("video/") == true) {
                    sendMedia(mediaList[i].data, MediaType.VIDEO, File(mediaList[i].data))
                } else
                // if is photos
                    sendMedia(mediaList[i].data, MediaType.PHOTO, File(mediaList[i].data))
            }
        }
    }

    // Gallery
    private fun openGallery(typeMedia: MediaTypeEnum) {
        // The tag check keeps repeated requests from opening a second gallery.
        val fragment = childFragmentManager.findFragmentByTag("MediaGalleryFragment")
        if (fragment == null) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right,
                )
                .add(binding.root.id, MediaGalleryFragment.newInstance(typeMedia), "MediaGalleryFragment")
                .addToBackStack(null)
                .commit()
        }
    }

    // Camera
    private fun openCameraFragment(isVideo: Boolean) {
        // Same duplicate guard as the gallery, for the camera screen.
        val fragment = childFragmentManager.findFragmentByTag("CameraFragment")
        if (fragment == null) {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.slide_in_right, R.anim.slide_out_left,
                    R.anim.slide_in_left, R.anim.slide_out_right,
                )
                .add(binding.root.id, CameraFragment.newInstance(isVideo), "CameraFragment")
                .addToBackStack(null)
                .commit()
        }
    }

    private fun setCameraResultListener() {
        childFragmentManager.setFragmentResultListener("take_photo_response", this) { _, bundle ->
            val mediaFile = bundle.getString("uri_file")
            sendMedia(mediaFile, MediaType.PHOTO, mediaFile?.let { File(it) })
        }
        childFragmentManager.setFragmentResultListener("make_video_response", this) { _, bundle ->
            val mediaFile = bundle.getString("uri_file")
            val file = mediaFile?.replace("file://", "")
            sendMedia(file, MediaType.VIDEO, file?.let { File(it) })
        }
    }

    /**
     * Shown on the parent manager, which is where `setCommandPhotoTypeResultListener` waits for
     * its choice.
     */
    private fun openPhotoTypeBottomFragment() {
        val fragment = parentFragmentManager.findFragmentByTag("PhotoTypeBottomFragment")
        if (fragment == null) {
            PhotoTypeBottomFragment.newInstance(false).show(parentFragmentManager, "PhotoTypeBottomFragment")
        }
    }

    /**
     * Each send gets a fresh random uuid. Photos and videos first build a bitmap asynchronously:
     * the photo passes only the bitmap, and the video passes its preview bitmap plus the file.
     * Audio passes only the file, and other media types are ignored.
     */
    private fun sendMedia(mediaFile: String?, typeMediaType: MediaType, file: File?) {
        if (mediaFile == null) return
        val uuid = UUID.randomUUID().toString()

        when (typeMediaType) {
            MediaType.PHOTO -> {
                FileUtils.createBitmap(mediaFile) { resource ->
                    createFile(uuid, resource, false, typeMediaType, null)
                }
            }
            MediaType.VIDEO -> {
                FileUtils.createBitmapVideoPreview(mediaFile) { resource ->
                    createFile(uuid, resource, false, typeMediaType, file)
                }
            }
            MediaType.AUDIO -> {
                createFile(uuid, null, false, typeMediaType, file)
            }
            else -> {}
        }
    }

    /**
     * Passes the fragment itself to the callback, so later upload stages can reach `files`,
     * `addMessage` and the status methods.
     */
    private fun createFile(uuid: String, resource: Bitmap?, isRetry: Boolean = false, mediaType: MediaType, file: File?) {
        FileUtils.createFile(uuid, resource, file, CreateFileCallback(isRetry, this, uuid, mediaType, resource))
    }

    /**
     * The first full pass over a request body only sets `haveFinishedOnce`; progress is shown only
     * from the next pass. Example: pass one reaches 100 silently, then pass two reports 30, 60 and
     * finally 100.
     */
    fun createUploadCallback() =
        object : ProgressRequestBody.UploadCallbacks {

            var haveFinishedOnce = false

            override fun onProgressUpdate(percentage: Int, uuid: String) {
                if (haveFinishedOnce)
                    changeMediaUploadingStatus(percentage, uuid)
            }

            override fun onFinish(uuid: String) {
                if (haveFinishedOnce) {
                    changeMediaUploadingStatus(100, uuid)
                } else
                    haveFinishedOnce = true
            }

            // Marks the message with the "Ошибка" status, which also sets its upload progress to
            // -1 in `changeStatus`.
            override fun onError(uuid: String) {
                changeStatus(MessageStatus(uuid, "Ошибка"))
            }
        }

    private fun initObservers() {
        chatViewModel.chatHistoryResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // Results are reversed before display. Operator messages with status "Отправлено"
                // are reported back as "Доставлено" through the socket and updated locally.
                Status.SUCCESS -> {
                    chatViewModel.loadMore = true
                    val loadedMessages = response.data!!.results.reversed().toMutableList()
                    loadedMessages.forEach { message ->
                        if (message.status == "Отправлено" && message.fromOperator != null) {
                            socketChat.attemptChangeStatus(MessageStatus(message.uuid, "Доставлено"))
                            message.status = "Доставлено"
                        }
                    }
                    // The first page after a connect is merged into the database, then the list is
                    // reloaded from it and the adapter rebuilt. Later pages are prepended as older
                    // messages.
                    if (!wasChatSaved) {
                        wasChatSaved = true
                        chatViewModel.saveChatHistoryDb(chatUuid, loadedMessages)
                        messages = chatViewModel.loadChatHistoryDb(chatUuid)
                        // Clearing the adapter makes `configureMessagesAdapter` take its first
                        // branch and build a fresh adapter around the reloaded list.
                        binding.rvMessages.adapter = null
                        configureMessagesAdapter(messages)
                    } else configureMessagesAdapter(loadedMessages)
                }
                Status.ERROR -> chatViewModel.loadMore = true
                else -> {}
            }
        }

        chatViewModel.mediaSendingResponse.observe(viewLifecycleOwner) { response ->
            when (response.status) {
                // On success the pending audio is cleared, the server copy replaces or adds the
                // message, and the cached jpeg and upload body for that uuid are dropped.
                Status.SUCCESS -> {
                    currentAudioPath = null
                    addMessage(response.data!!)
                    removeFile(response.data!!.uuid)
                }
                Status.ERROR -> {
                    // On error the `error` field is used as the failed message's uuid.
                    changeStatus(MessageStatus(response.error!!, "Ошибка"))
                }
                else -> {}
            }
        }
    }

    private fun removeFile(uuid: String) {
        // Deletes only `<uuid>.jpeg` in the cache; a missing file is not an error.
        val file = File(App.instance.cacheDir, "${uuid}.jpeg")
        file.delete()

        val fileToRemove = files.find { it.uuid == uuid }
        if (fileToRemove != null) {
            files.remove(fileToRemove)
        }
    }

    /**
     * Unknown uuids are ignored. Progress becomes 0 only for "Отправляется" and -1 for any other
     * status, and -1 blocks later progress updates in `changeMediaUploadingStatus`.
     */
    fun changeStatus(status: MessageStatus) {
        val message = messages.find { it.uuid == status.uuid } ?: return
        message.status = status.status
        message.uploadingStatus =
            if (message.status == "Отправляется") 0 else -1
        val messagePosition = messages.indexOf(message)

        // Rows are redrawn only when the status has no operator flag, but the list is saved to the
        // database in every case.
        if (status.isFromOperator == null) {
            (binding.rvMessages.adapter as? MessageAdapter)?.notifyItemChanged(messagePosition)
        }

        chatViewModel.saveChatHistoryDb(chatUuid, messages)
    }

    /**
     * Does nothing once a message has progress -1, so progress events that arrive late cannot
     * bring back an error or finished state.
     */
    fun changeMediaUploadingStatus(percentage: Int, uuid: String) {
        val message = messages.find { it.uuid == uuid } ?: return
        if (message.uploadingStatus == -1) return
        message.uploadingStatus = percentage
        message.status = "Отправляется"

        val messagePosition = messages.indexOf(message)
        (binding.rvMessages.adapter as? MessageAdapter)?.notifyItemChanged(messagePosition)
    }

    /**
     * A new uuid is appended. Example: with 5 messages, `itemCount` is 4 and the insert is at
     * position 5. A known uuid is replaced and the list is re-sorted by `unixTime`, unless the
     * incoming copy has status "Ошибка", which only redraws the old row.
     */
    fun addMessage(newMessage: ChatHistoryMessage) {
        val messagePosition = messages.indexOfFirst { it.uuid == newMessage.uuid }
        val itemCount = messages.size - 1
        if (messagePosition == -1) {
            messages.add(newMessage)
            messageAdapter?.addNewMessage(itemCount + 1, messages)
            scrollToLastOrPosition()
        } else {
            if (newMessage.status != "Ошибка") {
                messages = messages.mapIndexed { index: Int, message: ChatHistoryMessage ->
                    if (index == messagePosition) newMessage else message
                }.sortedBy { it.unixTime }.toMutableList()
                messageAdapter?.updateNewMessage(messagePosition, itemCount, messages)
            } else
                messageAdapter?.notifyItemChanged(messagePosition)
        }
        chatViewModel.saveChatHistoryDb(chatUuid, messages)
    }

    /**
     * Removes the message from the list, the adapter and the database; a uuid that is not in the
     * list is ignored.
     */
    private fun removeMessage(newMessage: ChatHistoryMessage) {
        val messageToRemove = messages.find { it.uuid == newMessage.uuid }

        if (messageToRemove != null) {
            val messagePosition = messages.indexOf(messageToRemove)
            messages.remove(messageToRemove)
            scrollToLastOrPosition()
            (binding.rvMessages.adapter as? MessageAdapter)?.notifyItemRemoved(messagePosition)
            chatViewModel.removeChatMessage(chatUuid, messageToRemove.uuid)
        }
    }

    /**
     * With no position given it scrolls to the last item; it does nothing while no adapter is
     * attached.
     */
    private fun scrollToLastOrPosition(position: Int? = null) {
        binding.rvMessages.apply {
            adapter?.let {
                val messagePos = position ?: it.itemCount - 1
                scrollToPosition(messagePos)
            }
        }
    }

    /**
     * Drops the adapter with the view. `messages` stays, so `onViewCreated` rebuilds the adapter
     * from it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        messageAdapter = null
        binding.rvMessages.adapter = null
        binding.audioRecorderView.setCancel()
    }

    companion object {
        private const val TAG = "ChatFragment"
        private const val UUID_ARG = "UUID_ARG"
        private const val STATUS_ARG = "STATUS_ARG"
        /**
         * Milliseconds between timer updates during preview playback.
         */
        private const val INCREASING_TIME = 10
        private const val DEFAULT_AUDIO_FILE_NAME = "audio.mp3"
        const val DEFAULT_USER_NAME = "username"
        /**
         * Request code used for the microphone and storage permission request when recording
         * starts.
         */
        const val REQUEST_MAKE_AUDIO_PERMISSION = 9971

        /**
         * The only shown way to supply the uuid and status arguments that the lazy properties
         * read.
         */
        fun newInstance(uuid: String, status: String): ChatFragment {
            return ChatFragment().apply {
                arguments = bundleOf(
                    UUID_ARG to uuid,
                    STATUS_ARG to status
                )
            }
        }
    }
}
