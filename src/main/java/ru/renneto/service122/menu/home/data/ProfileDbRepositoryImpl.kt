/*
 * Keeps profile records in the local Realm database, keyed by phone number. Reads go through
 * DbApi, while writes go straight to the shared RealmInit instance with insertOrUpdate, so saving
 * an existing profile replaces it instead of failing. createProfileInfo builds a new record, saves
 * it through setProfileInfo and then returns that same object.
 */
package ru.renneto.service122.menu.home.data

import io.realm.RealmList
import javax.inject.Inject
import ru.renneto.network.db.DbApi
import ru.renneto.network.db.RealmInit
import ru.renneto.network.db.realmModels.ProfileRealmModel
import ru.renneto.service122.App
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.menu.home.domain.ProfileDbRepository

class ProfileDbRepositoryImpl @Inject constructor(
    private val dbApi: DbApi
) : ProfileDbRepository {

    override fun getProfileInfo(phoneNumber: String): ProfileRealmModel =
        dbApi.getProfileInfo(phoneNumber)

    override fun setProfileInfo(profileRealmModel: ProfileRealmModel) =
        RealmInit.instance.insertOrUpdate(profileRealmModel)

    override fun createProfileInfo(phoneNumber: String): ProfileRealmModel {
        val profileRealmModel = ProfileRealmModel().apply {
            phone = phoneNumber

            // Saved locale first, otherwise the device's current language
            val language = App.sharedPref.getString("SP_LOCALE", null)
                ?: UtilsUI.getCurrentLanguage(App.instance)
            systemLanguage = language
            // The preferred languages list starts with one entry, the same language stored in
            // systemLanguage.
            preferredLanguages = RealmList(language)
        }
        // The record is written before it is returned, so the caller receives an object that is
        // already stored.
        setProfileInfo(profileRealmModel)

        return profileRealmModel
    }

}
