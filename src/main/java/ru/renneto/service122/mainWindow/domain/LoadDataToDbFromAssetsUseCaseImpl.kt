/*
 * Delegates each invocation straight to the repository's asset loader, so callers can invoke the
 * use case like a function.
 */
package ru.renneto.service122.mainWindow.domain

import javax.inject.Inject
import ru.renneto.network.assets.AssetsRepository

class LoadDataToDbFromAssetsUseCaseImpl @Inject constructor(
    private val assetsRepository: AssetsRepository
) : LoadDataToDbFromAssetsUseCase {
    override fun invoke() = assetsRepository.loadDataToDbFromAssets()
}
