package ratingui;

import com.zenrolio.foundation.android.userinteraction.rating.RatingLevelsConfig;

/**
 * What the rating screen shows for a chosen star count (1-5), from the default rating levels:
 * the face, the title, the message and the button text (the button text takes the store name).
 */
public final class ActivityFinder {
    private ActivityFinder() {
    }

    public static int getFaceResource(int rating) {
        return RatingLevelsConfig.DEFAULT.getImageResId(rating);
    }

    public static int getTitleText(int rating) {
        return RatingLevelsConfig.DEFAULT.getMessageResId(rating);
    }

    public static int getMessageText(int rating) {
        return RatingLevelsConfig.DEFAULT.getMessageDescResId(rating);
    }

    public static int getButtonText(int rating) {
        return RatingLevelsConfig.DEFAULT.getButtonTextResId(rating);
    }
}
