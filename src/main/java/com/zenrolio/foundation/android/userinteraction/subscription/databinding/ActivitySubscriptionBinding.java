package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

public final class ActivitySubscriptionBinding implements a_2 {

    @NonNull
    public static ActivitySubscriptionBinding bind(@NonNull View view) {
        // Casting null would succeed without error, so a null root is rejected here with the
        // message "rootView".
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        FragmentContainerView rootLayout = (FragmentContainerView) view;
        return new ActivitySubscriptionBinding();
    }

}
