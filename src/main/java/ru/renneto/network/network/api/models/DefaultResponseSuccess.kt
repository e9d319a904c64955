package ru.renneto.network.network.api.models

/**
 * Default api response with success request
 */
class DefaultResponseSuccess {
    /**
     * Defaults to an empty string, so an unset response reads as empty.
     */
    var response: String = ""
}
