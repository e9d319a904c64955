/*
 * Defines the profile record stored in Realm, keyed by phone number. It also provides a helper
 * that builds a "ProfileModel" object schema by hand, with columns named like these properties.
 * The properties hold personal and document data, health flags, address, emergency contacts and
 * app state. createModel registers each column by string name and Java type, so renaming a
 * property and not its addField entry leaves the two out of step.
 */
package ru.renneto.network.db.realmModels

import io.realm.FieldAttribute
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.RealmSchema
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ProfileRealmModel : RealmObject() {
    companion object {
        /**
         * Name under which createModel registers the schema; it is not the Kotlin class name, so
         * any lookup of this schema by name has to use this string.
         */
        const val PROFILE_MODEL_NAME = "ProfileModel"

        /**
         * Needs the EmergencyContactRealmModel schema already present in the passed schema,
         * because the !! on schema.get throws a NullPointerException when it is missing. Primitive
         * Boolean::class.java and Long::class.java give non-nullable columns.
         */
        fun createModel(schema: RealmSchema) {
            schema.create(PROFILE_MODEL_NAME)
                // socio
                ?.addField("phone", String::class.java, FieldAttribute.PRIMARY_KEY)
                ?.addField("avatar", String::class.java)
                ?.addField("birthDate", String::class.java)
                ?.addField("name", String::class.java)
                ?.addField("surname", String::class.java)
                ?.addField("fatherName", String::class.java)
                ?.addField("systemLanguage", String::class.java)
                ?.addField("gender", String::class.java)
                ?.addField("snils", String::class.java)
                ?.addField("insurance", String::class.java)
                ?.addField("passportSeries", String::class.java)
                ?.addField("passportNumber", String::class.java)
                // health
                ?.addField("bloodType", String::class.java)
                ?.addField("chronicIllnesses", String::class.java)
                ?.addField("allergicPills", String::class.java)
                ?.addField("otherIssues", String::class.java)
                ?.addField("visionProblems", Boolean::class.java)
                ?.addField("speakingProblems", Boolean::class.java)
                ?.addField("hearingProblems", Boolean::class.java)
                ?.addField("movementProblems", Boolean::class.java)
                // address
                ?.addField("regionName", String::class.java)
                ?.addField("localityPlace", String::class.java)
                ?.addField("street", String::class.java)
                ?.addField("building", String::class.java)
                ?.addField("apartment", String::class.java)
                // emergency
                ?.addField("emergencyContactPhone", String::class.java)
                ?.addField("emergencyContactName", String::class.java)
                ?.addField("emergencyContactDescription", String::class.java)
                // others
                ?.addField("wasLastProfileInfoUpdatingSuccessful", Boolean::class.java)
                ?.addField("hasLoadedInfoFromServer", Boolean::class.java)
                ?.addField("qrCode", ByteArray::class.java)
                ?.addField("qrCodeUrl", String::class.java)
                ?.addRealmListField("preferredLanguages", String::class.java)
                ?.addField("coordinatesSendingIntervalInMinutes", Long::class.java)
                ?.addField("currentRegionCode", Long::class.java)
                ?.addRealmListField("emergencyContacts", schema.get("EmergencyContactRealmModel")!!)
                // tester
                ?.addField("testRegionId", Long::class.javaObjectType)
                ?.addField("isTester", Boolean::class.java)

        }
    }

    /**
     * Primary key, so each stored profile is unique by phone; the empty default is itself a key
     * value, so two profiles both left at "" would clash on that key.
     */
    @PrimaryKey
    var phone: String = ""

    // socio
    var avatar: String? = null

    var birthDate: String? = null

    var name: String? = null

    var surname: String? = null

    var fatherName: String? = null

    /**
     * Realm list that starts empty rather than null, so values can be added without a null check.
     */
    var preferredLanguages: RealmList<String> = RealmList()

    var systemLanguage: String? = null


    var gender: String? = null

    var snils: String? = null

    var insurance: String? = null

    var passportSeries: String? = null

    var passportNumber: String? = null


    // health

    var bloodType: String? = null

    var chronicIllnesses: String? = null

    var allergicPills: String? = null

    var otherIssues: String? = null

    /**
     * Health flags are non-null primitives, so a profile that never set them reads false.
     */
    var visionProblems: Boolean = false

    var speakingProblems: Boolean = false

    var hearingProblems: Boolean = false

    var movementProblems: Boolean = false


    // address

    var regionName: String? = null

    var localityPlace: String? = null

    var street: String? = null

    var building: String? = null

    var apartment: String? = null

    // emergency
    var emergencyContacts: RealmList<EmergencyContactRealmModel> = RealmList()

    // others

    var wasLastProfileInfoUpdatingSuccessful: Boolean = true

    var hasLoadedInfoFromServer: Boolean = false


    /**
     * Byte content kept in the record itself; nullable like qrCodeUrl and null until assigned.
     */
    var qrCode: ByteArray? = null

    var qrCodeUrl: String? = null

    // tester

    var testRegionId: Long? = null

    /**
     * testRegionId above is the only column added with Long::class.javaObjectType, which keeps it
     * nullable to match its Long? type, whereas isTester is a primitive column defaulting to
     * false.
     */
    var isTester: Boolean = false
}
