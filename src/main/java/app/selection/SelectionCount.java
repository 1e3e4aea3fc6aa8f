/*
 * Immutable pair of selected-item counts, one for the file browser and one for my studio, compared
 * by value.
 */
package app.selection;

import kotlin.jvm.internal.DefaultConstructorMarker;


public final class SelectionCount {
    public final int fileBrowserSelectedCount;
    public final int myStudioSelectedCount;

    public SelectionCount() {
        // Mask 3 defaults both counts, so the result is (0, 0).
        this(0, 0, 3, null);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionCount)) {
            return false;
        }
        SelectionCount selectionCount = (SelectionCount) obj;
        return this.fileBrowserSelectedCount == selectionCount.fileBrowserSelectedCount && this.myStudioSelectedCount == selectionCount.myStudioSelectedCount;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Combines the fields with a 31 multiplier, consistent with equals. For example, (2, 5)
        // hashes to 2 * 31 + 5 = 67.
        return Integer.hashCode(this.myStudioSelectedCount) + (Integer.hashCode(this.fileBrowserSelectedCount) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints under the name ChooseAudioHeaderSelectionCount, not this class's name, so
        // anything that parses the text must expect that prefix.
        StringBuilder sb = new StringBuilder("ChooseAudioHeaderSelectionCount(fileBrowserSelectedCount=");
        sb.append(this.fileBrowserSelectedCount);
        sb.append(", myStudioSelectedCount=");
        sb.append(this.myStudioSelectedCount);
        sb.append(")");
        return sb.toString();
    }

    public SelectionCount(int fileBrowserSelectedCount, int myStudioSelectedCount) {
        this.fileBrowserSelectedCount = fileBrowserSelectedCount;
        this.myStudioSelectedCount = myStudioSelectedCount;
    }

    public SelectionCount(int fileBrowserSelectedCount, int myStudioSelectedCount, int mask, DefaultConstructorMarker marker) {
        // Bit 1 zeroes the file browser count and bit 2 zeroes the my studio count. For example,
        // mask 2 with (4, 9) gives (4, 0).
        this((mask & 1) != 0 ? 0 : fileBrowserSelectedCount, (mask & 2) != 0 ? 0 : myStudioSelectedCount);
    }
}
