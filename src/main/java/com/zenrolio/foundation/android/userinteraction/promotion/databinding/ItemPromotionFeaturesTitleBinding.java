/*
 * Wraps a title row whose root view is itself the TextView, so there are no child lookups.
 */
package com.zenrolio.foundation.android.userinteraction.promotion.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ItemPromotionFeaturesTitleBinding implements ViewBinding {
    public final View rootView;

    public ItemPromotionFeaturesTitleBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A null view throws with the message rootView; a root that is not a TextView fails the cast
     * with ClassCastException.
     */
    public static ItemPromotionFeaturesTitleBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        } else {
            final TextView textView = (TextView)view;
            return new ItemPromotionFeaturesTitleBinding(view);
        }
    }
}
