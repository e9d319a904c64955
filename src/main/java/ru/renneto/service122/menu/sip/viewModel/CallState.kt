/*
 * Pairs microphone, video and speaker on/off flags with their resource ids.
 */
package ru.renneto.service122.menu.sip.viewModel

data class CallState(
    val microphoneActive: Boolean,
    val microphoneResId: Int,
    val videoActive: Boolean,
    val videoResId: Int,
    val speakerActive: Boolean,
    val speakerResId: Int
)
