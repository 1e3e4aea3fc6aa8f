package com.zenrolio.foundation.android.userinteraction.feedback;

/**
 * Implemented by the application: gives the configuration of the feedback screen.
 */
public interface FeedbackConfigProvider {
    FeedbackConfig getFeedbackConfig();
}
