/*
 * Immutable debug menu entry for a plain text row, with a required title, an optional summary and
 * an optional PreferenceClickListener. Equality, hashing and the Text(...) string use all three
 * fields, so the listener's own equals takes part in matching.
 */
package app.debug.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TextItem implements DebugMenuEntry {
    public final PreferenceClickListener clickListener;
    public final String summary;
    public final String title;

    public TextItem(String title, String summary, PreferenceClickListener clickListener) {
        // Only the title is null-checked; a null summary or clickListener is allowed and hashes as
        // 0.
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.summary = summary;
        this.clickListener = clickListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextItem)) {
            return false;
        }
        TextItem textItem = (TextItem) obj;
        if (!Intrinsics.areEqual(this.title, textItem.title) || !Intrinsics.areEqual(this.summary, textItem.summary) || !Intrinsics.areEqual(this.clickListener, textItem.clickListener)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode();
        String summary = this.summary;
        int i = 0;
        // The hash is (title*31 + summary-or-0)*31 + listener-or-0.
        int hashCode2 = ((hashCode * 31) + (summary == null ? 0 : summary.hashCode())) * 31;
        PreferenceClickListener clickListener = this.clickListener;
        if (clickListener != null) {
            i = clickListener.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public final String toString() {
        return "Text(title=" + this.title + ", summary=" + this.summary + ", clickListener=" + this.clickListener + ")";
    }

    // Kotlin default-arguments constructor: bit 2 of mask selects the default summary
    public TextItem(String title, String summary, PreferenceClickListener clickListener, int mask, DefaultConstructorMarker marker) {
        // Mask bit 2 replaces the passed summary with null, and other bits have no effect here;
        // for example, mask 2 and mask 3 behave the same.
        this(title, (mask & 2) != 0 ? null : summary, clickListener);
    }
}
