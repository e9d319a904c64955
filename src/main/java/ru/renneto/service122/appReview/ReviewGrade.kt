/*
 * Mutable state for one star rating: whether set, and chosen value.
 */
package ru.renneto.service122.appReview

class ReviewGrade {
    var hasGraded = false
    var currentGrade = 0
}
