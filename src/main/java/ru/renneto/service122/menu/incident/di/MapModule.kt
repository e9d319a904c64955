/*
 * Dagger module for map lookups. ApiRepository and ErrorHandlerRepository go into
 * MapRepositoryImpl, and that MapRepository backs LoadAddressByCoordinatesUseCase,
 * GetAddressByUserQueryUseCase and LoadCoordinatesByAddressUseCase. The providers are unscoped, so
 * each injection builds a new repository and a new use case.
 */
package ru.renneto.service122.menu.incident.di

import dagger.Module
import dagger.Provides
import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.menu.incident.data.MapRepositoryImpl
import ru.renneto.service122.menu.incident.domain.MapRepository
import ru.renneto.service122.menu.incident.domain.useCases.GetAddressByUserQueryUseCase
import ru.renneto.service122.menu.incident.domain.useCases.GetAddressByUserQueryUseCaseImpl
import ru.renneto.service122.menu.incident.domain.useCases.LoadAddressByCoordinatesUseCase
import ru.renneto.service122.menu.incident.domain.useCases.LoadAddressByCoordinatesUseCaseImpl
import ru.renneto.service122.menu.incident.domain.useCases.LoadCoordinatesByAddressUseCase
import ru.renneto.service122.menu.incident.domain.useCases.LoadCoordinatesByAddressUseCaseImpl

@Module
object MapModule {

    /**
     * Both arguments must come from another module in the same component; this provider only
     * passes them into MapRepositoryImpl.
     */
    @Provides
    fun provideMapRepository(
        apiRepository: ApiRepository,
        errorHandlerRepository: ErrorHandlerRepository
    ): MapRepository {
        return MapRepositoryImpl(
            apiRepository = apiRepository,
            errorHandlerRepository = errorHandlerRepository
        )
    }

    /**
     * Each use case here receives its own MapRepository instance from provideMapRepository, rather
     * than one shared across the three.
     */
    @Provides
    fun provideLoadAddressByCoordinatesUseCase(
        mapRepository: MapRepository
    ): LoadAddressByCoordinatesUseCase {
        return LoadAddressByCoordinatesUseCaseImpl(
            mapRepository = mapRepository
        )
    }

    @Provides
    fun provideGetAddressByUserQueryUseCase(
        mapRepository: MapRepository
    ): GetAddressByUserQueryUseCase {
        return GetAddressByUserQueryUseCaseImpl(
            mapRepository = mapRepository
        )
    }

    @Provides
    fun provideLoadCoordinatesByAddressUseCase(
        mapRepository: MapRepository
    ): LoadCoordinatesByAddressUseCase {
        return LoadCoordinatesByAddressUseCaseImpl(
            mapRepository = mapRepository
        )
    }
}
