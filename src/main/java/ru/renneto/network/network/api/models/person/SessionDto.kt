/*
 * Immutable device identity: manufacturer, model, device and brand, all required non-null strings.
 */
package ru.renneto.network.network.api.models.person

data class SessionDto(
    val manufacturer: String,
    val model: String,
    val device: String,
    val brand: String,
)
