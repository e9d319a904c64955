/*
 * Dagger module that wires the authorization layer: provideAuthorizationRepository builds the
 * repository from the network ApiRepository and ErrorHandlerRepository, and Dagger passes that
 * repository into each of the four use-case providers for flash call, call check, SMS sending and
 * SMS check. None of the providers carries a scope annotation, so each injection point receives a
 * freshly built object.
 */
package ru.renneto.service122.authorization.di

import dagger.Module
import dagger.Provides

import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.authorization.data.AuthorizationRepositoryImpl
import ru.renneto.service122.authorization.domain.AuthorizationRepository
import ru.renneto.service122.authorization.domain.useCases.CheckCallUseCase
import ru.renneto.service122.authorization.domain.useCases.CheckCallUseCaseImpl
import ru.renneto.service122.authorization.domain.useCases.CheckSmsUseCase
import ru.renneto.service122.authorization.domain.useCases.CheckSmsUseCaseImpl
import ru.renneto.service122.authorization.domain.useCases.FlashCallUseCase
import ru.renneto.service122.authorization.domain.useCases.FlashCallUseCaseImpl
import ru.renneto.service122.authorization.domain.useCases.SendSmsUseCase
import ru.renneto.service122.authorization.domain.useCases.SendSmsUseCaseImpl

@Module
object AuthorizationModule {

    /**
     * Each use case receives the repository interface as its only dependency.
     */
    @Provides
    fun provideFlashCallUseCase(authorizationRepository: AuthorizationRepository): FlashCallUseCase {
        return FlashCallUseCaseImpl(authorizationRepository)
    }
    @Provides
    fun provideCheckCallUseCase(authorizationRepository: AuthorizationRepository): CheckCallUseCase {
        return CheckCallUseCaseImpl(authorizationRepository)
    }
    @Provides
    fun provideSendSmsUseCase(authorizationRepository: AuthorizationRepository): SendSmsUseCase {
        return SendSmsUseCaseImpl(authorizationRepository)
    }
    @Provides
    fun provideCheckSmsUseCase(authorizationRepository: AuthorizationRepository): CheckSmsUseCase {
        return CheckSmsUseCaseImpl(authorizationRepository)
    }

    /**
     * Exposes the implementation only through the domain interface, so the use cases never depend
     * on the data-layer class directly.
     */
    @Provides
    fun provideAuthorizationRepository(
        apiRepository: ApiRepository,
        errorHandlerRepository: ErrorHandlerRepository
    ): AuthorizationRepository {
        return AuthorizationRepositoryImpl(apiRepository, errorHandlerRepository)
    }
}
