/*
 * Supplies the app's single Realm through Dagger. The first call registers a default configuration
 * with a named file, schema version 1, a migration and writes allowed on the UI thread. DbApi is
 * then built around that same singleton instance.
 */
package ru.renneto.network.db.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import io.realm.Realm
import io.realm.RealmConfiguration
import javax.inject.Singleton
import ru.renneto.network.db.DbApi
import ru.renneto.network.db.RealmMigration

@Module
object DbRealmModule {

    @Singleton
    @Provides
    fun providesDatabaseInstance(@ApplicationContext appContext: Context): Realm {
        // Skips rebuilding the configuration when a default one is already registered.
        if (Realm.getDefaultConfiguration() == null) {
            Realm.init(appContext)
            val config = RealmConfiguration.Builder()
                .name("ru.renneto.service122.realm")
                .schemaVersion(1)
                .allowWritesOnUiThread(true)
                .migration(RealmMigration())
                .deleteRealmIfMigrationNeeded()
                .build()
            Realm.setDefaultConfiguration(config)
        }

        return Realm.getDefaultInstance()
    }

    @Singleton
    @Provides
    fun providesDbUtils(realm: Realm): DbApi {
        return DbApi(realm)
    }
}
