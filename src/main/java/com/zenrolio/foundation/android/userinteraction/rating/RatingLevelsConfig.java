/*
 * Maps a rating value from 1 to 5 to its RatingLevel of resource IDs, keeps a separate default
 * level beside them, and can be written to a Parcel. getRatingLevel is the single lookup: every
 * per-rating getter goes through it and so shares its range check. DEFAULT supplies a built-in set
 * of six levels. equals, hashCode and toString cover all six fields, and writeToParcel writes them
 * one after another in field order.
 */
package com.zenrolio.foundation.android.userinteraction.rating;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import ratingsupport.RatingLevelsConfigCompanion;
import ratingsupport.RatingLevelsConfigCreator;

public final class RatingLevelsConfig implements Parcelable {
    public static final RatingLevelsConfigCompanion Companion = new RatingLevelsConfigCompanion(null);
    public static final Parcelable.Creator<RatingLevelsConfig> CREATOR = new RatingLevelsConfigCreator();
    /**
     * Argument order is default, then ratings 1 to 5; ratings 1 and 2 hold identical values, and
     * only rating 5 uses the rating_rate_google_play button text while the rest use rating_rate.
     */
    public static final RatingLevelsConfig DEFAULT = new RatingLevelsConfig(new RatingLevel(R.drawable.rating_intro_star_new, R.string.rating_title, 0, R.string.rating_rate), new RatingLevel(R.drawable.rating_face_sad, R.string.rating_sad_message, R.string.rating_description_help_improve, R.string.rating_rate), new RatingLevel(R.drawable.rating_face_sad, R.string.rating_sad_message, R.string.rating_description_help_improve, R.string.rating_rate), new RatingLevel(R.drawable.rating_face_confused, R.string.rating_sad_message, R.string.rating_description_help_improve, R.string.rating_rate), new RatingLevel(R.drawable.rating_face_happy, R.string.redist_feedback_we_love_you_too, R.string.rating_thanks_for_feedback, R.string.rating_rate), new RatingLevel(R.drawable.rating_face_in_love, R.string.redist_feedback_we_love_you_too, R.string.rating_thanks_for_feedback, R.string.rating_rate_google_play));
    /**
     * No rating value maps to this level; it is read only through the field or getDefaultLevel.
     */
    public final RatingLevel defaultLevel;
    public final RatingLevel rating1Config;
    public final RatingLevel rating2Config;
    public final RatingLevel rating3Config;
    public final RatingLevel rating4Config;
    public final RatingLevel rating5Config;

    /**
     * Any null argument throws before a field is assigned; the labels in the checks match those
     * toString prints.
     */
    public RatingLevelsConfig(RatingLevel defaultLevel, RatingLevel rating1Config, RatingLevel rating2Config, RatingLevel rating3Config, RatingLevel rating4Config, RatingLevel rating5Config) {
        Intrinsics.checkNotNullParameter(defaultLevel, "default");
        Intrinsics.checkNotNullParameter(rating1Config, "rating1config");
        Intrinsics.checkNotNullParameter(rating2Config, "rating2config");
        Intrinsics.checkNotNullParameter(rating3Config, "rating3config");
        Intrinsics.checkNotNullParameter(rating4Config, "rating4config");
        Intrinsics.checkNotNullParameter(rating5Config, "rating5config");
        this.defaultLevel = defaultLevel;
        this.rating1Config = rating1Config;
        this.rating2Config = rating2Config;
        this.rating3Config = rating3Config;
        this.rating4Config = rating4Config;
        this.rating5Config = rating5Config;
    }

    /**
     * Like the other per-rating getters, this throws IllegalStateException for a rating outside 1
     * to 5, since getRatingLevel does the lookup.
     */
    public final int getButtonTextResId(int rating) {
        return getRatingLevel(rating).buttonTextResId;
    }

    public final RatingLevel getDefaultLevel() {
        return this.defaultLevel;
    }

    public final int getImageResId(int rating) {
        return getRatingLevel(rating).imageResId;
    }

    /**
     * For DEFAULT this returns rating_description_help_improve or rating_thanks_for_feedback,
     * never the 0 of its default level, which no rating reaches.
     */
    public final int getMessageDescResId(int rating) {
        return getRatingLevel(rating).messageDescResId;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Exact matches only: 0, 6 or a negative value falls through to the exception, with no
     * clamping to the nearest level.
     */
    public final RatingLevel getRatingLevel(int rating) {
        if (rating == 1) {
            return this.rating1Config;
        }
        if (rating == 2) {
            return this.rating2Config;
        }
        if (rating == 3) {
            return this.rating3Config;
        }
        if (rating == 4) {
            return this.rating4Config;
        }
        if (rating == 5) {
            return this.rating5Config;
        }
        throw new IllegalStateException("Rating value must be in range [1, 5]");
    }

    public final int getMessageResId(int rating) {
        return getRatingLevel(rating).messageResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingLevelsConfig)) {
            return false;
        }
        RatingLevelsConfig ratingLevelsConfig = (RatingLevelsConfig) obj;
        // areEqual tolerates null, though the constructor already makes every field non-null;
        // RatingLevel.equals then compares the four IDs.
        return Intrinsics.areEqual(this.defaultLevel, ratingLevelsConfig.defaultLevel) && Intrinsics.areEqual(this.rating1Config, ratingLevelsConfig.rating1Config) && Intrinsics.areEqual(this.rating2Config, ratingLevelsConfig.rating2Config) && Intrinsics.areEqual(this.rating3Config, ratingLevelsConfig.rating3Config) && Intrinsics.areEqual(this.rating4Config, ratingLevelsConfig.rating4Config) && Intrinsics.areEqual(this.rating5Config, ratingLevelsConfig.rating5Config);
    }

    @Override
    public final int hashCode() {
        // With level hashes h0 for default through h5 for rating 5, the result is ((((h0 * 31 +
        // h1) * 31 + h2) * 31 + h3) * 31 + h4) * 31 + h5, wrapping on overflow.
        return this.rating5Config.hashCode() + ((this.rating4Config.hashCode() + ((this.rating3Config.hashCode() + ((this.rating2Config.hashCode() + ((this.rating1Config.hashCode() + (this.defaultLevel.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RatingLevelsConfig(default=");
        sb.append(this.defaultLevel);
        sb.append(", rating1config=");
        sb.append(this.rating1Config);
        sb.append(", rating2config=");
        sb.append(this.rating2Config);
        sb.append(", rating3config=");
        sb.append(this.rating3Config);
        sb.append(", rating4config=");
        sb.append(this.rating4Config);
        sb.append(", rating5config=");
        sb.append(this.rating5Config);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes 24 ints, four per level, in order default then ratings 1 to 5, with no count or
        // marker, so the creator must read six levels in this same order.
        this.defaultLevel.writeToParcel(dest, flags);
        this.rating1Config.writeToParcel(dest, flags);
        this.rating2Config.writeToParcel(dest, flags);
        this.rating3Config.writeToParcel(dest, flags);
        this.rating4Config.writeToParcel(dest, flags);
        this.rating5Config.writeToParcel(dest, flags);
    }
}
