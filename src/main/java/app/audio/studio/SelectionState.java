/*
 * Change payload that carries a row's selection UI: whether multiselect is on and whether this row
 * is selected. The diff callback creates it when the selection mode changes. Equality and hash use
 * both flags.
 */
package app.audio.studio;

public final class SelectionState {

    public final boolean isMultiselectActive;
    public final boolean isSelected;

    public SelectionState(boolean multiselectActive, boolean isSelected) {
        isMultiselectActive = multiselectActive;
        this.isSelected = isSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionState)) {
            return false;
        }
        SelectionState selectionState = (SelectionState) obj;
        if (isMultiselectActive != selectionState.isMultiselectActive) {
            return false;
        }
        if (isSelected != selectionState.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to
        // 1231*31 + 1237 = 39398.
        int multiselectHash = Boolean.hashCode(isMultiselectActive) * 31;
        return Boolean.hashCode(isSelected) + multiselectHash;
    }

    @Override
    public final String toString() {
        return "Selection(isMultiselectActive=" + isMultiselectActive + ", isSelected=" + isSelected + ")";
    }
}
