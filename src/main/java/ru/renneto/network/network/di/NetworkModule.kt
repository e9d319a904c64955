/*
 * Dagger module that supplies the networking graph. It builds an OkHttpClient itself, but takes
 * the Retrofit instance and both API repositories from NetworkInit rather than building them from
 * that client. Each service interface is created from the injected Retrofit through
 * retrofit.create. The client, Retrofit, the repositories and the error handler are @Singleton, so
 * each is built once per component. The service providers are unscoped.
 */
package ru.renneto.network.network.di

import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import ru.renneto.network.network.NetworkInit
import ru.renneto.network.network.api.ApiRepository
import ru.renneto.network.network.api.AuthDao
import ru.renneto.network.network.api.GeolocationDao
import ru.renneto.network.network.api.PersonDao
import ru.renneto.network.network.api.RegionsDao
import ru.renneto.network.network.api.SupportDao
import ru.renneto.network.network.api.TourismDao
import ru.renneto.network.network.apiRegion.ApiRegionRepository
import ru.renneto.network.network.apiRegion.ChatDao
import ru.renneto.network.network.apiRegion.IncidentDao
import ru.renneto.network.network.apiRegion.SipDao
import ru.renneto.network.network.repositories.ErrorHandlerRepository
import ru.renneto.network.network.repositories.ErrorHandlerRepositoryImpl

@Module
object NetworkModule {

    // region Http Client
    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor()

        // BASIC logs only the request and response lines, without headers or bodies.
        logging.level = HttpLoggingInterceptor.Level.BASIC

        // Limits concurrent asynchronous calls to 3 in total; further enqueued calls wait in the
        // dispatcher's queue. Synchronous execute() calls are not counted against this limit.
        val dispatcher = Dispatcher().apply { maxRequests = 3 }

        // Redirects are followed only within the same scheme, because followSslRedirects(false)
        // stops hops between HTTP and HTTPS. Connect, read and write each wait up to 60 seconds
        // before failing.
        val client: OkHttpClient = OkHttpClient().newBuilder()
            .followRedirects(true)
            .followSslRedirects(false)
            .addInterceptor(logging)
            .dispatcher(dispatcher)
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build()
        return client
    }
    // endregion

    // region Retrofit Client
    @Provides
    @Singleton
    fun provideRetrofitClient(): Retrofit {
        // Because this is @Singleton, NetworkInit.retrofitClient is read once, and that same
        // instance is reused for the component's lifetime.
        return NetworkInit.retrofitClient
    }
    // endregion

    // region Api Repositories
    @Provides
    @Singleton
    fun provideApiRepository(): ApiRepository {
        return NetworkInit.apiRepository
    }

    @Provides
    @Singleton
    fun provideApiRegionRepository(): ApiRegionRepository {
        return NetworkInit.apiRegionRepository
    }
    // endregion

    // region Api Services
    @Provides
    fun provideUserApi(retrofit: Retrofit): PersonDao {
        // Unscoped, so every injection calls retrofit.create again and gets a new proxy. All the
        // proxies share the one Retrofit configuration.
        return retrofit.create(PersonDao::class.java)
    }

    @Provides
    fun provideTourismApi(retrofit: Retrofit): TourismDao {
        return retrofit.create(TourismDao::class.java)
    }

    @Provides
    fun provideIncidentApi(retrofit: Retrofit): IncidentDao {
        return retrofit.create(IncidentDao::class.java)
    }

    @Provides
    fun provideGeolocationApi(retrofit: Retrofit): GeolocationDao {
        return retrofit.create(GeolocationDao::class.java)
    }

    @Provides
    fun provideAuthApi(retrofit: Retrofit): AuthDao {
        return retrofit.create(AuthDao::class.java)
    }

    @Provides
    fun provideChatApi(retrofit: Retrofit): ChatDao {
        return retrofit.create(ChatDao::class.java)
    }

    @Provides
    fun provideSupportApi(retrofit: Retrofit): SupportDao {
        return retrofit.create(SupportDao::class.java)
    }

    @Provides
    fun provideRegionsApi(retrofit: Retrofit): RegionsDao {
        return retrofit.create(RegionsDao::class.java)
    }

    @Provides
    fun provideSipApi(retrofit: Retrofit): SipDao {
        return retrofit.create(SipDao::class.java)
    }
    // endregion

    @Provides
    @Singleton
    fun provideErrorHandlerRepository(): ErrorHandlerRepository {
        // A fresh ErrorHandlerRepositoryImpl is made on first request, then cached by the
        // @Singleton scope.
        return ErrorHandlerRepositoryImpl()
    }

}
