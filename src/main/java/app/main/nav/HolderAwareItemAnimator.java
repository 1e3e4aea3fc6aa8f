/*
 * Animates list adds and removes as DefaultItemAnimator does, except for NativeAdViewHolder2 rows,
 * which appear and disappear without any animation.
 */
package app.main.nav;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import app.listing.NativeAdViewHolder2;

import kotlin.jvm.internal.Intrinsics;

public final class HolderAwareItemAnimator extends DefaultItemAnimator {
    // Native ad holders are finished right away instead of being animated
    @Override
    public final boolean animateAdd(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        if (viewHolder instanceof NativeAdViewHolder2) {
            // Reporting the finish at once lets RecyclerView release the holder. Returning false
            // says no runPendingAnimations pass is needed for it.
            dispatchAnimationFinished(viewHolder);
            return false;
        }
        super.animateAdd(viewHolder);
        return true;
    }

    @Override
    public final boolean animateRemove(RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof NativeAdViewHolder2) {
            dispatchAnimationFinished(viewHolder);
            return false;
        }
        super.animateRemove(viewHolder);
        return true;
    }
}
