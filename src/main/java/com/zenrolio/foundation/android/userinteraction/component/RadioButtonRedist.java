/*
 * A Material radio button that replaces its button tint on creation with a two-entry color list
 * built from the theme accent color and a secondary text color. All constructors lead into the
 * three-argument form, which defaults the style attribute to the theme's radio button style
 * instead of zero.
 */
package com.zenrolio.foundation.android.userinteraction.component;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

import androidx.core.widget.CompoundButtonCompat;

import androidx.core.content.ContextCompat;

import com.google.android.material.color.MaterialColors;

public final class RadioButtonRedist extends MaterialRadioButton {
    public RadioButtonRedist(Context context) {
        this(context, null, 0, 6, null);
    }

    public RadioButtonRedist(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Fills in defaults for the arguments flagged in mask.
    public RadioButtonRedist(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Both shorter constructors set bit 4, so defStyleAttr becomes R.attr.radioButtonStyle;
        // mask 6 also nulls the attributes.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? R.attr.radioButtonStyle : defStyleAttr);
    }

    public RadioButtonRedist(Context context, AttributeSet attributeSet, int defStyleAttr) {
        // Runs first so that the tint set below replaces any button tint applied from XML
        // attributes or the style.
        super(context, attributeSet, defStyleAttr);
        // Accent color when checked, secondary text color otherwise.
        CompoundButtonCompat.setButtonTintList(this, new ColorStateList(new int[][]{new int[]{16842912}, new int[]{16842910}}, new int[]{MaterialColors.getColor(this, R.attr.colorAccent), ContextCompat.getColor(context, R.color.redist_text_secondary)}));
    }
}
