/*
 * A vertical subscription plan button built on PlanButtonLayout. The constructor inflates
 * view_plan_button_vertical into itself, calls the base initialize(), then gives the period, price
 * and original price texts the subscription font family at three weights and strikes through the
 * original price. Child views come from a ViewBindingProperty and the content view from a lazy
 * provider.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonVerticalBinding;

import app.dimension.SizeLevel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import app.subscription.plans.PlanButtonLayout;
import app.subscription.plans.VerticalBindingInflater;
import app.subscription.plans.VerticalPlanButtonProvider;

import theme.ActivityFinder;

import androidx.core.graphics.TypefaceCompat;

import app.viewbinding3.ViewBindingProperty;

public final class PlanButtonVertical extends PlanButtonLayout {
    /**
     * Property metadata passed to bindingDelegate.getValue as the key for the binding property;
     * index 0 is the only entry.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(PlanButtonVertical.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewPlanButtonVerticalBinding;", 0)};

    public Object titleView;

    public Object subtitleView;

    /**
     * Produces the view binding through VerticalBindingInflater; both binding getters read it via
     * this delegate.
     */
    public final ViewBindingProperty bindingDelegate;

    /**
     * A kotlin Lazy typed Object; provider index 2 yields the view that getContentView returns.
     */
    public final Object viewDelegate;

    public PlanButtonVertical(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public final View getContentView() {
        // The first call runs the provider and later calls return the cached view; NONE mode takes
        // no lock, so call it from a single thread.
        return (View) ((Lazy) this.viewDelegate).getValue();
    }

    public final ViewPlanButtonVerticalBinding getBinding() {
        // Both getters return the same binding from the delegate.
        return getBinding$subscription_baseRelease();
    }

    public final ViewPlanButtonVerticalBinding getBinding$subscription_baseRelease() {
        return (ViewPlanButtonVerticalBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    public PlanButtonVertical(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PlanButtonVertical(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PlanButtonVertical(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.bindingDelegate = new ViewBindingProperty(new VerticalBindingInflater(this));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        LazyKt.lazy(mode, new VerticalPlanButtonProvider(this, 0));
        LazyKt.lazy(mode, new VerticalPlanButtonProvider(this, 1));
        this.viewDelegate = LazyKt.lazy(mode, new VerticalPlanButtonProvider(this, 2));
        LayoutInflater from = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout's children become children of this view; this
        // precedes initialize() and every binding read below.
        View inflate = from.inflate(R.layout.view_plan_button_vertical, this, true);
        if (inflate == null) {
            // Guards the inflate result; a null here aborts construction with
            // IllegalStateException.
            throw new IllegalStateException("Required value was null.");
        }
        // Called only once the layout is inflated.
        super.initialize();
        Context context2 = getContext();
        // Font family resolved from the theme attribute subscriptionFontFamily and shared by all
        // three texts below.
        Typeface resolveTypeface = ActivityFinder.resolveTypeface(context2, R.attr.subscriptionFontFamily);
        TextView textView = getBinding$subscription_baseRelease().period;
        Context context3 = getContext();
        // TypefaceCompat.create takes a weight: period uses SizeLevel.MEDIUM.value, price
        // SizeLevel.LARGE.value and original price SizeLevel.SMALL.value, all non-italic.
        textView.setTypeface(TypefaceCompat.create(context3, resolveTypeface, SizeLevel.MEDIUM.value, false));
        TextView textView2 = getBinding$subscription_baseRelease().price;
        Context context4 = getContext();
        textView2.setTypeface(TypefaceCompat.create(context4, resolveTypeface, SizeLevel.LARGE.value, false));
        TextView textView3 = getBinding$subscription_baseRelease().originalPrice;
        Context context5 = getContext();
        textView3.setTypeface(TypefaceCompat.create(context5, resolveTypeface, SizeLevel.SMALL.value, false));
        // Strike through the original price
        getBinding$subscription_baseRelease().originalPrice.setPaintFlags(getBinding$subscription_baseRelease().originalPrice.getPaintFlags() | 16);
    }
}
