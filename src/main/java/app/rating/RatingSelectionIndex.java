/*
 * Holds the -1 no-selection index and an equality check on indices; isSame just delegates to
 * isSameIndex.
 */
package app.rating;

public abstract class RatingSelectionIndex {
    public static final IndexConstants constants = new IndexConstants(null);
    /**
     * Companion and constants refer to the same object.
     */
    public static final IndexConstants Companion = constants;
    public static final int NO_INDEX = -1;

    public static final boolean isSameIndex(int first, int second) {
        return first == second;
    }

    public static final boolean isSame(int first, int second) {
        return isSameIndex(first, second);
    }
}
