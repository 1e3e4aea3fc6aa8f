/*
 * Wraps an activity's root view in a ViewBinding. bind accepts any non-null view whose runtime
 * type is FragmentContainerView and returns it unchanged through getRoot.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

public final class ActivitySubscriptionBinding implements ViewBinding {
    public final View rootView;

    public ActivitySubscriptionBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static ActivitySubscriptionBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException unless the root is a FragmentContainerView, even
        // though the result is not kept.
        FragmentContainerView rootLayout = (FragmentContainerView) view;
        return new ActivitySubscriptionBinding(view);
    }

}
