/*
 * Switches call audio between the loudspeaker and the earpiece by toggling the system
 * AudioManager's speakerphone flag; both public methods go through one helper.
 */
package ru.renneto.service122.helpers

import android.content.Context
import android.media.AudioManager

/**
 * Routes call audio between the loudspeaker and the earpiece. Created by LinphoneService when it
 * starts and reached by the call screens through LinphoneService.getInstance().audioManager.
 */
class AndroidAudioManager(context: Context) {

    /**
     * Looked up once from the context given to the constructor and reused for every switch.
     */
    private val audioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /** Plays the call through the loudspeaker. */
    fun routeAudioToSpeaker() {
        routeAudioToSpeakerHelper(true)
    }

    /** Plays the call through the earpiece, as when the phone is held to the ear. */
    fun routeAudioToEarPiece() {
        routeAudioToSpeakerHelper(false)
    }

    /** Both routes only switch the speakerphone; the call's audio mode is left to the SIP core. */
    @Suppress("DEPRECATION")
    private fun routeAudioToSpeakerHelper(enable: Boolean) {
        // A plain flag on the system AudioManager; it does not change the audio mode.
        audioManager.isSpeakerphoneOn = enable
    }
}
