/*
 * Dagger module for the security chain: the use case is built from the repository provided here,
 * and the repository needs a DbApi bound elsewhere in the graph.
 */
package ru.renneto.service122.security.di

import dagger.Module
import dagger.Provides

import ru.renneto.network.db.DbApi
import ru.renneto.service122.security.data.SecurityRepositoryImpl
import ru.renneto.service122.security.domain.SecurityRepository
import ru.renneto.service122.security.domain.useCases.ResetDataUseCase
import ru.renneto.service122.security.domain.useCases.ResetDataUseCaseImpl

@Module
object SecurityModule {

    @Provides
    fun provideResetDataUseCase(securityRepository: SecurityRepository): ResetDataUseCase {
        return ResetDataUseCaseImpl(securityRepository)
    }

    @Provides
    fun provideSecurityRepository(dbApi: DbApi): SecurityRepository {
        return SecurityRepositoryImpl(dbApi)
    }
}
