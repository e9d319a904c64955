package ru.renneto.network.network.api.models.auth

/**
 * Response after flash call start
 */
data class FlashCallResponse(
        /**
         * Status of the flash call
         */
        var status: String? = null
)
