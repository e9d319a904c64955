/*
 * Lists the media kinds the gallery can filter by.
 */
package ru.renneto.service122.menu.home.helpers

/** Which media the chat's gallery lists. */
enum class MediaTypeEnum {
    IMAGES, VIDEOS, AUDIOS, IMAGES_VIDEOS
}
