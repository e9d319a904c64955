/*
 * Turns rapid volume-up key presses into an emergency trigger. onCreate opens a media session that
 * reports itself as playing and hands volume keys to a remote volume provider instead of the
 * stream volume. The provider counts presses in two fields that only its callback uses. Once
 * enough presses arrive close together, it sends an app broadcast and starts counting again. The
 * service offers no binding, and onDestroy releases the session, which ends the key capture.
 */
package ru.renneto.service122.helpers.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.VolumeProviderCompat

class PlayerService : Service() {

    companion object {
        /**
         * The broadcast needs six presses, each within MAX_CLICK_DELAY milliseconds of the one
         * before it; the delay limits the gap between presses, not the length of the whole
         * sequence.
         */
        private const val CLICKS_TO_CALL = 6
        private const val MAX_CLICK_DELAY = 1000L
    }

    private lateinit var mediaSession: MediaSessionCompat

    private var lastClickTimestamp: Long = 0
    private var clickCounter: Int = 0


    override fun onCreate() {
        super.onCreate()
        // Create a MediaSessionCompat.
        mediaSession =
            MediaSessionCompat(this, "PlayerService").apply {
                // Enable callbacks from MediaButtons and TransportControls.
                setFlags(
                    MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                            MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
                )

                // Report the session as playing so volume key presses are delivered to it.
                val stateBuilder =
                    PlaybackStateCompat.Builder()
                        .setState(PlaybackStateCompat.STATE_PLAYING, 0, 0f)
                setPlaybackState(stateBuilder.build())


                val myPlaybackVolumeHandling = object : VolumeProviderCompat(
                    VolumeProviderCompat.VOLUME_CONTROL_RELATIVE,  /*max volume*/
                    100,   /*initial volume level*/50
                ) {
                    override fun onAdjustVolume(direction: Int) {
                        if (direction == 1) {
                            // A press that comes one second or more after the previous one only
                            // clears the count and is not counted itself, so the next press starts
                            // again at 1.
                            if (lastClickTimestamp != 0L && lastClickTimestamp + MAX_CLICK_DELAY <= System.currentTimeMillis()) {
                                clickCounter = 0
                                lastClickTimestamp = 0
                            } else {
                                clickCounter++
                                lastClickTimestamp = System.currentTimeMillis()
                            }
                        }
                        if (clickCounter >= CLICKS_TO_CALL) {
                            this@PlayerService.sendBroadcast(Intent("ru.renneto.service122.EMERGENCY"))
                            clickCounter = 0
                            lastClickTimestamp = 0
                        }

                    }
                }
                setPlaybackToRemote(myPlaybackVolumeHandling)
                isActive = true
            }
    }


    override fun onDestroy() {
        super.onDestroy()
        mediaSession.release()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
