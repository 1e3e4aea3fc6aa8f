package com.zenrolio.foundation.android.userinteraction.rating;

/**
 * Implemented by the application: gives the configuration of the rating screen.
 */
public interface RatingConfigProvider {
    RatingConfig getRatingConfig();
}
