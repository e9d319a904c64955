/*
 * Single-call contract for loading bundled asset data into the database.
 */
package ru.renneto.service122.mainWindow.domain

interface LoadDataToDbFromAssetsUseCase {
    operator fun invoke()
}
