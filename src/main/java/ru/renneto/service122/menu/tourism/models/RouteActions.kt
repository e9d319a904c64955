/*
 * Names the operations a route can undergo, from creation to retrieval.
 */
package ru.renneto.service122.menu.tourism.models

enum class RouteActions {
    Create,
    Start,
    Finish,
    Edit,
    Delete,
    GetSingle,
    GetAll
}
