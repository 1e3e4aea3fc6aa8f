/*
 * Compares list items for DiffUtil with equals for both identity and contents. Any change to an
 * item's data makes it count as a different item, not as the same item updated.
 */
package app.listing;

import androidx.recyclerview.widget.DiffUtil;

public final class NativeAdDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ButtonState old = (ButtonState) oldItem;
        ButtonState button = (ButtonState) newItem;

        return old.equals(button);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        ButtonState old = (ButtonState) oldItem;
        ButtonState button = (ButtonState) newItem;

        return old.equals(button);
    }
}
