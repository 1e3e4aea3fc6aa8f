/*
 * A promo label for the vertical plan button, built on PlanLabelBase, with a 3 dp elevation and a
 * 3 dp gap beside compound drawables. setAnimatedText either lets the text shrink uniformly
 * between minTextSize and maxTextSize to fit, or pins it at maxTextSize, and only then sets the
 * text.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.view.plans;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.math.MathKt;

import app.subscription.plans.PlanLabelBase;

import app.feedback2.DeferredValueProvider;

import androidx.core.widget.TextViewCompat;

public final class PromoLabelVertical extends PlanLabelBase {

    public Object resizeState;

    /** Text size bounds in pixels: 10 sp to 14 sp. */
    public final int minTextSize = dimensions.DimensionUtils.toPixels(10.0f, 2);

    public final int maxTextSize = dimensions.DimensionUtils.toPixels(14.0f, 2);

    public PromoLabelVertical(Context context) {
        this(context, null, 0, 6, null);
    }

    public PromoLabelVertical(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? android.R.attr.textViewStyle : defStyleAttr);
    }

    public PromoLabelVertical(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new DeferredValueProvider(this, 16));
        super.applyTextStyle();
        // Elevation takes a float, so 3 dp is used unrounded; the padding below needs an int and
        // is rounded.
        setElevation(TypedValue.applyDimension(1, 3.0f, Resources.getSystem().getDisplayMetrics()));
        setCompoundDrawablePadding(MathKt.roundToInt(TypedValue.applyDimension(1, 3.0f, Resources.getSystem().getDisplayMetrics())));
    }

    @Override // android.view.View
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public final void setAnimatedText(String text, boolean autoSize) {
        int maxSize = this.maxTextSize;
        if (autoSize) {
            // Step 1 and unit 0, TypedValue.COMPLEX_UNIT_PX, make the bounds pixel values tried
            // one pixel apart.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, this.minTextSize, maxSize, 1, 0);
        } else {
            // Auto-size is switched off first because TextView ignores setTextSize while auto-size
            // is on.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
            // Unit 0 is pixels, so maxTextSize is used as is.
            setTextSize(0, maxSize);
        }
        // Set after the size mode so the text is laid out under the new setting.
        setText(text);
    }

    public PromoLabelVertical(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }
}
