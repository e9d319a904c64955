/*
 * Deletes one queued API request from local storage by id by delegating directly to
 * TourismDbRepository. It returns nothing and makes no network call.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import javax.inject.Inject

import ru.renneto.service122.menu.tourism.domain.TourismDbRepository

//Удаляет запись в таблице очереди запросов к АПИ
class DeleteApiRequestUseCaseImpl @Inject constructor(private val tourismDbRepository: TourismDbRepository) :
    DeleteApiRequestUseCase {
    override operator fun invoke(apiRequestId: String) {
        return tourismDbRepository.deleteApiRequest(apiRequestId)
    }
}
