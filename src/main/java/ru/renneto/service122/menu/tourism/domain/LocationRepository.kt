/*
 * Suspending contract for sending a coordinate tagged with a route id and an integer status.
 */
package ru.renneto.service122.menu.tourism.domain

interface LocationRepository {
    suspend fun tryToSendCoordinate(routeId: String, status: Int)
}
