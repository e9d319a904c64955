/*
 * Plain contact model plus two converters from its Realm record.
 */
package ru.renneto.service122.menu.home.models

import java.io.Serializable
import ru.renneto.network.db.realmModels.EmergencyContactRealmModel

/**
 * An emergency contact as the screens and the SMS texts use it; description is the relation.
 * Serializable, since the edit screen gets it in its arguments.
 */
data class EmergencyContact(
    val phone: String,
    val name: String,
    val description: String,
    val id: Long = 0
) : Serializable

fun EmergencyContactRealmModel.map() = EmergencyContact(phone, name, description, id)

/**
 * Renamed for the JVM because the extension above compiles to the same static map signature; Java
 * callers use mapContact.
 */
@JvmName("mapContact")
fun map(contact: EmergencyContactRealmModel) = contact.map()
