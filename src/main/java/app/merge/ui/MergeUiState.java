package app.merge.ui;

/** What the merge screen enables: Next once the merged audio is loaded into the player. */
public final class MergeUiState {
    public final boolean isNextEnabled;

    public MergeUiState(boolean isNextEnabled) {
        this.isNextEnabled = isNextEnabled;
    }
}
