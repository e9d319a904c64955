/*
 * Contract for reading the local profile stored for a phone number; the result type is non-null.
 */
package ru.renneto.service122.menu.home.domain.useCases

import ru.renneto.network.db.realmModels.ProfileRealmModel

interface GetProfileInfoUseCase {
    operator fun invoke(phoneNumber: String): ProfileRealmModel
}
