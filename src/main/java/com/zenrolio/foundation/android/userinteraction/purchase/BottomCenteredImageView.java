package com.zenrolio.foundation.android.userinteraction.purchase;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.purchase.CenterImageLayoutListener;

/**
 * Image of the purchase screen: after the first layout its drawable is scaled to fit inside the
 * padding and anchored at the bottom center (CenterImageLayoutListener sets the matrix).
 */
public final class BottomCenteredImageView extends AppCompatImageView {
    public BottomCenteredImageView(Context context) {
        this(context, null);
    }

    public BottomCenteredImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomCenteredImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
        addOnLayoutChangeListener(new CenterImageLayoutListener(this));
    }
}
