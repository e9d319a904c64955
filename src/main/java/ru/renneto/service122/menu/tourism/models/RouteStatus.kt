/*
 * Route lifecycle states; RoutesAdapter stores and compares them by name.
 */
package ru.renneto.service122.menu.tourism.models

enum class RouteStatus {
    Created,
    TimeToStart,
    Started,
    TimeToEnd,
    Ended
}
