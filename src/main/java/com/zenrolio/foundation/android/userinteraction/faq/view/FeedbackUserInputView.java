/*
 * Edit text that draws its own background. The shape takes its corner radius and fill color from
 * its FeedbackUserInputView attributes, and its stroke width and color come from theme attributes.
 */
package com.zenrolio.foundation.android.userinteraction.faq.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class FeedbackUserInputView extends AppCompatEditText {

    public FeedbackUserInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attrs null, as from the one-argument constructor, no values are found and the
        // defaults apply: a radius of 0 and a null fill.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FeedbackUserInputView, 0, 0);
        // index 1: corner radius, index 0: fill color
        float cornerSize = array.getDimension(1, 0.0F);
        ColorStateList fillColor = array.getColorStateList(0);
        MaterialShapeDrawable drawable = new MaterialShapeDrawable(new ShapeAppearanceModel()
                .withCornerSize(new AbsoluteCornerSize(cornerSize)));
        drawable.setFillColor(fillColor);
        // The width falls back to 0 when the theme lacks faqComponentStrokeWidth, and the color is
        // null when faqComponentStrokeColor is not set.
        drawable.setStrokeWidth(MaterialAttributes.resolveDimension(context, R.attr.faqComponentStrokeWidth, 0));
        drawable.setStrokeColor(MaterialColors.getColorStateListOrNull(context, R.attr.faqComponentStrokeColor));
        setBackground(drawable);
        // Recycled only after both values are read, since a recycled TypedArray must not be used
        // again.
        array.recycle();
    }

    public FeedbackUserInputView(Context context, AttributeSet attrs, int defStyleAttr, int mask,
            DefaultConstructorMarker $constructor_marker) {
        // Bit 4 picks R.attr.editTextStyle as the default style, so edit-text styling from the
        // theme applies.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? R.attr.editTextStyle : defStyleAttr);
    }

    public FeedbackUserInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public FeedbackUserInputView(Context context) {
        this(context, null, 0, 6, null);
    }
}
