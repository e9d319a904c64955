/*
 * Exposes one action that runs the injected use case for loading asset data into the database,
 * plus a mutable flag that other code can set and read.
 */
package ru.renneto.service122.mainWindow.viewModels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.renneto.service122.mainWindow.domain.LoadDataToDbFromAssetsUseCase

class MainViewModel @Inject constructor(
    private val loadDataToDbFromAssetsUseCase: LoadDataToDbFromAssetsUseCase,
) : ViewModel(), LifecycleObserver {
    var isProfileDataLoaded: Boolean = false

    fun loadDataToDbFromAssets() {
        loadDataToDbFromAssetsUseCase()
    }
}
