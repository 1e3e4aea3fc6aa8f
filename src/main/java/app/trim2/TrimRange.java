/*
 * Immutable start/end pair; the view model argument is accepted but not stored.
 */
package app.trim2;

public final class TrimRange {
    public final int start;
    public final int end;

    public TrimRange(TrimViewModel viewModel, int start, int end) {
        this.start = start;
        this.end = end;
    }
}
