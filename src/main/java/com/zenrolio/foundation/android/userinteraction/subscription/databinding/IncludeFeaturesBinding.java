/*
 * Wraps a features list whose root must be a LinearLayout. No children are looked up, so bind
 * succeeds for any such view.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class IncludeFeaturesBinding implements ViewBinding {
    public final View rootView;

    public IncludeFeaturesBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static IncludeFeaturesBinding bind(@NonNull View view) {
        // Without this check a null view would pass the cast, because casting null succeeds, and
        // bind would return a binding with a null root.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout rootLayout = (LinearLayout) view;
        return new IncludeFeaturesBinding(view);
    }

}
