/*
 * Forwards a server-side route deletion by uuid to TourismApiRepository and returns its Flow
 * unchanged. Nothing here touches the local database copy, so callers pair it with
 * DeleteRouteDbUseCase when both copies must be removed.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.DefaultResponseSuccess
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.tourism.domain.TourismApiRepository

class DeleteRouteApiUseCaseImpl @Inject constructor(private val tourismApiRepository: TourismApiRepository) :
    DeleteRouteApiUseCase {
    override fun invoke(uuid: String): Flow<Event<DefaultResponseSuccess>> {
        return tourismApiRepository.deleteRoute(uuid)
    }
}
