/*
 * Both coordinates are kept as nullable text, not as numbers.
 */
package ru.renneto.network.network.api.models.geolocation

/**
 * Coordinates found for an address
 */
class CoordinatesByAddressResponse {
    var latitude: String? = null
    var longitude: String? = null
}
