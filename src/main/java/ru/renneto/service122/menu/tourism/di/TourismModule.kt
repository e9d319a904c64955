/*
 * Dagger module that wires the tourism feature. It builds one database repository over DbApi and
 * one API repository over ApiRepository and ErrorHandlerRepository, then wraps them in
 * single-purpose use cases. Each use case receives only the domain interface, so changing which
 * implementation a repository provider returns changes what every dependent use case talks to.
 * None of the providers carries a scope annotation, so Dagger calls the factory again each time
 * the type is requested, and each injection gets a new instance.
 */
package ru.renneto.service122.menu.tourism.di

import dagger.Module
import dagger.Provides

import ru.renneto.network.db.DbApi
import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.service122.menu.tourism.data.TourismApiRepositoryImpl
import ru.renneto.service122.menu.tourism.data.TourismDbRepositoryImpl
import ru.renneto.service122.menu.tourism.domain.TourismApiRepository
import ru.renneto.service122.menu.tourism.domain.TourismDbRepository
import ru.renneto.service122.menu.tourism.domain.useCases.CreateRouteApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.CreateRouteApiUseCaseImpl
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteApiRequestUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteApiRequestUseCaseImpl
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteRouteApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteRouteApiUseCaseImpl
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteRouteDbUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.DeleteRouteDbUseCaseImpl
import ru.renneto.service122.menu.tourism.domain.useCases.EditRouteApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.EditRouteApiUseCaseImpl
import ru.renneto.service122.menu.tourism.domain.useCases.FinishRouteApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.FinishRouteApiUseCaseImpl
import ru.renneto.service122.menu.tourism.domain.useCases.GetAllRoutesDbUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.GetAllRoutesDbUseCaseImpl
import ru.renneto.service122.menu.tourism.domain.useCases.GetApiRequestListUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.GetApiRequestListUseCaseImpl
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteApiUseCaseImpl
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteDbUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteDbUseCaseImpl
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteListApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.GetRouteListApiUseCaseImpl
import ru.renneto.service122.menu.tourism.domain.useCases.StartRouteApiUseCase
import ru.renneto.service122.menu.tourism.domain.useCases.StartRouteApiUseCaseImpl

/**
 * Declared as an object, so the component needs no module instance to call these providers.
 */
@Module
object TourismModule {

    //DB
    @Provides
    fun provideTourismDbRepository(dbApi: DbApi): TourismDbRepository {
        // Binds TourismDbRepository to the DbApi pass-through. The five database use cases below
        // receive it as their parameter.
        return TourismDbRepositoryImpl(dbApi)
    }

    @Provides
    fun provideGetAllRoutesDbUseCase(tourismDbRepository: TourismDbRepository): GetAllRoutesDbUseCase {
        // Gives read access to all stored routes. It goes through the same repository type as the
        // single-route lookup below.
        return GetAllRoutesDbUseCaseImpl(tourismDbRepository)
    }

    @Provides
    fun provideGetRouteDbUseCase(tourismDbRepository: TourismDbRepository): GetRouteDbUseCase {
        return GetRouteDbUseCaseImpl(tourismDbRepository)
    }

    @Provides
    fun provideGetApiRequestListUseCase(tourismDbRepository: TourismDbRepository): GetApiRequestListUseCase {
        // Pairs with provideDeleteApiRequestUseCase. Both share the database repository type: this
        // one lists queued requests and that one deletes one by id.
        return GetApiRequestListUseCaseImpl(tourismDbRepository)
    }

    @Provides
    fun provideDeleteApiRequestUseCase(tourismDbRepository: TourismDbRepository): DeleteApiRequestUseCase {
        return DeleteApiRequestUseCaseImpl(tourismDbRepository)
    }

    @Provides
    fun provideDeleteRouteDbUseCase(tourismDbRepository: TourismDbRepository): DeleteRouteDbUseCase {
        // Local deletion only. Server-side deletion is the separate provideDeleteRouteApiUseCase,
        // so removing a route in both places means calling both use cases.
        return DeleteRouteDbUseCaseImpl(tourismDbRepository)
    }


    //API
    @Provides
    fun provideTourismApiRepository(
        apiRepository: ApiRepository,
        errorHandlerRepository: ErrorHandlerRepository
    ): TourismApiRepository {
        // ErrorHandlerRepository is handed to the implementation together with ApiRepository. All
        // seven API use cases below are built on the repository returned here.
        return TourismApiRepositoryImpl(apiRepository, errorHandlerRepository)
    }

    @Provides
    fun provideDeleteRouteApiUseCase(tourismApiRepository: TourismApiRepository): DeleteRouteApiUseCase {
        // Server-side counterpart of the database delete above. It takes the route uuid and yields
        // a Flow of Event.
        return DeleteRouteApiUseCaseImpl(tourismApiRepository)
    }

    @Provides
    fun provideCreateRouteApiUseCase(tourismApiRepository: TourismApiRepository): CreateRouteApiUseCase {
        // The create and edit use cases take a RouteRealmModel and convert it to a RouteApiModel
        // themselves before calling this repository.
        return CreateRouteApiUseCaseImpl(tourismApiRepository)
    }

    @Provides
    fun provideEditRouteApiUseCase(tourismApiRepository: TourismApiRepository): EditRouteApiUseCase {
        return EditRouteApiUseCaseImpl(tourismApiRepository)
    }

    @Provides
    fun provideFinishRouteApiUseCase(tourismApiRepository: TourismApiRepository): FinishRouteApiUseCase {
        // Start and finish pass a uuid and an already formatted ISO date string straight through.
        // Unlike create and edit, they do no timestamp conversion.
        return FinishRouteApiUseCaseImpl(tourismApiRepository)
    }

    @Provides
    fun provideGetRouteListApiUseCase(tourismApiRepository: TourismApiRepository): GetRouteListApiUseCase {
        // The list and single-route reads return a Flow of Event, like every other API use case in
        // this module.
        return GetRouteListApiUseCaseImpl(tourismApiRepository)
    }

    @Provides
    fun provideGetRouteApiUseCase(tourismApiRepository: TourismApiRepository): GetRouteApiUseCase {
        return GetRouteApiUseCaseImpl(tourismApiRepository)
    }

    @Provides
    fun provideStartRouteApiUseCase(tourismApiRepository: TourismApiRepository): StartRouteApiUseCase {
        return StartRouteApiUseCaseImpl(tourismApiRepository)
    }
}
