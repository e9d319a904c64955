/*
 * Suspending loop that polls the fragment's media player every 10 ms and sends its position and
 * duration to the recorder view until playback stops.
 */
package ru.renneto.service122.menu.chat.view.ui

import kotlinx.coroutines.delay

// region Audio Playback
private suspend fun ChatFragment.playAudioTimer() {
    if (!audioMediaPlayer.isPlaying) return
    delay(10L)
    while (true) {
        binding.audioRecorderView.updateAudioTimer(
            audioMediaPlayer.currentPosition,
            audioMediaPlayer.duration
        )
        if (!audioMediaPlayer.isPlaying) return
        delay(10L)
    }
}
// endregion
