/*
 * Binds a discount plan button's inflated layout to typed fields. bind looks up the three text
 * views under the given root and either returns a binding that holds all of them or throws, so a
 * binding built by bind has no null view.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

/**
 * Holds the duration, price and struck-through price texts of a discount plan button, found by ID
 * under one root view.
 */
public final class ViewDiscountPlanButtonBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final TextView durationText;
    public final TextView priceText;
    public final TextView strikethroughPriceText;
    public ViewDiscountPlanButtonBinding(View rootView, TextView durationText, TextView priceText, TextView strikethroughPriceText) {
        super();
        this.rootView = rootView;
        this.durationText = durationText;
        this.priceText = priceText;
        this.strikethroughPriceText = strikethroughPriceText;
    }
    /**
     * Looks up each required child in turn and stops at the first one that is absent.
     */
    public static ViewDiscountPlanButtonBinding bind(View rootView) {
        // missingId is advanced before each lookup, so at the throw it names the view whose lookup
        // just failed. If the duration text is absent, the other two are never searched.
        int missingId = R.id.duration_text;
        // If a view with this ID exists but is not a TextView, the cast throws ClassCastException
        // instead of the missing-view error.
        TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, R.id.duration_text);
        if(durationText != null) {
            missingId = R.id.price_text;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.price_text);
            if(priceText != null) {
                missingId = R.id.strikethrough_price_text;
                TextView strikethroughPriceText = (TextView) ViewBindings.findChildViewById(rootView, R.id.strikethrough_price_text);
                if(strikethroughPriceText != null) {
                    return new ViewDiscountPlanButtonBinding(rootView, durationText, priceText, strikethroughPriceText);
                }
            }
        }
        // getResourceName gives the full package:type/entry name. For example, when only the
        // struck-through price is missing, the message ends in id/strikethrough_price_text.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
