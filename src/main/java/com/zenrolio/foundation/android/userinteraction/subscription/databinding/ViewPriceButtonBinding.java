/*
 * Binds a price button's layout. bind looks up the four child views under a given root and hands
 * them to the constructor, which only stores them, while getRoot returns that root. bind either
 * returns a binding whose four views were all found, or throws a NullPointerException naming the
 * first child it could not find.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds the period, price, original price and progress views of a price button, found by ID under
 * one root view.
 */
public final class ViewPriceButtonBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final TextView originalPrice;
    public final TextView period;
    public final TextView price;
    public final CircularProgressIndicator progress;
    public ViewPriceButtonBinding(View rootView, TextView originalPrice, TextView period, TextView price, CircularProgressIndicator progress) {
        super();
        this.rootView = rootView;
        this.originalPrice = originalPrice;
        this.period = period;
        this.price = price;
        this.progress = progress;
    }
    /**
     * Looks up each required child in turn and stops at the first one that is absent.
     */
    public static ViewPriceButtonBinding bind(View rootView) {
        // missingId is moved forward just before each lookup, so at the throw it holds the ID of
        // the first lookup that returned null. For example, if original_price and period are found
        // but price is not, the message names price.
        int missingId = R.id.original_price;
        // Each cast throws ClassCastException if a view with that ID exists but has a different
        // type.
        TextView originalPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.original_price);
        if(originalPrice != null) {
            missingId = R.id.period;
            TextView period = (TextView) ViewBindings.findChildViewById(rootView, R.id.period);
            if(period != null) {
                missingId = R.id.price;
                TextView price = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);
                if(price != null) {
                    missingId = R.id.progress;
                    CircularProgressIndicator progress = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, R.id.progress);
                    if(progress != null) {
                        // Reached only when all four lookups returned a view.
                        return new ViewPriceButtonBinding(rootView, originalPrice, period, price, progress);
                    }
                }
            }
        }
        // Turns the ID into its resource name so the message is readable.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
