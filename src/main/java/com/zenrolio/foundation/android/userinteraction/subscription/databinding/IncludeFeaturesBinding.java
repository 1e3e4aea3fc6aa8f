package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import Q0.a_2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class IncludeFeaturesBinding implements a_2 {

    @NonNull
    public static IncludeFeaturesBinding bind(@NonNull View view) {
        // A null root is rejected explicitly, because casting null to LinearLayout would not
        // throw.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout rootLayout = (LinearLayout) view;
        return new IncludeFeaturesBinding();
    }

}
