/*
 * Builds the plain-text body of an SMS in one of three layouts, chosen by the SmsTypes value
 * passed to the Builder. Callers set the public fields and then call build, which sends control to
 * one template. Each template appends localized strings from the App instance together with field
 * values, and leaves out most lines whose data is null or empty. The emergency layout also adds
 * incidents, health notes and, only for users judged young, old or limited, the emergency
 * contacts. Building the emergency text can add an entry to the incidents list, so build can
 * change the builder's state.
 */
package ru.renneto.service122.helpers.sms

import ru.renneto.service122.App
import ru.renneto.service122.R
import ru.renneto.service122.helpers.utils.UtilsUI
import ru.renneto.service122.menu.home.models.EmergencyContact

class Sms {
    class Builder(
        private val type: SmsTypes
    ) {

        companion object {
            /**
             * Age limits in years for isYoung and isOld, compared against the current year minus
             * the year parsed from birthDate.
             */
            private const val MIN_AGE = 14
            private const val MAX_AGE = 60
        }

        // Данные отправителя
        var name: String? = null
        var phone: String? = null

        var currentLatitude: String? = null
        var currentLongitude: String? = null

        // Отправка маршрута на безопасность
        var startLatitude: String? = null
        var startLongitude: String? = null
        var startLocation: String? = null
        var endLatitude: String? = null
        var endLongitude: String? = null
        var endLocation: String? = null
        var groupSize: Int = 1

        // Отправка сгенерированной сообщения
        var hasRequesterInjured: Boolean = false
        var havePeopleInjured: Boolean = false
        var isCallUnacceptable: Boolean = false
        /**
         * Chooses the route heading in createTouristicSms: 1 gives edited, 2 ended, 3 started, and
         * any other value, including the default -1, gives the periodic heading.
         */
        var smsStatus: Int = -1
        var address: String = ""
        /**
         * Incident names, joined with commas in the emergency text; if the list is empty, build
         * adds the last entry of the incidents string array to it.
         */
        var incidents: MutableList<String> = mutableListOf()
        var additionalInfo: String = ""
        var hasMovementProblems: Boolean = false
        var hasSpeakingProblems: Boolean = false
        var hasVisionProblems: Boolean = false
        var hasHearingProblems: Boolean = false
        var otherIssues: String = ""
        var birthDate: String? = null
        /**
         * Written only in emergency texts, and only when isYoung, isOld or hasLimitations is true.
         */
        var emergencyContacts = listOf<EmergencyContact>()


        /**
         * Each call reads the fields as they are at that moment, so fields changed after one build
         * affect the next one.
         */
        fun build(): String {
            return when (type) {
                SmsTypes.TOURISTIC -> {
                    createTouristicSms()
                }
                SmsTypes.CALL -> {
                    createCallSms()
                }
                SmsTypes.EMERGENCY -> {
                    createEmergencySms()
                }
            }
        }

        private fun createTouristicSms(): String {
            var prefix = ""
            prefix += "${App.instance.getString(R.string.sms_text_title)}\n\n"
            prefix += when (smsStatus) {
                1 -> {
                    "${App.instance.getString(R.string.sms_route_title_edited)}\n"
                }
                3 -> {
                    "${App.instance.getString(R.string.sms_route_title_started)}\n"
                }
                2 -> {
                    "${App.instance.getString(R.string.sms_route_title_ended)}\n"
                }
                else -> {
                    "${App.instance.getString(R.string.sms_route_title_periodic)}\n"
                }
            }
            if (name != null) {
                prefix += "${App.instance.getString(R.string.msg_touristic_name_prefix)} $name"
            }

            // The start label is always written, while coordinates and location each add their own
            // line; if neither is set, the end label continues on the same line.
            prefix += "${App.instance.getString(R.string.msg_touristic_start)}: "
            if (startLatitude != null && startLongitude != null) {
                prefix += "$startLatitude, $startLongitude\n"
            }
            if (startLocation != null) {
                prefix += "$startLocation\n"
            }

            prefix += "${App.instance.getString(R.string.msg_touristic_end)}: "
            if (endLatitude != null && endLongitude != null) {
                prefix += "$endLatitude, $endLongitude\n"
            }
            if (endLocation != null) {
                prefix += "$endLocation\n"
            }

            prefix += "${App.instance.getString(R.string.msg_touristic_group)}: $groupSize\n"

            if (currentLatitude != null && currentLongitude != null) {
                prefix += "${App.instance.getString(R.string.coordinates)}: $currentLatitude, $currentLongitude"
            }
            return prefix
        }

        private fun createCallSms(): String {
            var prefix = "${App.instance.getString(R.string.sms_text_title)}\n\n"
            prefix += "${App.instance.getString(R.string.sms_incoming)}\n"
            // The stored phone is written directly after the +7 prefix, with nothing removed from
            // it or added to it.
            prefix += "${App.instance.getString(R.string.sms_number_title)}: +7$phone\n"
            if (name != "") {
                prefix += "${App.instance.getString(R.string.sms_initials_title)}: $name\n"
            }
            if (currentLatitude != null && currentLongitude != null) {
                prefix += "${App.instance.getString(R.string.coordinates)}: $currentLatitude, $currentLongitude\n"
            }
            if (address.isNotEmpty()) {
                prefix += "${App.instance.getString(R.string.send_msg_address)}: $address\n"
            }
            return prefix
        }

        private fun createEmergencySms(): String {
            var prefix = "" +
                    "${App.instance.getString(R.string.sms_text_title)}\n\n" +
                    "${App.instance.getString(R.string.sms_number_title)}: +7$phone\n"
            if(name?.isNotEmpty() == true){
                prefix +=  "${App.instance.getString(R.string.sms_initials_title)}: ${this.name}\n"
            }
            // When hasRequesterInjured is true this line uses the incident_observer text, and when
            // it is false the incident_requester text.
            prefix += "${if (hasRequesterInjured) App.instance.getString(R.string.incident_observer) else App.instance.getString(R.string.incident_requester)}\n"
            prefix += "${if (havePeopleInjured) App.instance.getString(R.string.incident_injured_yes) else App.instance.getString(R.string.incident_injured_no)}\n"
            prefix += if (isCallUnacceptable) "${App.instance.getString(R.string.do_not_call_me_check_box)}\n" else ""

            if (currentLatitude != null && currentLongitude != null) {
                prefix += "${App.instance.getString(R.string.coordinates)}: $currentLatitude, $currentLongitude\n"
            }
            if (address.isNotEmpty()) {
                prefix += "${App.instance.getString(R.string.send_msg_address)}: $address\n"
            }

            // Passes the builder's own incidents list, so an empty list is filled in place and a
            // later build finds it non-empty.
            prefix += getIncidentInfo(incidents)

            if (additionalInfo.isNotEmpty()) {
                prefix += "${App.instance.getString(R.string.send_msg_description)}: $additionalInfo\n"
            }

            prefix += getNotesAboutPerson()
            prefix += getEmergencyContact()

            return prefix
        }

        private fun getIncidentInfo(incidents: MutableList<String>): String {
            val incidentsArray = App.instance.resources.getStringArray(R.array.incidents)

            // When no incident was chosen, falls back to the final item of the resource array.
            if (incidents.isEmpty()) {
                incidents.add(incidentsArray.last())
            }
            return "${App.instance.getString(R.string.incident)}: ${convertListToString(incidents)}\n"
        }


        private fun convertListToString(list: List<String>): String {
            // List.toString gives "[a, b]"; cutting the first and last character leaves "a, b",
            // and an empty list "[]" becomes an empty string.
            val result = list.toString()
            return result.substring(1, result.length - 1)
        }

        /**
         * Lists the flagged speaking, movement, vision and hearing problems after the send_msg_tip
         * and i_have strings; otherIssues is not printed here, although it counts in
         * hasLimitations.
         */
        private fun getNotesAboutPerson(): String {
            val compositeList = mutableListOf<String>()
            if (hasSpeakingProblems) {
                compositeList.add(App.instance.getString(R.string.health_issues_speaking))
            }
            if (hasMovementProblems) {
                compositeList.add(App.instance.getString(R.string.health_issues_movement))
            }
            if (hasVisionProblems) {
                compositeList.add(App.instance.getString(R.string.health_issues_seeing))
            }
            if (hasHearingProblems) {
                compositeList.add(App.instance.getString(R.string.health_issues_hearing))
            }
            if (compositeList.isEmpty()) {
                return ""
            }
            return "${App.instance.getString(R.string.send_msg_tip)}: " +
                    "${App.instance.getString(R.string.i_have)} " +
                    convertListToString(compositeList) + "\n"
        }

        private fun hasLimitations(): Boolean {
            return hasHearingProblems || hasVisionProblems || hasSpeakingProblems ||
                    hasMovementProblems || otherIssues.isNotEmpty()
        }

        private fun isOld(): Boolean {
            val userDate = this.birthDate
            if (userDate != null && userDate.isNotBlank()) {
                val currentYear = UtilsUI.getCurrentYear()
                // The year is the text after the last dot, so a birthDate written as dd.mm.yyyy
                // yields yyyy; text that does not parse as a number falls back to the current
                // year, which gives an age of 0.
                val userYear = userDate.split(".").lastOrNull()?.toIntOrNull() ?: currentYear
                // When the current year is 60 or more above the parsed year the user counts as
                // old, so a difference of 59 gives false and 60 gives true.
                return (currentYear - userYear >= MAX_AGE)
            }
            return false
        }

        private fun isYoung(): Boolean {
            val userDate = this.birthDate
            if (userDate != null && userDate.isNotBlank()) {
                val currentYear = UtilsUI.getCurrentYear()
                val userYear = userDate.split(".").lastOrNull()?.toIntOrNull() ?: currentYear
                // Parses the year the same way as isOld; an unparsable year gives an age of 0,
                // which is at most MIN_AGE, so such a birthDate counts as young; a difference of
                // 14 gives true and 15 gives false.
                return (currentYear - userYear <= MIN_AGE)
            }
            return false
        }

        private fun getEmergencyContact(): String {
            // Contacts are shown only for young, old or limited users, and then only if at least
            // one contact exists; in every other case this section is an empty string.
            return if (isYoung() || isOld() || hasLimitations()) {
                when {
                    hasEmergencyContactData() -> {
                        makeEmergencyContactText()
                    }
                    else -> {
                        ""
                    }
                }
            } else {
                ""
            }
        }

        private fun makeEmergencyContactText(): String {
            val message = StringBuilder()
            message.appendLine(App.instance.getString(R.string.msg_emergency_header))
            // Puts a blank line before each contact and always writes its phone; the description
            // and name are written only when they are not blank.
            emergencyContacts.forEach { contact ->
                message.appendLine()

                message.append(App.instance.getString(R.string.msg_emergency_phone_key))
                message.appendLine(": ${contact.phone}")

                if (contact.description.isNotBlank()) {
                    message.append(App.instance.getString(R.string.msg_emergency_description_key))
                    message.appendLine(": ${contact.description}")
                }

                if (contact.name.isNotBlank()) {
                    message.append(App.instance.getString(R.string.msg_emergency_name_key))
                    message.appendLine(": ${contact.name}")
                }
            }

            return message.toString()
        }

        private fun hasEmergencyContactData(): Boolean{
            return emergencyContacts.isNotEmpty()
        }
    }
}
