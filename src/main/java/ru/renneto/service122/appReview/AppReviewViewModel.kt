/*
 * Holds separate ReviewGrade state for service and efficiency stars and exposes sendReview, which
 * takes the review comment.
 */
package ru.renneto.service122.appReview

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class AppReviewViewModel @Inject constructor() : ViewModel(),
    LifecycleObserver {

    val serviceGrade = ReviewGrade()
    val efficiencyGrade = ReviewGrade()

    fun sendReview(comment: String) {
        // the review isn't sent anywhere yet
    }
}
