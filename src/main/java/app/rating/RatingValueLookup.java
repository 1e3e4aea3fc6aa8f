/*
 * Finds the RatingValue whose value field equals the given int, falling back to NONE.
 */
package app.rating;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RatingValueLookup {
    public RatingValueLookup(DefaultConstructorMarker marker) {
    }

    public static RatingValue fromValue(int value) {
        // Scans the constants in declaration order, so if two share a value the first one wins.
        java.util.Iterator iterator = java.util.Arrays.asList(RatingValue.values()).iterator();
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
        // An int that no constant carries maps to NONE rather than null.
        return ratingValue == null ? RatingValue.NONE : ratingValue;
    }
}
