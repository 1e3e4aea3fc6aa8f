/*
 * Immutable snapshot of three histogram gesture flags: scrolling, picker dragging and scaling.
 * Equality, hashing and toString cover all three flags. copy$default builds a new instance with
 * chosen flags replaced and the rest kept. The static initializer creates the companion and the
 * shared all-false DEFAULT once.
 */
package app.histogram;


public final class HistogramInteractionState {
    public static final HistogramStateCompanion Companion;
    /**
     * Shared instance with all three flags false.
     */
    public static final HistogramInteractionState DEFAULT;
    public final boolean isPickerDragged;
    public final boolean isScaleInProgress;
    public final boolean isScrollInProgress;

    /**
     * Parameter order (scroll, picker, scale) differs from the field declaration order, so
     * positional callers must follow this signature.
     */
    public HistogramInteractionState(boolean isScrollInProgress, boolean isPickerDragged, boolean isScaleInProgress) {
        this.isScrollInProgress = isScrollInProgress;
        this.isPickerDragged = isPickerDragged;
        this.isScaleInProgress = isScaleInProgress;
    }

    /**
     * Each set mask bit (1 scroll, 2 picker, 4 scale) keeps the value from state instead of the
     * argument. For example, mask 5 keeps scroll and scale and takes isPickerDragged from the
     * argument.
     */
    public static HistogramInteractionState copy$default(HistogramInteractionState state, boolean isScrollInProgress, boolean isPickerDragged, boolean isScaleInProgress, int mask) {
        if ((mask & 1) != 0) {
            isScrollInProgress = state.isScrollInProgress;
        }
        if ((mask & 2) != 0) {
            isPickerDragged = state.isPickerDragged;
        }
        if ((mask & 4) != 0) {
            isScaleInProgress = state.isScaleInProgress;
        }
        // With mask 0, state is not read above, so this is what throws NullPointerException for a
        // null state.
        state.getClass();
        return new HistogramInteractionState(isScrollInProgress, isPickerDragged, isScaleInProgress);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistogramInteractionState)) {
            return false;
        }
        HistogramInteractionState other = (HistogramInteractionState) obj;
        if (this.isScrollInProgress != other.isScrollInProgress) {
            return false;
        }
        if (this.isPickerDragged != other.isPickerDragged) {
            return false;
        }
        return this.isScaleInProgress == other.isScaleInProgress;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.isScrollInProgress);
        // Folds the flags in the order scroll, picker, scale with multiplier 31, matching the
        // fields compared in equals.
        result = (result * 31 + Boolean.hashCode(this.isPickerDragged)) * 31;
        return Boolean.hashCode(this.isScaleInProgress) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("HistogramInteractionState(isScrollInProgress=").append(this.isScrollInProgress)
                .append(", isPickerDragged=").append(this.isPickerDragged).append(", isScaleInProgress=").append(this.isScaleInProgress).append(")").toString();
    }

    static {
        // The companion holds no state, so creating it has no side effects.
        HistogramStateCompanion companion = new HistogramStateCompanion(null);
        Companion = companion;
        HistogramInteractionState defaultState = new HistogramInteractionState(false, false, false);
        DEFAULT = defaultState;
    }
}
