package app.rating;

/**
 * What the user chose on the rating screen, stored as its value under RATING_USER_CHOICE.
 */
public enum RatingValue {
    NONE(0),
    RATE_APP(1),
    FEEDBACK(2);

    public final int value;

    RatingValue(int value) {
        this.value = value;
    }

    public static RatingValue fromValue(int value) {
        return RatingValueLookup.fromValue(value);
    }
}
