/*
 * Verifies and caches the views of a plan button layout: an original price text, a period text, a
 * price text and a circular progress indicator. The static bind method looks each child up under
 * the given root in a fixed order. It builds the binding only when all four are found, and the
 * first absent one ends in a NullPointerException naming its resource. The binding just holds the
 * references, which callers reach through its public fields and getRoot.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


import android.view.View;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.view.NoEmojiSupportTextView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ViewPlanButtonVerticalBinding implements ViewBinding {
    /**
     * The view passed to bind, returned by getRoot; ViewBindings.findChildViewById searches its
     * children, not the root itself.
     */
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final NoEmojiSupportTextView originalPrice;
    public final NoEmojiSupportTextView period;
    public final NoEmojiSupportTextView price;
    public final CircularProgressIndicator progress;
    public ViewPlanButtonVerticalBinding(View rootView, NoEmojiSupportTextView originalPrice, NoEmojiSupportTextView period, NoEmojiSupportTextView price, CircularProgressIndicator progress) {
        super();
        this.rootView = rootView;
        this.originalPrice = originalPrice;
        this.period = period;
        this.price = price;
        this.progress = progress;
    }
    /**
     * Lookups run in the order original_price, period, price, progress. A child found with the
     * right ID but of another class fails its cast with ClassCastException and never reaches the
     * error message.
     */
    public static ViewPlanButtonVerticalBinding bind(View rootView) {
        // Set before each lookup, so when a lookup returns null missingId still holds that view's
        // ID. For example, a layout without period leaves it at R.id.period, and the message names
        // period.
        int missingId = R.id.original_price;
        NoEmojiSupportTextView originalPrice = (NoEmojiSupportTextView) ViewBindings.findChildViewById(rootView, R.id.original_price);
        if(originalPrice != null) {
            missingId = R.id.period;
            NoEmojiSupportTextView period = (NoEmojiSupportTextView) ViewBindings.findChildViewById(rootView, R.id.period);
            if(period != null) {
                missingId = R.id.price;
                NoEmojiSupportTextView price = (NoEmojiSupportTextView) ViewBindings.findChildViewById(rootView, R.id.price);
                if(price != null) {
                    missingId = R.id.progress;
                    CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress);
                    if(progress != null) {
                        return new ViewPlanButtonVerticalBinding(rootView, originalPrice, period, price, progress);
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/name form for the
        // message. It throws Resources.NotFoundException if these resources do not know the ID.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
