/*
 * A ScrollView whose fading edge appears only at the bottom: the top fade strength is fixed at
 * zero, and the bottom keeps the ScrollView's own strength. Every constructor ends in the
 * three-argument one, so attributes and style from XML or code reach the base class.
 */
package com.zenrolio.foundation.android.userinteraction.component;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public final class BottomFadingEdgeScrollView extends ScrollView {
    public BottomFadingEdgeScrollView(Context context) {
        this(context, null, 0, 6, null);
    }

    // Only the bottom edge fades.
    @Override
    public final float getTopFadingEdgeStrength() {
        return 0.0f;
    }

    @Override
    public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Forwards scroll changes to ScrollView unchanged.
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
    }

    public BottomFadingEdgeScrollView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Fills in defaults for the arguments flagged in mask.
    public BottomFadingEdgeScrollView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Mask 6 from the one-argument constructor clears both arguments, giving null attributes
        // and style 0; mask 4 keeps the attributes.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public BottomFadingEdgeScrollView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
