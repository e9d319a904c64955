/*
 * Profile as returned by the server: the request's fields plus id, phone, tester flag, test region
 * and emergency contacts. Gson builds it through the no-arg constructor, so any key absent from
 * the JSON keeps its default: empty strings for id and phone, null for optional text, false for
 * flags and an empty contact list. Because the property names and keys match PersonDataRequest,
 * moving data between the two types is a field-by-field copy by name.
 */
package ru.renneto.network.network.api.models.person

import com.google.gson.annotations.SerializedName

/**
 * @property id Уникальный идентификатор
 * @property phone Номер телефона
 * @property preferredLanguages Список предпочитаемых языков
 * @property systemLanguage Системный язык
 */
class PersonDataResponse {
 @SerializedName("preferred_languages")
 var preferredLanguages:  List<String> = emptyList()

 @SerializedName("system_language")
 var systemLanguage: String? = null

 /**
  * Nullable; stays null when the server omits "test_region".
  */
 @SerializedName("test_region")
 var testRegion: TestRegion? = null

 @SerializedName("is_tester")
 var isTester: Boolean = false

 var id: String = ""
  var phone: String = ""

 var surname: String? = null

 var name: String? = null

 /**
  * Same "lastname" key as PersonDataRequest.fatherName, not the surname.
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

 /**
  * Defaults to an empty list, so callers can iterate without a null check when the key is absent.
  */
 @SerializedName("emergency_contacts")
 var emergencyContacts: List<EmergencyContactDto> = emptyList()
}
