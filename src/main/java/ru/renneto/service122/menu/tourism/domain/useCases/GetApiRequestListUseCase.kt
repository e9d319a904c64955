/*
 * Declares the operation that returns the stored API request records as a list.
 */
package ru.renneto.service122.menu.tourism.domain.useCases

import ru.renneto.network.db.realmModels.ApiRequestRealmModel

interface GetApiRequestListUseCase {
    operator fun invoke(): List<ApiRequestRealmModel>
}
