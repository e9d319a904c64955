/*
 * Contract for deleting one queued API request record by its id.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

interface DeleteApiRequestUseCase {
    operator fun invoke(apiRequestId: String)
}
