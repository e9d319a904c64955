/*
 * Dagger module that binds the settings language use-case interfaces to their implementations,
 * each built around the SupportRepository that the graph supplies. The provider methods have no
 * scope annotation, so each injection point gets a new use-case instance wrapping the same kind of
 * repository.
 */
package ru.renneto.service122.menu.settings.di

import dagger.Module
import dagger.Provides

import ru.renneto.service122.menu.home.domain.SupportRepository
import ru.renneto.service122.menu.settings.domain.useCases.GetLanguagesForRegionUseCase
import ru.renneto.service122.menu.settings.domain.useCases.GetLanguagesForRegionUseCaseImpl
import ru.renneto.service122.menu.settings.domain.useCases.GetSystemLanguagesUseCase
import ru.renneto.service122.menu.settings.domain.useCases.GetSystemLanguagesUseCaseImpl

@Module
object SettingsModule {

    @Provides
    fun provideGetSystemLanguagesUseCase(supportRepository: SupportRepository) : GetSystemLanguagesUseCase {
        return GetSystemLanguagesUseCaseImpl(supportRepository)
    }

    @Provides
    fun provideGetLanguagesForRegionUseCase(supportRepository: SupportRepository) : GetLanguagesForRegionUseCase {
        return GetLanguagesForRegionUseCaseImpl(supportRepository)
    }

}
