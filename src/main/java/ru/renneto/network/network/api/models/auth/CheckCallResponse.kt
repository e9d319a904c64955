package ru.renneto.network.network.api.models.auth

/**
 * Response after call check
 */
data class CheckCallResponse (

        /**
         * Token if call was validated successfully
         */
        var token: String? = null

)
