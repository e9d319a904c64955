/*
 * Gson target for an error body; errors stays null when the body has no errors key.
 */
package ru.renneto.network.network.api.models

/**
 * Default api response with failed request: the server's error texts
 */
class DefaultResponseError {
    var errors: List<String>? = null
}
