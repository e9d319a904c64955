/*
 * Builds the networking stack lazily on first use. baseUrl picks the server, httpClient comes from
 * NetworkModule, and retrofitClient joins the two with Gson conversion. The two repositories wrap
 * Retrofit-made implementations of the Dao interfaces. Every repository shares the single
 * retrofitClient, so all of their calls go to the same base address.
 */
package ru.renneto.network.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.renneto.network.App
import ru.renneto.network.Constants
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
import ru.renneto.network.network.di.NetworkModule

/**
 * The one HTTP client and Retrofit client of the app, and the repositories built on them. The
 * main backend's address is the system property service122.base_url when it is set.
 */
object NetworkInit {

    /**
     * Read on each access, but only retrofitClient reads it, and only once. Changing the property
     * or App.debug after the first network use does not change where requests go. When the
     * property is absent, App.debug chooses stage over prod.
     */
    private val baseUrl: String
        get() = System.getProperty("service122.base_url")
            ?: if (App.debug) Constants.BASE_URL_STAGE else Constants.BASE_URL_PROD

    /**
     * Made on first access and reused after that; building retrofitClient is what first touches
     * it.
     */
    val httpClient: OkHttpClient by lazy { NetworkModule.provideHttpClient() }

    val retrofitClient: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val apiRepository: ApiRepository by lazy {
        ApiRepository(
            retrofitClient.create(PersonDao::class.java),
            retrofitClient.create(AuthDao::class.java),
            retrofitClient.create(SupportDao::class.java),
            retrofitClient.create(GeolocationDao::class.java),
            retrofitClient.create(RegionsDao::class.java),
            retrofitClient.create(TourismDao::class.java)
        )
    }

    /**
     * GeolocationDao goes into both repositories, each from its own create call on the shared
     * Retrofit.
     */
    val apiRegionRepository: ApiRegionRepository by lazy {
        ApiRegionRepository(
            retrofitClient.create(IncidentDao::class.java),
            retrofitClient.create(ChatDao::class.java),
            retrofitClient.create(SipDao::class.java),
            retrofitClient.create(GeolocationDao::class.java)
        )
    }
}
