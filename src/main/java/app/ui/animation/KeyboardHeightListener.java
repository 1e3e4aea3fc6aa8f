/*
 * Watches the resizable layout's height before each draw. Whenever it differs from the last height
 * seen, it sends a KeyboardVisibilityChanged to the listener.
 */
package app.ui.animation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewTreeObserver;

public final class KeyboardHeightListener implements ViewTreeObserver.OnPreDrawListener {

    public final Function1 listener;

    public final ActivityViewHolder viewHolder;

    /**
     * A value of -1 means no height has been seen yet. The first measurement is only stored, not
     * reported, but that frame is still skipped.
     */
    public int lastHeight = -1;

    public KeyboardHeightListener(ActivityViewHolder viewHolder, Function1 listener) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.viewHolder = viewHolder;
        this.listener = listener;
    }

    @Override
    public final boolean onPreDraw() {
        ActivityViewHolder activityViewHolder = this.viewHolder;
        boolean changed = true;
        int height = activityViewHolder.resizableLayout.getHeight();
        int previousHeight = this.lastHeight;
        if (height == previousHeight) {
            changed = false;
        } else {
            if (previousHeight != -1) {
                // The keyboard counts as visible when the new height is below the non-resizable
                // height minus the resizable top. With 2000 and a top of 100, a height of 1200 is
                // visible and 1900 is not.
                this.listener.invoke(new KeyboardVisibilityChanged(height < activityViewHolder.nonResizableLayout.getHeight() - activityViewHolder.resizableLayout.getTop(), height, this.lastHeight));
            }
            this.lastHeight = height;
        }
        // Skip the frame in which the resizable layout's height changed.
        return !changed;
    }
}
