/*
 * Declares opening a route by its id.
 */
package ru.renneto.service122.menu.tourism.helpers

interface TourismManager {
    fun openRoute(routeId: String)
}
