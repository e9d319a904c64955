/*
 * Defines the one entry point that injects members into an AppReviewActivity instance.
 */
package ru.renneto.service122.appReview;

public interface AppReviewActivity_GeneratedInjector {
    void injectAppReviewActivity(AppReviewActivity appReviewActivity);
}
