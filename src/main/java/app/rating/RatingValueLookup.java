package app.rating;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RatingValueLookup {
    public RatingValueLookup(DefaultConstructorMarker marker) {
    }

    /**
     * Linear search of the entries; the first match wins, and an unknown value yields NONE, never
     * null.
     */
    public static RatingValue fromValue(int value) {
        H9.b_2 entries = RatingValue.entries;
        entries.getClass();
        A9.d_2 iterator = new A9.d_2(entries);
        Object obj;
        while (true) {
            if (!iterator.hasNext()) {
                obj = null;
                break;
            }
            Object next = iterator.next();
            if (((RatingValue) next).value == value) {
                obj = next;
                break;
            }
        }
        RatingValue ratingValue = (RatingValue) obj;
        return ratingValue == null ? RatingValue.NONE : ratingValue;
    }
}
