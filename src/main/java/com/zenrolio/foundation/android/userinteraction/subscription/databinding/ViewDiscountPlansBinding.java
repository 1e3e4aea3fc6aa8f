/*
 * Binds the discount plans layout to typed fields: three DiscountPlanButtons, two notice texts and
 * the GrowingButton. bind looks them up in a fixed order and returns a binding only when all six
 * are found. Otherwise it throws a NullPointerException naming the first missing ID. The fields
 * are final and set once, so holders of the binding reuse the same view references for the
 * layout's lifetime.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.component.DiscountPlanButton;
import com.zenrolio.foundation.android.userinteraction.subscription.component.GrowingButton;

/**
 * Holds the three discount plan buttons (month, second, lifetime), the two notices and the growing
 * purchase button, found by ID under one root view.
 */
public final class ViewDiscountPlansBinding implements ViewBinding {
    public final View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }

    public final DiscountPlanButton monthButton;
    public final DiscountPlanButton second;
    public final DiscountPlanButton lifetimeButton;
    public final TextView notice;
    public final TextView noticeForever;
    public final GrowingButton growingButton;
    /**
     * Stores the views as given without checks; the non-null guarantee comes from bind.
     */
    public ViewDiscountPlansBinding(View rootView, DiscountPlanButton monthButton, DiscountPlanButton second, DiscountPlanButton lifetimeButton, TextView notice, TextView noticeForever, GrowingButton growingButton) {
        super();
        this.rootView = rootView;
        this.monthButton = monthButton;
        this.second = second;
        this.lifetimeButton = lifetimeButton;
        this.notice = notice;
        this.noticeForever = noticeForever;
        this.growingButton = growingButton;
    }
    /**
     * Looks up each required child in turn and stops at the first one that is absent.
     */
    public static ViewDiscountPlansBinding bind(View rootView) {
        // missingId is advanced before each lookup, so the error names the first absent view. For
        // example, if month_button and second are found but lifetime_button is absent, the throw
        // names lifetime_button, and notice, notice_forever and growing_button are never searched,
        // even if they are missing too.
        int missingId = R.id.month_button;
        // The casts to DiscountPlanButton, and later to GrowingButton, throw ClassCastException if
        // the layout puts a different view type under that ID.
        DiscountPlanButton monthButton = (DiscountPlanButton) ViewBindings.findChildViewById(rootView, R.id.month_button);
        if(monthButton != null) {
            missingId = R.id.second;
            DiscountPlanButton second = (DiscountPlanButton) ViewBindings.findChildViewById(rootView, R.id.second);
            if(second != null) {
                missingId = R.id.lifetime_button;
                DiscountPlanButton lifetimeButton = (DiscountPlanButton) ViewBindings.findChildViewById(rootView, R.id.lifetime_button);
                if(lifetimeButton != null) {
                    missingId = R.id.notice;
                    TextView notice = (TextView) ViewBindings.findChildViewById(rootView, R.id.notice);
                    if(notice != null) {
                        missingId = R.id.notice_forever;
                        TextView noticeForever = (TextView) ViewBindings.findChildViewById(rootView, R.id.notice_forever);
                        if(noticeForever != null) {
                            missingId = R.id.growing_button;
                            GrowingButton growingButton = (GrowingButton) ViewBindings.findChildViewById(rootView, R.id.growing_button);
                            if(growingButton != null) {
                                // Reached only when all six lookups returned a view.
                                return new ViewDiscountPlansBinding(rootView, monthButton, second, lifetimeButton, notice, noticeForever, growingButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup. The ID comes from the app's R class, so getResourceName
        // can turn it into a readable name for the message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
