/*
 * Contract for seeding the database from bundled asset files.
 */
package ru.renneto.network.assets

interface AssetsRepository {
    fun loadDataToDbFromAssets()
}
