/*
 * Dagger module that wires the incident feature. DbApi feeds IncidentDbRepositoryImpl, which backs
 * the database use cases. ApiRegionRepository, DbApi and ErrorHandlerRepository feed
 * IncidentApiRepositoryImpl, which backs the API use cases. SetIncidentStatusApiUseCase is in turn
 * handed to BasePushNotificationImpl. No provider has a scope annotation, so Dagger runs a
 * provider again for each injection and every consumer gets its own instance.
 */
package ru.renneto.service122.menu.incident.di

import dagger.Module
import dagger.Provides
import ru.renneto.network.db.DbApi
import ru.renneto.network.network.apiRegion.ApiRegionRepository
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.fcm.BasePushNotificationImpl
import ru.renneto.service122.menu.incident.data.IncidentApiRepositoryImpl
import ru.renneto.service122.menu.incident.data.IncidentDbRepositoryImpl
import ru.renneto.service122.menu.incident.domain.IncidentApiRepository
import ru.renneto.service122.menu.incident.domain.IncidentDbRepository
import ru.renneto.service122.menu.incident.domain.useCases.CreateIncidentApiUseCase
import ru.renneto.service122.menu.incident.domain.useCases.CreateIncidentApiUseCaseImpl
import ru.renneto.service122.menu.incident.domain.useCases.CreateOrUpdateIncidentDbUseCase
import ru.renneto.service122.menu.incident.domain.useCases.CreateOrUpdateIncidentDbUseCaseImpl
import ru.renneto.service122.menu.incident.domain.useCases.DeleteIncidentDbUseCase
import ru.renneto.service122.menu.incident.domain.useCases.DeleteIncidentDbUseCaseImpl
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentDbUseCase
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentDbUseCaseImpl
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentKindsDbUseCase
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentsApiUseCase
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentsApiUseCaseImpl
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentsDbUseCase
import ru.renneto.service122.menu.incident.domain.useCases.GetIncidentsDbUseCaseImpl
import ru.renneto.service122.menu.incident.domain.useCases.SetIncidentStatusApiUseCase
import ru.renneto.service122.menu.incident.domain.useCases.SetIncidentStatusApiUseCaseImpl

@Module
object IncidentModule {
    /**
     * Binds IncidentApiRepository to IncidentApiRepositoryImpl. All three arguments must be
     * provided elsewhere in the same component, or Dagger reports a missing binding at compile
     * time.
     */
    @Provides
    fun provideIncidentApiRepository(
        apiRegionRepository: ApiRegionRepository,
        dbApi: DbApi,
        errorHandlerRepository: ErrorHandlerRepository
    ): IncidentApiRepository {
        return IncidentApiRepositoryImpl(
            apiRegionRepository = apiRegionRepository,
            dbApi = dbApi,
            errorHandlerRepository = errorHandlerRepository
        )
    }

    /**
     * Each API use case receives the repository from provideIncidentApiRepository, built anew for
     * that use case because the provider is unscoped.
     */
    @Provides
    fun provideGetIncidentsApiUseCase(
        incidentApiRepository: IncidentApiRepository
    ): GetIncidentsApiUseCase {
        return GetIncidentsApiUseCaseImpl(
            incidentApiRepository = incidentApiRepository
        )
    }

    @Provides
    fun provideCreateIncidentApiUseCase(
        incidentApiRepository: IncidentApiRepository
    ): CreateIncidentApiUseCase {
        return CreateIncidentApiUseCaseImpl(
            incidentApiRepository = incidentApiRepository
        )
    }

    @Provides
    fun provideSetIncidentStatusApiUseCase(
        incidentApiRepository: IncidentApiRepository
    ): SetIncidentStatusApiUseCase {
        return SetIncidentStatusApiUseCaseImpl(
            incidentApiRepository = incidentApiRepository
        )
    }

    /**
     * The parameter named incidentApiRepository actually receives the SetIncidentStatusApiUseCase
     * from provideSetIncidentStatusApiUseCase. So BasePushNotificationImpl depends on that use
     * case, not on a repository.
     */
    @Provides
    fun basePushNotificationImpl(incidentApiRepository: SetIncidentStatusApiUseCase): BasePushNotificationImpl {
        return BasePushNotificationImpl(
            setIncidentStatusApiUseCase = incidentApiRepository
        )
    }



    /**
     * Binds IncidentDbRepository to IncidentDbRepositoryImpl over DbApi; every database use case
     * below takes its repository from here, each getting a new instance.
     */
    @Provides
    fun provideIncidentDbRepository(dbApi: DbApi): IncidentDbRepository {
        return IncidentDbRepositoryImpl(
            dbApi = dbApi
        )
    }

    @Provides
    fun provideGetIncidentsDbUseCase(
        incidentDbRepository: IncidentDbRepository
    ): GetIncidentsDbUseCase {
        return GetIncidentsDbUseCaseImpl(
            incidentDbRepository = incidentDbRepository
        )
    }

    @Provides
    fun provideGetIncidentDbUseCase(
        incidentDbRepository: IncidentDbRepository
    ): GetIncidentDbUseCase {
        return GetIncidentDbUseCaseImpl(
            incidentDbRepository = incidentDbRepository
        )
    }

    @Provides
    fun provideDeleteIncidentDbUseCase(
        incidentDbRepository: IncidentDbRepository
    ): DeleteIncidentDbUseCase {
        return DeleteIncidentDbUseCaseImpl(
            incidentDbRepository = incidentDbRepository
        )
    }

    /**
     * GetIncidentKindsDbUseCase is both the declared type and the constructed class, so it has no
     * separate interface. Its argument is named incidentDbRepositoryImpl, but it receives the
     * IncidentDbRepository interface.
     */
    @Provides
    fun provideGetIncidentKindsDbUseCase(
        incidentDbRepository: IncidentDbRepository
    ): GetIncidentKindsDbUseCase {
        return GetIncidentKindsDbUseCase(
            incidentDbRepositoryImpl = incidentDbRepository
        )
    }

    @Provides
    fun provideCreateOrUpdateIncidentDbUseCase(
        incidentDbRepository: IncidentDbRepository
    ): CreateOrUpdateIncidentDbUseCase {
        return CreateOrUpdateIncidentDbUseCaseImpl(
            incidentDbRepository = incidentDbRepository
        )
    }
}
