/*
 * A horizontal subscription plan button built on PlanButtonLayout. The constructor inflates
 * view_plan_button_horizontal into itself, calls the base initialize(), and then gives the period
 * and installment price texts the subscription font family from the theme. Child views are reached
 * through a ViewBindingProperty, and the content view comes from a lazy provider. On every layout
 * pass the button hands its promo label a resize threshold of 30% of its own width.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ViewPlanButtonHorizontalBinding;

import dimensions.DimensionUtils;

import app.dimension.SizeLevel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import app.subscription.plans.HorizontalBindingInflater;
import app.subscription.plans.HorizontalPlanButtonProvider;
import app.subscription.plans.PlanButtonLayout;

import theme.ActivityFinder;

import androidx.core.graphics.TypefaceCompat;

import app.viewbinding3.ViewBindingProperty;

public final class PlanButtonHorizontal extends PlanButtonLayout {
    /**
     * Property metadata passed to bindingDelegate.getValue as the key for the binding property;
     * index 0 is the only entry.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(PlanButtonHorizontal.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/subscription/databinding/ViewPlanButtonHorizontalBinding;", 0)};

    public Object titleView;

    public Object subtitleView;

    public Object installmentPriceView;

    /**
     * Produces the view binding through HorizontalBindingInflater; both binding getters read it
     * via this delegate.
     */
    public final ViewBindingProperty bindingDelegate;

    /**
     * A kotlin Lazy typed Object; provider index 2 yields the view that getContentView returns.
     */
    public final Object viewDelegate;

    public PlanButtonHorizontal(Context context) {
        this(context, null, 0, 6, null);
    }

    @Override
    public final View getContentView() {
        // The first call runs the provider and later calls return the cached view; NONE mode takes
        // no lock, so call it from a single thread.
        return (View) ((Lazy) this.viewDelegate).getValue();
    }

    public final ViewPlanButtonHorizontalBinding getBinding() {
        // Both getters return the same binding from the delegate.
        return getBinding$subscription_baseRelease();
    }

    public final ViewPlanButtonHorizontalBinding getBinding$subscription_baseRelease() {
        return (ViewPlanButtonHorizontalBinding) this.bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        PromoLabelHorizontal promoLabelHorizontal = getBinding$subscription_baseRelease().promoLabel;
        // The promo label resizes its text once it gets wider than 30% of the button
        int width = (int) (getWidth() * 0.3d);
        KProperty[] kPropertyArr = PromoLabelHorizontal.delegatedProperties;
        // Written on every layout, not only when changed is true, so the label always holds the
        // current width.
        promoLabelHorizontal.thresholdWidthDelegate.setValue(promoLabelHorizontal, kPropertyArr[0], width);
    }

    public PlanButtonHorizontal(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PlanButtonHorizontal(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PlanButtonHorizontal(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.bindingDelegate = new ViewBindingProperty(new HorizontalBindingInflater(this));
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        LazyKt.lazy(mode, new HorizontalPlanButtonProvider(this, 0));
        LazyKt.lazy(mode, new HorizontalPlanButtonProvider(this, 1));
        this.viewDelegate = LazyKt.lazy(mode, new HorizontalPlanButtonProvider(this, 2));
        LazyKt.lazy(mode, new HorizontalPlanButtonProvider(this, 3));
        DimensionUtils.toPixels(52.0f, 1);
        DimensionUtils.toPixels(68.0f, 1);
        LayoutInflater from = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout's children are added to this view; this comes before
        // initialize() and before the binding is first read, so the children exist by then.
        View inflate = from.inflate(R.layout.view_plan_button_horizontal, this, true);
        if (inflate == null) {
            // Guards the inflate result; a null here aborts construction with
            // IllegalStateException.
            throw new IllegalStateException("Required value was null.");
        }
        // Called only once the layout is inflated.
        super.initialize();
        Context context2 = getContext();
        // Font family resolved from the theme attribute subscriptionFontFamily and shared by both
        // texts below.
        Typeface resolveTypeface = ActivityFinder.resolveTypeface(context2, R.attr.subscriptionFontFamily);
        TextView textView = getBinding$subscription_baseRelease().period;
        Context context3 = getContext();
        // TypefaceCompat.create takes a weight: the period uses SizeLevel.SMALL.value, non-italic,
        // and the installment price below uses SizeLevel.LARGE.value.
        textView.setTypeface(TypefaceCompat.create(context3, resolveTypeface, SizeLevel.SMALL.value, false));
        TextView textView2 = getBinding$subscription_baseRelease().installmentPrice;
        Context context4 = getContext();
        textView2.setTypeface(TypefaceCompat.create(context4, resolveTypeface, SizeLevel.LARGE.value, false));
    }
}
