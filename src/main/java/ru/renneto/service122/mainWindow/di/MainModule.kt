/*
 * Dagger bindings that wire the main window's data and location layers. The database API feeds the
 * asset repository, which feeds the asset-loading use case. The location repository is assembled
 * from network, database, location, error-handling and profile dependencies. None of the methods
 * carry a scope, so each injection point gets a freshly built instance.
 */
package ru.renneto.service122.mainWindow.di

import dagger.Module
import dagger.Provides
import ru.renneto.network.assets.AssetsRepository
import ru.renneto.network.assets.AssetsRepositoryImpl
import ru.renneto.network.db.DbApi
import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.helpers.location.LocationManager
import ru.renneto.service122.helpers.location.RegionDefinition
import ru.renneto.service122.mainWindow.domain.LoadDataToDbFromAssetsUseCase
import ru.renneto.service122.mainWindow.domain.LoadDataToDbFromAssetsUseCaseImpl
import ru.renneto.service122.menu.home.domain.useCases.GetProfileInfoUseCase
import ru.renneto.service122.menu.tourism.data.LocationRepositoryImpl
import ru.renneto.service122.menu.tourism.domain.LocationRepository

@Module
object MainModule {
    @Provides
    fun provideAssetsRepository(
        dbApi: DbApi
    ): AssetsRepository {
        return AssetsRepositoryImpl(dbApi = dbApi)
    }

    @Provides
    fun provideLoadDataToDbFromAssetsUseCase(
        assetsRepository: AssetsRepository
    ): LoadDataToDbFromAssetsUseCase {
        return LoadDataToDbFromAssetsUseCaseImpl(assetsRepository)
    }

    @Provides
    fun provideLocationRepository(
        apiRepository: ApiRepository,
        dbApi: DbApi,
        locationManager: LocationManager,
        errorHandlerRepository: ErrorHandlerRepository,
        getProfileInfoUseCase: GetProfileInfoUseCase,
    ): LocationRepository {
        // Arguments are passed by position, so their order must match LocationRepositoryImpl's
        // constructor.
        return LocationRepositoryImpl(
            apiRepository,
            dbApi,
            locationManager,
            errorHandlerRepository,
            getProfileInfoUseCase,

            )
    }

    /**
     * Takes no dependencies, and because it is unscoped every request builds a new
     * LocationManager; consumers do not share one.
     */
    @Provides
    fun provideLocationManager(): LocationManager {
        return LocationManager()
    }

    @Provides
    fun provideRegionDefinition(dbApi: DbApi): RegionDefinition {
        return RegionDefinition(dbApi)
    }

}
