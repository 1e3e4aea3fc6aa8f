/*
 * Static accessors for the no-selection index. Both return RatingSelectionIndex.NO_INDEX, which is
 * -1.
 */
package app.rating;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IndexConstants {
    public IndexConstants(DefaultConstructorMarker marker) {
    }

    public static int getNoSelectionIndex() {
        return RatingSelectionIndex.NO_INDEX;
    }

    public static int getNoSelection() {
        return getNoSelectionIndex();
    }
}
