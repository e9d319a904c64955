/*
 * Lists six recording outcome states as plain constants with no data.
 */
package ru.renneto.service122.customView.audioRecorderView.helper

enum class AudioRecordingBehaviorEnum {
    CANCELED,
    LOCKED,
    LOCK_DONE,
    COMPLETION,
    REMOVED,
    RELEASED
}
