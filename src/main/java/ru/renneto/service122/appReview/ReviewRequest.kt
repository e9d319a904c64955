/*
 * Mutable review payload: two grades, comment text, and device and app details.
 */
package ru.renneto.service122.appReview

class ReviewRequest {
    var serviceGrade = 0
    var efficiencyGrade = 0
    var comment = ""

    var device = ""
    var platform = "Android"
    var platformVersion = ""
    var appVersion = ""
}
