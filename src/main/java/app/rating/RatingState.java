/*
 * Value object for a rating decision: whether to show the screen and which attempt it is, with
 * equality over both fields.
 */
package app.rating;

public final class RatingState {
    public final boolean shouldShow;
    /**
     * -1 where no repeat attempt applies; 1 to 4 for the attempt rungs chosen in RatingPolicy.
     */
    public final int attempt;

    static {
        new StateDefaults(null);
    }

    public RatingState(boolean shouldShow, int attempt) {
        this.shouldShow = shouldShow;
        this.attempt = attempt;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingState)) {
            return false;
        }
        RatingState ratingState = (RatingState) obj;
        return this.shouldShow == ratingState.shouldShow && this.attempt == ratingState.attempt;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields with a 31 multiplier, consistent with equals. For example, (false,
        // 2) gives 1237 * 31 + 2 = 38349.
        return Integer.hashCode(this.attempt) + (Boolean.hashCode(this.shouldShow) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RatingState(shouldShow=" + this.shouldShow + ", attempt=" + this.attempt + ")";
    }
}
