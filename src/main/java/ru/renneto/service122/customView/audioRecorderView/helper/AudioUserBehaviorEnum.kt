/*
 * Lists three user states, NONE included, as plain constants.
 */
package ru.renneto.service122.customView.audioRecorderView.helper

enum class AudioUserBehaviorEnum {
    CANCELING,
    LOCKING,
    NONE
}
