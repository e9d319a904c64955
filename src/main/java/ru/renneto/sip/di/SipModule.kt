/*
 * Tells Dagger to build GetSipConfigUseCase as a new GetSipConfigUseCaseImpl over the injected
 * region repository and error handler; the provider carries no scope annotation.
 */
package ru.renneto.sip.di

import dagger.Module
import dagger.Provides
import ru.renneto.network.network.apiRegion.ApiRegionRepository
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.sip.domain.useCases.GetSipConfigUseCase
import ru.renneto.sip.domain.useCases.GetSipConfigUseCaseImpl

@Module
object SipModule {

    @Provides
    fun provideGetSipConfigUseCase(
        apiRegionRepository: ApiRegionRepository,
        errorHandlerRepository: ErrorHandlerRepository
    ): GetSipConfigUseCase {
        return GetSipConfigUseCaseImpl(apiRegionRepository, errorHandlerRepository)
    }
}
