/*
 * Immutable debug menu entry for a switch, holding a required title and key, an optional summary
 * and an optional ValueChangeListener. Equality and hashing cover all four fields, so the
 * listener's own equals decides whether two switches match.
 */
package app.debug.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


public final class SwitchItem implements DebugMenuEntry {
    public final ValueChangeListener changeListener;
    public final String key;
    public final String summary;
    public final String title;

    public SwitchItem(String title, String summary, String key, ValueChangeListener changeListener) {
        Intrinsics.checkNotNullParameter(title, "title");
        // Only title and key are checked; summary and changeListener may be null.
        Intrinsics.checkNotNullParameter(key, "key");
        this.title = title;
        this.summary = summary;
        this.key = key;
        this.changeListener = changeListener;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SwitchItem)) {
            return false;
        }
        SwitchItem switchItem = (SwitchItem) obj;
        if (!Intrinsics.areEqual(this.title, switchItem.title) || !Intrinsics.areEqual(this.summary, switchItem.summary) || !Intrinsics.areEqual(this.key, switchItem.key) || !Intrinsics.areEqual(this.changeListener, switchItem.changeListener)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.title.hashCode();
        String summary = this.summary;
        int i = 0;
        // Fields fold in the order title, summary, key, listener, with each step multiplying by
        // 31; a null summary or listener contributes 0.
        int combineHash = (((hashCode * 31) + (summary == null ? 0 : summary.hashCode())) * 31 + this.key.hashCode()) * 31;
        ValueChangeListener changeListener = this.changeListener;
        if (changeListener != null) {
            i = changeListener.hashCode();
        }
        return combineHash + i;
    }

    @Override
    public final String toString() {
        return "Switch(title=" + this.title + ", summary=" + this.summary + ", key=" + this.key + ", changeListener=" + this.changeListener + ")";
    }

    // Kotlin default-arguments constructor: bit 2 of mask selects the default summary
    public SwitchItem(String title, String summary, String key, ValueChangeListener changeListener, int mask, DefaultConstructorMarker marker) {
        // When bit 2 is set, summary is replaced with null and the key and listener pass through
        // unchanged; for example, mask 2 gives SwitchItem(title, null, key, changeListener).
        this(title, (mask & 2) != 0 ? null : summary, key, changeListener);
    }
}
