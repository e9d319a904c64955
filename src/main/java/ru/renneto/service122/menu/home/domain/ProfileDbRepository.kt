/*
 * Local profile storage keyed by phone number, which reads, writes and creates ProfileRealmModel
 * records; both getProfileInfo and createProfileInfo return a non-null model.
 */
package ru.renneto.service122.menu.home.domain

import ru.renneto.network.db.realmModels.ProfileRealmModel

interface ProfileDbRepository {
    fun getProfileInfo(phoneNumber: String): ProfileRealmModel
    fun setProfileInfo(profileRealmModel: ProfileRealmModel)
    fun createProfileInfo(phoneNumber: String): ProfileRealmModel
}
