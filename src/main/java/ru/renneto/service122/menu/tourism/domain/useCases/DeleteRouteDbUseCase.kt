/*
 * Contract for removing a route from local storage by its id.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

interface DeleteRouteDbUseCase {
    operator fun invoke(routeId: String)
}
