/*
 * Holds one language's id, name, code and general flag, which default to zero, empty and false.
 */
package ru.renneto.network.network.api.models.support

class LanguageResponse {

    var id : Int = 0
    var name : String = ""
    var code : String = ""
    var general : Boolean = false
}
