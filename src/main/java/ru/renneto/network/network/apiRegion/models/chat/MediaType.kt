/*
 * Three kinds of media: photo, video and audio.
 */
package ru.renneto.network.network.apiRegion.models.chat

enum class MediaType {
    PHOTO, VIDEO, AUDIO
}
