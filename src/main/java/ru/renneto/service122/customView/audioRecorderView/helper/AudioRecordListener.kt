/*
 * Declares ten callbacks, one for each recording event from attach through start, play, pause,
 * stop, lock, completion, cancel, send and removal.
 */
package ru.renneto.service122.customView.audioRecorderView.helper

interface AudioRecordListener {
    fun onAttach()
    fun onRecordingStarted()
    fun onRecordingPlay()
    fun onRecordingPause()
    fun onRecordingStop()
    fun onRecordingLocked()
    fun onRecordingCompleted()
    fun onRecordingCanceled()
    fun onMessageSend()
    fun onRecordingRemoved()
}
