/*
 * A promo label for the horizontal plan button, built on PlanLabelBase. On construction it checks
 * three promo color entries from the ThemeAttributes styleable, each of which must be a single
 * color or an integer array, then applies the base text style and a 4 dp gap beside compound
 * drawables. Its text-resize threshold lives in a PromoLabelTextSizeObserver delegate that
 * PlanButtonHorizontal writes on each layout.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import dimensions.DimensionUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.math.MathKt;
import kotlin.reflect.KProperty;

import app.subscription.plans.PlanLabelBase;
import app.subscription.plans.PromoLabelTextSizeObserver;

import app.subscription2.ThemeAttributes;

public final class PromoLabelHorizontal extends PlanLabelBase {
    /**
     * Property metadata used as the key when the threshold delegate is read or written; index 0 is
     * the only entry.
     */
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(PromoLabelHorizontal.class, "textResizeThresholdWidth", "getTextResizeThresholdWidth()I", 0)};

    /**
     * Both text sizes go through the same unit-2 conversion, 14 for the default and 12 below for
     * the reduced size.
     */
    public final int defaultTextSize = DimensionUtils.toPixels(14.0f, 2);

    public final int reducedTextSize = DimensionUtils.toPixels(12.0f, 2);

    /**
     * Returned by getHorizontalPadding for the base class to use.
     */
    public final int horizontalPadding;

    /**
     * Starts with value 0 until PlanButtonHorizontal.onLayout sets it.
     */
    public final PromoLabelTextSizeObserver thresholdWidthDelegate;

    /** The width the text may take, the same delegate as thresholdWidthDelegate. */
    public final PromoLabelTextSizeObserver availableWidth;

    public PromoLabelHorizontal(Context context) {
        this(context, null, 0, 6, null);
    }

    public final int[] getPromoColors(TypedArray typedArray, int index) {
        // A default of -1 marks the attribute as absent, which is an error here.
        int resourceId = typedArray.getResourceId(index, -1);
        if (resourceId == -1) {
            throw new IllegalStateException("Specify \"app:promoColors\"");
        }
        int type = typedArray.getType(index);
        // Type 1 is TypedValue.TYPE_REFERENCE, which a reference to an array keeps, so that case
        // is read as an int array.
        if (type != 1) {
            // A single color reference is used for both ends
            if (type >= 28 && type <= 31) {
                Context context = getContext();
                int color = ContextCompat.getColor(context, resourceId);
                return new int[]{color, color};
            }
            // Any other type, such as a dimension or string, is rejected.
            throw new IllegalStateException("Unable to resolve promo color");
        }
        // Returned as stored, with whatever length the array resource has.
        int[] intArray = typedArray.getResources().getIntArray(resourceId);
        return intArray;
    }

    @Override
    public final int getHorizontalPadding() {
        return this.horizontalPadding;
    }

    public PromoLabelHorizontal(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public PromoLabelHorizontal(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public PromoLabelHorizontal(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.horizontalPadding = DimensionUtils.toPixels(10.0f, 1);
        new Rect(0, 0, DimensionUtils.toPixels(10.0f, 1), DimensionUtils.toPixels(15.0f, 1));
        this.thresholdWidthDelegate = new PromoLabelTextSizeObserver(0, this);
        this.availableWidth = this.thresholdWidthDelegate;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ThemeAttributes.themeAttributes, 0, 0);
        // Indices 2, 1 and 0 are each checked, so construction throws if any is missing or of the
        // wrong type.
        getPromoColors(obtainStyledAttributes, 2);
        getPromoColors(obtainStyledAttributes, 1);
        getPromoColors(obtainStyledAttributes, 0);
        // Recycled after the last read; the array must not be used afterward.
        obtainStyledAttributes.recycle();
        super.applyTextStyle();
        // 4 dp through the system display metrics, rounded: at density 2.75 that is 11 px.
        setCompoundDrawablePadding(MathKt.roundToInt(TypedValue.applyDimension(1, 4.0f, Resources.getSystem().getDisplayMetrics())));
    }
}
