/*
 * A chat input bar that lets the user either type a text message or record voice by pressing and
 * dragging the record button. A press starts recording and a one-second display timer. Dragging
 * left past a threshold cancels, dragging up past another threshold locks, and lifting the finger
 * ends the recording. Every outcome goes through stopRecording, which resets the gesture state,
 * sets which child views are visible and reports to the AudioRecordListener. The listener must be
 * set before the user touches any control, because each report reads it through a getter that
 * throws when it is missing.
 */
package ru.renneto.service122.customView.audioRecorderView

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.google.android.material.textfield.TextInputEditText

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.TimeZone

import kotlin.math.abs

import ru.renneto.service122.R
import ru.renneto.service122.customView.audioRecorderView.helper.AudioRecordListener
import ru.renneto.service122.customView.audioRecorderView.helper.AudioRecordingBehaviorEnum
import ru.renneto.service122.customView.audioRecorderView.helper.AudioUserBehaviorEnum
import ru.renneto.service122.databinding.ViewAudioRecorderBinding
import ru.renneto.service122.helpers.utils.invisible
import ru.renneto.service122.helpers.utils.visible

class AudioRecorderView(
    context: Context,
    var attrs: AttributeSet?,
) : FrameLayout(context, attrs) {
    private var audioRecordListener: AudioRecordListener? = null

    /**
     * _binding is assigned in init, so checkNotNull only fails if the binding is read before
     * construction finishes.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Every click and touch handler that reports an event reads the listener here, so a tap made
     * before setAudioRecordListener throws IllegalArgumentException.
     */
    private val audioListener: AudioRecordListener
        get() = audioRecordListener
            ?: throw IllegalArgumentException("Required audioRecordListener")

    private var _binding: ViewAudioRecorderBinding? = null
    /**
     * A java.util.Timer cannot schedule tasks once cancelled, so onAttachedToWindow replaces it
     * when onDetachedFromWindow has cancelled it.
     */
    private var audioTimer = Timer()
    private var isTimerCancelled = false
    /**
     * With the UTC zone, a Date built from elapsed milliseconds formats as a duration with no
     * local offset, for example 75000 ms gives "1:15". Because the "m" pattern is minute-of-hour,
     * the minutes wrap after 59.
     */
    private val timeFormatter: SimpleDateFormat by lazy {
        SimpleDateFormat("m:ss", Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

    private var timerTask: TimerTask? = null
    private var stopTrackingAction = false
    /**
     * cancelOffset and lockOffset are recomputed from the screen width on each ACTION_DOWN.
     * directionOffset is never reassigned, so the movement checks compare against 0.
     */
    private var cancelOffset = 0f
    private var lockOffset = 0f
    private var directionOffset = 0f
    private var lastX = 0f
    private var lastY = 0f
    /**
     * firstX and firstY hold the raw coordinates of the press, with 0 meaning unset. stopRecording
     * resets them so the next ACTION_DOWN captures fresh values.
     */
    private var firstX = 0f
    private var firstY = 0f
    /**
     * isCancel is set when a drag cancels, so the RELEASED pass on the following ACTION_UP skips
     * onRecordingCompleted. It is cleared on the next ACTION_DOWN.
     */
    private var isCancel = false
    /**
     * While isLocked is true, stopRecording resets the gesture and then returns early, so the
     * ACTION_UP after locking keeps the locked layout. The cancel, stop, remove and send-audio
     * buttons clear it before they call stopRecording.
     */
    private var isLocked = false
    private var screenHeight = 0
    private var screenWidth = 0
    private var audioTotalTime: Long = 0
    /**
     * This field holds the committed drag direction for the current gesture. ACTION_MOVE shadows
     * it with a local of the same name, so "this." there refers to this field.
     */
    private var audioUserBehaviour = AudioUserBehaviorEnum.NONE

    val messageEditText: TextInputEditText get() = binding.etMessage

    var message
        get() = binding.etMessage.text.toString()
        set(value) = binding.etMessage.setText(value)

    /**
     * The layout is inflated with attachToParent false and then added by hand. The screen size is
     * read only once, here.
     */
    init {
        _binding = ViewAudioRecorderBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        val displayMetrics = context.resources.displayMetrics
        screenHeight = displayMetrics.heightPixels
        screenWidth = displayMetrics.widthPixels
        initListeners()
    }

    fun setAudioRecordListener(audioRecordListener: AudioRecordListener) {
        this.audioRecordListener = audioRecordListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isTimerCancelled) {
            audioTimer = Timer()
            isTimerCancelled = false
        }
    }

    /**
     * Cancelling the timer stops ticks from posting text updates after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        audioTimer.cancel()
        isTimerCancelled = true
        super.onDetachedFromWindow()
    }

    fun setIntegration(isIntegrate: Boolean) {
        binding.tvIntegrate.isVisible = isIntegrate
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        setAudioTouchClick()
        setAudioSendClick()
        setCancelClick()
        setAudioStopClick()
        setSendClick()
        setAudioRemoveClick()
        setAudioPlayClick()
        setAudioPauseClick()
        setMessageTextChanged()
        setAttachClick()
    }

    private fun setAttachClick() {
        binding.ivAttach.setOnClickListener {
            audioListener.onAttach()
        }
    }

    private fun setCancelClick() {
        binding.tvCancel.setOnClickListener {
            isLocked = false
            stopRecording(AudioRecordingBehaviorEnum.CANCELED)
        }
    }

    private fun setMessageTextChanged() {
        // An empty field shows the record button and a non-empty one shows the send button,
        // keeping exactly one of them visible.
        messageEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    binding.ivAudioRecord.visible()
                    binding.ivSend.invisible()
                } else {
                    binding.ivAudioRecord.invisible()
                    binding.ivSend.visible()
                }
            }
        })
    }

    private fun setAudioRemoveClick() {
        binding.ivAudioRemove.setOnClickListener {
            isLocked = false
            stopRecording(AudioRecordingBehaviorEnum.REMOVED)
        }
    }

    private fun setAudioStopClick() {
        binding.ivStop.setOnClickListener {
            isLocked = false
            stopRecording(AudioRecordingBehaviorEnum.LOCK_DONE)
        }
    }

    private fun setAudioPlayClick() {
        binding.ivAudioPlay.setOnClickListener {
            audioListener.onRecordingPlay()
            binding.ivAudioPlay.invisible()
            binding.ivAudioPause.visible()
        }
    }

    private fun setAudioPauseClick() {
        binding.ivAudioPause.setOnClickListener {
            audioListener.onRecordingPause()
            binding.ivAudioPlay.visible()
            binding.ivAudioPause.invisible()
        }
    }

    private fun setSendClick() {
        binding.ivSend.setOnClickListener {
            audioListener.onMessageSend()
        }
    }

    private fun setAudioSendClick() {
        binding.ivAudioSend.setOnClickListener {
            isLocked = false
            stopRecording(AudioRecordingBehaviorEnum.RELEASED)
        }
    }

    private fun setAudioTouchClick() {
        // The listener returns true for every event, so it consumes the whole gesture and receives
        // the MOVE and UP events.
        binding.ivAudioRecord.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isCancel = false
                    // For a 1080 px wide screen, cancelOffset is 1080 / 2.8 ≈ 385.7 and lockOffset
                    // is 1080 / 2.5 = 432.
                    cancelOffset = (screenWidth / 2.8).toFloat()
                    lockOffset = (screenWidth / 2.5).toFloat()
                    binding.clSend.setBackgroundResource(R.drawable.circle_white_bg)
                    binding.clSend.backgroundTintList = ContextCompat.getColorStateList(
                        context,
                        R.color.colorAccent
                    )
                    binding.ivAudioRecord.imageTintList = ContextCompat.getColorStateList(
                        context, R.color.white
                    )
                    binding.clSend.animate().scaleXBy(0.5f).scaleYBy(0.5f).setDuration(200)
                        .setInterpolator(OvershootInterpolator()).start()
                    // The start point is only taken while unset, so it stays fixed for the whole
                    // gesture until stopRecording clears it.
                    if (firstX == 0f) {
                        firstX = event.rawX
                    }
                    if (firstY == 0f) {
                        firstY = event.rawY
                    }
                    startRecord()
                }
                MotionEvent.ACTION_MOVE -> {
                    var audioUserBehaviour = AudioUserBehaviorEnum.NONE
                    // Both distances are absolute, so the direction comes from the lastX < firstX
                    // and lastY < firstY checks. For example, with a start of (500, 1500), a last
                    // point of (480, 1490) and a current point of (400, 1480), directionCancel is
                    // 100 and directionLock is 20, which gives CANCELING.
                    val directionCancel = abs(firstX - event.rawX)
                    val directionLock = abs(firstY - event.rawY)
                    if (directionCancel > directionOffset && lastX < firstX && lastY < firstY) {
                        audioUserBehaviour = if (directionCancel > directionLock && lastX < firstX) {
                            AudioUserBehaviorEnum.CANCELING
                        } else if (directionLock > directionCancel && lastY < firstY) {
                            AudioUserBehaviorEnum.LOCKING
                        } else {
                            AudioUserBehaviorEnum.NONE
                        }
                    } else if (directionCancel > directionLock
                        && directionCancel > directionOffset && lastX < firstX
                    ) {
                        audioUserBehaviour = AudioUserBehaviorEnum.CANCELING
                    } else if (directionLock > directionCancel
                        && directionLock > directionOffset && lastY < firstY
                    ) {
                        audioUserBehaviour = AudioUserBehaviorEnum.LOCKING
                    }
                    if (audioUserBehaviour === AudioUserBehaviorEnum.CANCELING) {
                        // A cancel drag is committed when nothing is committed yet, or when the
                        // finger has not risen more than half the button width above the start.
                        // With a width of 100 and firstY 1500, rawY 1460 gives 1510 > 1500 and is
                        // accepted, while rawY 1440 gives 1490 and is not.
                        if (this.audioUserBehaviour === AudioUserBehaviorEnum.NONE
                            || binding.clSend.width / 2 + event.rawY > firstY
                        ) {
                            this.audioUserBehaviour = AudioUserBehaviorEnum.CANCELING
                        }
                        if (this.audioUserBehaviour === AudioUserBehaviorEnum.CANCELING) {
                            // Left of the start point the offset is negative, which is the sign
                            // translateX tests against -cancelOffset.
                            translateX(-(firstX - event.rawX))
                        }
                    } else if (audioUserBehaviour === AudioUserBehaviorEnum.LOCKING) {
                        // This is the mirror of the cancel rule: a lock drag is committed only if
                        // the finger has not moved more than half the button width left of the
                        // start.
                        if (this.audioUserBehaviour === AudioUserBehaviorEnum.NONE
                            || binding.clSend.width / 2 + event.rawX > firstX
                        ) {
                            this.audioUserBehaviour = AudioUserBehaviorEnum.LOCKING
                        }
                        if (this.audioUserBehaviour === AudioUserBehaviorEnum.LOCKING) {
                            translateY(-(firstY - event.rawY))
                        }
                    }
                    // The last point feeds the direction checks on the next MOVE event.
                    lastX = event.rawX
                    lastY = event.rawY
                }
                // Releasing always restores the button's size and position, then runs RELEASED.
                // That is a no-op after locking and skips the completion report after a cancel.
                MotionEvent.ACTION_UP -> {
                    binding.clSend.setBackground(null)
                    binding.ivAudioRecord.imageTintList = ContextCompat.getColorStateList(
                        context, R.color.secondaryTextColor)
                    binding.clSend.animate().scaleX(1f).scaleY(1f).translationX(0f)
                        .translationY(0f).setDuration(100).setInterpolator(LinearInterpolator()).start()

                    stopRecording(AudioRecordingBehaviorEnum.RELEASED)
                }
            }
            true
        }
    }

    /**
     * Upward drags give a negative y. Past lockOffset the recording locks, for example y = -450
     * with lockOffset 432. Otherwise the lock hint follows the finger at half speed.
     */
    private fun translateY(y: Float) {
        if (y < -lockOffset) {
            locked()
            binding.clSend.translationY = 0f
            return
        }
        if (binding.layoutLock.visibility != View.VISIBLE) binding.layoutLock.visibility = View.VISIBLE
        binding.layoutLock.translationY = y / 2
        binding.clSend.translationX = 0f
    }

    /**
     * stopRecording must run before isLocked is set, since a true isLocked makes it return before
     * it shows the locked controls.
     */
    private fun locked() {
        stopTrackingAction = true
        stopRecording(AudioRecordingBehaviorEnum.LOCKED)
        isLocked = true
    }

    /**
     * The gesture coordinates, the committed direction and the hint layouts are reset on every
     * call, including locked ones. Only the visibility changes and listener reports depend on
     * recordingBehaviour.
     */
    private fun stopRecording(recordingBehaviour: AudioRecordingBehaviorEnum) {
        firstX = 0f
        firstY = 0f
        lastX = 0f
        lastY = 0f
        audioUserBehaviour = AudioUserBehaviorEnum.NONE
        binding.layoutLock.invisible()
        binding.layoutCancel.invisible()
        binding.layoutLock.translationY = 0f
        binding.layoutCancel.translationX = 0f

        // While locked, a stray ACTION_UP and the drag-driven calls leave the locked layout in
        // place.
        if (isLocked) return

        when (recordingBehaviour) {
            AudioRecordingBehaviorEnum.CANCELED -> {
                audioListener.onRecordingCanceled()
                this.isCancel = true
                binding.tilMessage.visible()
                binding.layoutCancel.invisible()
                binding.ivStatusRecord.invisible()
                binding.tvTimeRecord.invisible()
                binding.tvCancel.invisible()
                binding.ivStop.invisible()
                binding.ivAudioSend.invisible()
                binding.ivAttach.visible()
                binding.ivSend.invisible()
                binding.layoutAudioListener.invisible()
            }
            // RELEASED reports completion only when the gesture was not cancelled. The layout is
            // restored to text input either way.
            AudioRecordingBehaviorEnum.RELEASED -> {
                if (!this.isCancel) audioListener.onRecordingCompleted()
                binding.ivAudioSend.invisible()
                binding.ivStatusRecord.invisible()
                binding.tvTimeRecord.invisible()
                binding.tilMessage.visible()
                binding.ivAttach.visible()
                binding.tvCancel.invisible()
                binding.layoutCancel.invisible()
                binding.ivStop.invisible()
                binding.ivSend.invisible()
                binding.layoutAudioListener.invisible()
            }
            // Locked mode hides the text input and shows the timer and the stop, cancel and
            // send-audio controls, so recording can continue without a finger on the screen.
            AudioRecordingBehaviorEnum.LOCKED -> {
                audioListener.onRecordingLocked()
                binding.ivAudioSend.visible()
                binding.ivStatusRecord.visible()
                binding.tvTimeRecord.visible()
                binding.tilMessage.invisible()
                binding.ivAttach.invisible()
                binding.tvCancel.visible()
                binding.ivStop.visible()
                binding.layoutCancel.invisible()
                binding.ivSend.invisible()
                binding.layoutAudioListener.invisible()
            }
            // Stopping a locked recording switches to the playback panel with send visible, and
            // the recording is kept rather than discarded.
            AudioRecordingBehaviorEnum.LOCK_DONE -> {
                audioListener.onRecordingStop()
                setLockDoneState()
            }
            AudioRecordingBehaviorEnum.REMOVED -> {
                audioListener.onRecordingRemoved()
                setRemovedState()
            }
            else -> Unit
        }
    }

    private fun setRemovedState() {
        binding.ivAudioSend.invisible()
        binding.ivStatusRecord.invisible()
        binding.tvTimeRecord.invisible()
        binding.tilMessage.visible()
        binding.ivAttach.visible()
        binding.tvCancel.invisible()
        binding.layoutCancel.invisible()
        binding.ivStop.invisible()
        binding.ivSend.invisible()
        binding.layoutAudioListener.invisible()
    }

    private fun setLockDoneState() {
        binding.ivAudioSend.invisible()
        binding.ivStatusRecord.invisible()
        binding.tvTimeRecord.invisible()
        binding.tilMessage.invisible()
        binding.ivAttach.invisible()
        binding.tvCancel.invisible()
        binding.layoutCancel.invisible()
        binding.ivStop.invisible()
        binding.ivSend.visible()
        binding.layoutAudioListener.visible()
    }

    /**
     * Leftward drags give a negative x, and past cancelOffset the recording is cancelled.
     * Otherwise the cancel hint fades linearly, for example x = -193 with cancelOffset 386 gives
     * alpha 0.5.
     */
    private fun translateX(x: Float) {
        if (x < -cancelOffset) {
            canceled()
            binding.clSend.translationX = 0f
            binding.layoutCancel.translationX = 0f
            return
        }
        binding.layoutCancel.alpha = 1 - abs(x) / cancelOffset
        binding.clSend.translationX = x
        binding.layoutCancel.translationX = x
        binding.layoutLock.translationY = 0f
        binding.clSend.translationY = 0f
    }

    /*
     * Updates audio recording state.
     * Depending on value of recording state, shows or hides certain items in this.
     *
     * Parameters:
     *      audioRecordingBehaviorEnum: audio recording state to update.
     */
    fun setState(audioRecordingBehaviorEnum: AudioRecordingBehaviorEnum) {
        // Only REMOVED, LOCK_DONE and COMPLETION change anything here, and unlike stopRecording
        // this never calls the listener.
        when (audioRecordingBehaviorEnum) {
            AudioRecordingBehaviorEnum.REMOVED -> setRemovedState()
            AudioRecordingBehaviorEnum.LOCK_DONE -> setLockDoneState()
            AudioRecordingBehaviorEnum.COMPLETION -> setCompletionState()
            else -> Unit
        }
    }

    private fun setCompletionState() {
        // When playback completes, the pause button is swapped back to play.
        binding.ivAudioPlay.visible()
        binding.ivAudioPause.invisible()
    }

    /**
     * Each unit of time is 100 ms, so time = 125 gives 12500 ms and shows "0:12". The progress bar
     * uses the same units for max and progress.
     */
    fun updateAudioTimer(time: Int, max: Int) {
        binding.tvTime.setText(timeFormatter.format(Date((time * 100).toLong())))
        binding.pbAudio.max = max
        binding.pbAudio.progress = time
    }

    /**
     * Any earlier task is cancelled before a new one replaces it, so only one tick loop updates
     * the label.
     */
    private fun startRecord() {
        audioListener.onRecordingStarted()
        binding.layoutCancel.visible()
        binding.layoutLock.visible()
        binding.tilMessage.invisible()
        binding.ivAttach.invisible()
        binding.ivStatusRecord.visible()
        binding.tvTimeRecord.visible()
        timerTask?.cancel()

        timerTask = object : TimerTask() {
            override fun run() {
                // The task runs on the Timer thread, so the label update and the counter increment
                // are posted to the view's handler and run on the UI thread.
                handler.post {
                    binding.tvTimeRecord.setText(timeFormatter.format(Date(audioTotalTime * 1000)))
                    audioTotalTime += 1
                }
            }
        }
        // The counter is reset before scheduling, and with a delay of 0 the first tick shows
        // "0:00" and then counts up once per second.
        audioTotalTime = 0
        audioTimer.schedule(timerTask, 0, 1000)
    }

    /**
     * This stops only the seconds label updates. The Timer, the visibility of the controls and the
     * listener are left untouched.
     */
    fun setCancel() {
        timerTask?.cancel()
    }

    /**
     * Unlike locked(), this does not set isLocked, so the CANCELED branch runs and the later
     * ACTION_UP sees isCancel.
     */
    private fun canceled() {
        stopTrackingAction = true
        stopRecording(AudioRecordingBehaviorEnum.CANCELED)
    }
}
