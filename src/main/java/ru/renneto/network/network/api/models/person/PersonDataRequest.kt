/*
 * Gson body for profile data: languages, names, birth date, passport, residential address, medical
 * notes and four accessibility flags. Unlike PersonDataResponse, it has no id, phone, tester
 * fields or emergency contacts, so those cannot be sent through this type. Several property names
 * differ from their JSON keys, so renaming a property leaves the wire format unchanged, while
 * changing a key means editing the annotation.
 */
package ru.renneto.network.network.api.models.person

import com.google.gson.annotations.SerializedName

class PersonDataRequest {

    @SerializedName("preferred_languages")
    var preferredLanguages:  List<String> = emptyList()

    @SerializedName("system_language")
    var systemLanguage: String? = null

    /**
     * No annotation here, so the JSON key is the property name itself.
     */
    var surname: String? = null

    var name: String? = null

    /**
     * Sent under key "lastname", which is not the surname; surname has its own field.
     */
    @SerializedName("lastname")
    var fatherName: String? = null

    @SerializedName("birth_date")
    var birthDate: String? = null

    @SerializedName("passport_series")
    var passportSeries: String? = null

    @SerializedName("passport_number")
    var passportNumber: String? = null

    @SerializedName("residential_address_street")
    var street: String? = null

    @SerializedName("residential_address_region")
    var regionName: String? = null

    @SerializedName("residential_address_apartment")
    var apartment: String? = null

    @SerializedName("residential_address_build")
    var building: String? = null

    @SerializedName("residential_address_settlement")
    var localityPlace: String? = null

    var snils: String? = null

    var gender: String? = null

    @SerializedName("allergy_to_med")
    var allergicPills: String? = null

    @SerializedName("chronic_disease")
    var chronicIllnesses: String? = null

    @SerializedName("blood_type")
    var bloodType: String? = null

    /**
     * The four flags default to false, so an untouched flag is still sent as false, whereas unset
     * strings stay null.
     */
    @SerializedName("vision_problems")
    var visionProblems: Boolean = false

    @SerializedName("hearing_problems")
    var hearingProblems: Boolean = false

    @SerializedName("speech_problems")
    var speakingProblems: Boolean = false

    @SerializedName("movement_problems")
    var movementProblems: Boolean = false

    @SerializedName("other_problems")
    var otherIssues: String? = null

    var insurance: String? = null
}
