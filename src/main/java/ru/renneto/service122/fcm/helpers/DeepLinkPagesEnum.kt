/*
 * Enumerates two page constants, CHAT and QRCODE, with no further data or behaviour.
 */
package ru.renneto.service122.fcm.helpers

enum class DeepLinkPagesEnum {
    CHAT,
    QRCODE
}
