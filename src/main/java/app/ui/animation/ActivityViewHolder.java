/*
 * Holds three view groups of an activity, which KeyboardHeightListener uses to judge keyboard
 * visibility. It compares the resizable layout's height against the non-resizable layout's height
 * minus the resizable layout's top. Equality, hashing and toString cover all three fields, in the
 * manner of a Kotlin data class.
 */
package app.ui.animation;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

public final class ActivityViewHolder {
    /**
     * Static companion instance; the companion class holds no state.
     */
    public static final ActivityViewHolderCompanion Companion = new ActivityViewHolderCompanion(null);

    public final ViewGroup nonResizableLayout;

    public final ViewGroup resizableLayout;

    public final ViewGroup contentView;

    public ActivityViewHolder(ViewGroup nonResizableLayout, ViewGroup resizableLayout, ViewGroup contentView) {
        Intrinsics.checkNotNullParameter(nonResizableLayout, "nonResizableLayout");
        Intrinsics.checkNotNullParameter(resizableLayout, "resizableLayout");
        Intrinsics.checkNotNullParameter(contentView, "contentView");
        this.nonResizableLayout = nonResizableLayout;
        this.resizableLayout = resizableLayout;
        this.contentView = contentView;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityViewHolder)) {
            return false;
        }
        ActivityViewHolder activityViewHolder = (ActivityViewHolder) other;
        return Intrinsics.areEqual(this.nonResizableLayout, activityViewHolder.nonResizableLayout) && Intrinsics.areEqual(this.resizableLayout, activityViewHolder.resizableLayout) && Intrinsics.areEqual(this.contentView, activityViewHolder.contentView);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the fields in declaration order: (nonResizable * 31 +
        // resizable) * 31 + content, using each view's own hashCode.
        return this.contentView.hashCode() + ((this.resizableLayout.hashCode() + (this.nonResizableLayout.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ActivityViewHolder(nonResizableLayout=" + this.nonResizableLayout + ", resizableLayout=" + this.resizableLayout + ", contentView=" + this.contentView + ")";
    }
}
