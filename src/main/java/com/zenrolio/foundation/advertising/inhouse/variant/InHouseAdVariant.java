package com.zenrolio.foundation.advertising.inhouse.variant;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import views.BannerView;

/**
 * One kind of in-house banner (remove ads, subscription, discount, cross-promotion). It builds its
 * view and reports clicks and showings. Without a context the activity serves as one.
 */
public abstract class InHouseAdVariant {
    protected final Activity activity;
    protected final Context context;
    protected final boolean isDarkTheme;

    public InHouseAdVariant(Activity activity, Context context, boolean isDarkTheme) {
        this.activity = activity;
        this.context = context != null ? context : activity;
        this.isDarkTheme = isDarkTheme;
    }

    public abstract BannerView createInHouseView(ViewGroup parent, View.OnClickListener clickListener);

    public abstract void onClick();

    public abstract void onShow();
}
