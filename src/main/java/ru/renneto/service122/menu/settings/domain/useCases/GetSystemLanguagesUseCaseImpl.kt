/*
 * Returns SupportRepository.getSystemLanguages unchanged and takes no input. Emissions and
 * failures come straight from the repository, and this class does no mapping or error handling of
 * its own.
 */
package ru.renneto.service122.menu.settings.domain.useCases

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import ru.renneto.network.network.api.models.support.LanguageResponse
import ru.renneto.network.network.helpers.Event
import ru.renneto.service122.menu.home.domain.SupportRepository

class GetSystemLanguagesUseCaseImpl @Inject constructor(
    private val supportRepository: SupportRepository
) : GetSystemLanguagesUseCase {
    override fun invoke(): Flow<Event<List<LanguageResponse>>> {
        return supportRepository.getSystemLanguages()
    }
}
