/*
 * Wraps an inflated layout holding a TextInputEditText and styles that field with a rounded
 * MaterialShapeDrawable. The constructor first resolves defaults from dimensions, theme attributes
 * and a colour resource, then lets styled attributes 75 to 81 of attrGroup7 override them. From
 * the results it builds the stroke colours, the error colours and the box background. The edit
 * text is reached through a view-binding property, and its content survives recreation by being
 * copied into SavedState in onSaveInstanceState and written back in onRestoreInstanceState.
 */
package com.zenrolio.recorder.commons.ui.widgets.input;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.TextInputBindingFactory;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.recorder.commons.ui.widgets.databinding.ViewTextInputLayoutBinding;
import com.google.android.material.shape.MaterialShapeDrawable;


import java.util.Objects;

import resources.StyleableAttributes;

import app.choose.DimensionUtils;

import app.viewbinding3.ViewBindingProperty;

import compat.EditTextCompatKt;

public final class TextInputLayout extends LinearLayout {
    public static final KProperty[] $$delegatedProperties;
    /**
     * Read through getEditText; it is created in the constructor before the layout is inflated,
     * and the constructor reads it only after inflation.
     */
    public final ViewBindingProperty binding;
    public final MaterialShapeDrawable boxBackground;
    /**
     * A single colour for all states, from attribute 78 or the theme's textColorError.
     */
    public final ColorStateList errorColors;
    public final ColorStateList strokeColors;

    /**
     * Carries the edit text's content alongside the LinearLayout's own saved state.
     */
    public static final class SavedState extends View.BaseSavedState {
        public String text;
        public static final Parcelable.Creator<SavedState> CREATOR;

        static {
            new SavedStateDefaults(null);
            CREATOR = new TextInputLayoutSavedStateCreator();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            super.writeToParcel(parcel, flags);
            // The text goes after the superclass state, matching the parcel constructor, which
            // calls super(parcel) before readString.
            parcel.writeString(this.text);
        }

        public SavedState(Parcel parcel, DefaultConstructorMarker defaultConstructorMarker) {
            super(parcel);
            String readString = parcel.readString();
            // A null string in the parcel becomes empty, so text read from a parcel is not null.
            this.text = readString == null ? "" : readString;
        }

        public SavedState(Parcelable parcelable) {
            super(parcelable);
            // Starts empty; onSaveInstanceState fills it right after construction.
            this.text = "";
        }
    }

    static {
        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(TextInputLayout.class, "binding", "getBinding()Lcom/zenrolio/recorder/commons/ui/widgets/databinding/ViewTextInputLayoutBinding;", 0);
        Reflection.property1(propertyReference1Impl);
        $$delegatedProperties = new KProperty[]{propertyReference1Impl};
    }

    public TextInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final TextInputEditText getEditText() {
        return ((ViewTextInputLayoutBinding) this.binding.getValue(this, $$delegatedProperties[0])).inputText;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(parcelable, "state");
        // Any state not produced by onSaveInstanceState here fails this cast with
        // ClassCastException.
        SavedState savedState = (SavedState) parcelable;
        // Only the wrapped superclass state goes to LinearLayout; the text is applied to the field
        // separately.
        super.onRestoreInstanceState(savedState.getSuperState());
        getEditText().setText(savedState.text);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(onSaveInstanceState);
        // The Editable is copied into a plain String for parceling.
        savedState.text = String.valueOf(getEditText().getText());
        return savedState;
    }

    public TextInputLayout(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public TextInputLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public TextInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TextInputBindingFactory textInputBindingFactory = new TextInputBindingFactory(this);
        this.binding = new ViewBindingProperty(textInputBindingFactory);
        // Default corner size, used when attribute 76 is absent.
        int pixels = DimensionUtils.dimensionToPixelsInt(6f, 1);
        // Default fill colour, used when attribute 75 is absent.
        int resolveThemeAttr = com.google.android.material.color.MaterialColors.getColor(this, R.attr.backgroundFloor3);
        // Default stroke width for attribute 80.
        int pixels2 = DimensionUtils.dimensionToPixelsInt(1f, 1);
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // Default unfocused stroke colour for attribute 77; the next three lines supply the
        // focused stroke (79), error (78) and hint (81) defaults.
        int color = androidx.core.content.ContextCompat.getColor(context2, R.color.default_edit_text_drop_down_stroke_color);
        int resolveThemeAttr2 = com.google.android.material.color.MaterialColors.getColor(this, R.attr.colorPrimary);
        int resolveThemeAttr3 = com.google.android.material.color.MaterialColors.getColor(this, R.attr.textColorError);
        int resolveThemeAttr4 = com.google.android.material.color.MaterialColors.getColor(this, R.attr.textColorSecondary);
        Context context3 = getContext();
        Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
        LayoutInflater from = LayoutInflater.from(context3);
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        // With attachToRoot true, inflate returns this layout; a null result throws
        // IllegalStateException before any attribute is read.
        if (from.inflate(R.layout.view_text_input_layout, this, true) != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttributes.attrGroup7, 0, 0);
            int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(76, pixels);
            int color2 = obtainStyledAttributes.getColor(75, resolveThemeAttr);
            int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(80, pixels2);
            int color3 = obtainStyledAttributes.getColor(77, color);
            int color4 = obtainStyledAttributes.getColor(79, resolveThemeAttr2);
            int color5 = obtainStyledAttributes.getColor(78, resolveThemeAttr3);
            int color6 = obtainStyledAttributes.getColor(81, resolveThemeAttr4);
            // The hint is applied only when the attribute holds a string; otherwise the field's
            // hint is left unchanged.
            String string = obtainStyledAttributes.getString(com.google.android.material.R.styleable.TextInputLayout_android_hint);
            if (string != null) {
                getEditText().setHint(string);
            }
            // Recycled only after every value, including the hint, has been read.
            obtainStyledAttributes.recycle();
            // Focused state uses the primary stroke colour, all other states the default one.
            this.strokeColors = new ColorStateList(new int[][]{new int[]{16842908}, new int[0]}, new int[]{color4, color3});
            ColorStateList valueOf = ColorStateList.valueOf(color5);
            Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(...)");
            this.errorColors = valueOf;
            MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable();
            // The box takes the corner size, fill, stroke width and state-dependent stroke colours
            // resolved above.
            materialShapeDrawable.setCornerSize((float) dimensionPixelSize);
            materialShapeDrawable.setFillColor(ColorStateList.valueOf(color2));
            materialShapeDrawable.setStrokeWidth((float) dimensionPixelSize2);
            materialShapeDrawable.setStrokeColor(this.strokeColors);
            this.boxBackground = materialShapeDrawable;
            TextInputEditText editText = getEditText();
            if (Build.VERSION.SDK_INT == 29) {
                EditTextCompatKt.fixEditTextOnApi29(editText);
            }
            // The edit text, not this layout, gets the box background, so the focus state that
            // drives the stroke colour is the field's own.
            editText.setBackground(this.boxBackground);
            editText.setHintTextColor(color6);
            return;
        }
        throw new IllegalStateException("Required value was null.".toString());
    }
}
