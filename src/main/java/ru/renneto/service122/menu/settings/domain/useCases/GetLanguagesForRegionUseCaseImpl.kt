/*
 * Passes the region code unchanged to SupportRepository.getLanguagesForRegion and returns its flow
 * as is. Values, errors and threading therefore all come from the repository, since nothing here
 * maps, caches or catches.
 */
package ru.renneto.service122.menu.settings.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.support.LanguageResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.SupportRepository

class GetLanguagesForRegionUseCaseImpl @Inject constructor(
    private val supportRepository: SupportRepository
) : GetLanguagesForRegionUseCase {
    override fun invoke(code: Long): Flow<Event<List<LanguageResponse>>> {
        return supportRepository.getLanguagesForRegion(code)
    }
}
