/*
 * A frame-based button made of an icon and a text label, both found lazily by id after
 * view_scaled_button is inflated into it. The constructor reads styled attributes to size, tint
 * and show the icon, set the label's size, colour and text, optionally widen the touch area, and
 * add a press-shrink animation. setLabelText can shrink the font so the label fits the measured
 * width, and applyScale scales whichever of icon and label is showing.
 */
package com.zenrolio.recorder.commons.ui.widgets.button;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import app.views.TouchDelegateExpander;
import app.views.ViewByIdProvider;
import app.views.ViewByIdProviderB;


import app.choose.DimensionUtils;

import resources.StyleableAttributes;

import androidx.core.widget.ImageViewCompat;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class ScaledButton extends FrameLayout {

    public static final int defaultFlag = 0;
    /**
     * Read by setLabelText; it is set from the attributes before the label is applied so the first
     * setLabelText call sees it.
     */
    public final boolean autoSize;
    /**
     * The drawable from the attributes, kept so subclasses and applyScale know whether an icon was
     * configured; null means no icon.
     */
    public final Drawable icon;
    public final Object iconView;
    public final Object textView;
    /**
     * Starting text size in pixels; setLabelText resets the paint to this before each fit, so
     * shrinking always starts from the configured size.
     */
    public float textSize;


    public ScaledButton(Context context) {
        this(context, (AttributeSet) null, 0, 6, (DefaultConstructorMarker) null);
    }

    public final ImageView getIconView() {
        return (ImageView) ((Lazy) this.iconView).getValue();
    }

    public final TextView getTextView() {
        return (TextView) ((Lazy) this.textView).getValue();
    }

    public ScaledButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    public ScaledButton(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ScaledButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Intrinsics.checkNotNullParameter(context, "context");
        iconView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewByIdProvider(this, R.id.toggle_button_icon));
        textView = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewByIdProviderB(this, R.id.toggle_button_text));
        // Provisional value; it is replaced from the attributes before the label is set.
        textSize = DimensionUtils.dimensionToPixels(12.0F, 1);
        Context viewContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
        int defaultTextSize = viewContext.getResources().getDimensionPixelSize(R.dimen.default_scaled_button_text_size);
        int textColor = com.google.android.material.color.MaterialColors.getColor(this, R.attr.textColorPrimary);
        Context inflaterContext = this.getContext();
        Intrinsics.checkNotNullExpressionValue(inflaterContext, "getContext(...)");
        LayoutInflater inflater = LayoutInflater.from(inflaterContext);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        if (inflater.inflate(R.layout.view_scaled_button, this, true) == null) {
            throw new IllegalStateException("Required value was null.");
        } else {
            // Attribute indices used below: 0 autoSize, 1 icon size, 2 icon tint, 3 label, 4 text
            // colour, 5 text size, 6 icon, 7 touch feedback, 8 touch extent.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttributes.attrGroup6, 0, 0);
            autoSize = typedArray.getBoolean(0, false);
            int iconSize = typedArray.getDimensionPixelSize(1, -1);
            Number iconSizeOrNull = iconSize;
            // -1 is the fallback meaning the size attribute was absent, so the layout's own icon
            // size is kept.
            if (iconSize == -1) {
                iconSizeOrNull = null;
            }

            if (iconSizeOrNull != null) {
                int iconSizeValue = iconSizeOrNull.intValue();
                android.view.ViewGroup.LayoutParams iconParams = this.getIconView().getLayoutParams();
                iconParams.width = iconSizeValue;
                iconParams.height = iconSizeValue;
                this.getIconView().setLayoutParams(iconParams);
            }


            icon = typedArray.getDrawable(6);
            ImageView iconImage = this.getIconView();
            boolean value = icon != null ? true : false;
            int visibility;
            if (value) {
                // 0 is View.VISIBLE and 8 View.GONE, so a button without an icon takes no room for
                // it.
                visibility = 0;
            } else {
                visibility = 8;
            }

            iconImage.setVisibility(visibility);
            getIconView().setImageDrawable(icon);
            // Icon Tint
            ColorStateList iconTint = typedArray.getColorStateList(2);
            ImageViewCompat.setImageTintList(getIconView(), iconTint);
            textSize = typedArray.getDimensionPixelSize(5, defaultTextSize);
            // Unit 0 is pixels, matching the pixel value read from the attributes.
            getTextView().setTextSize(0, textSize);
            // TEXT_COLOR
            int textColorValue = typedArray.getColor(4, textColor);
            getTextView().setTextColor(textColorValue);
            // TEXT_LABEL
            String label = typedArray.getString(3);
            if (label != null) {
                // textSize and autoSize are already set here; at this point the view is
                // unmeasured, so fitting is skipped and the label is only set and shown.
                setLabelText(label);
            }



            boolean isTouchFeedback = typedArray.getBoolean(7, true);
            int touchExtent = typedArray.getDimensionPixelSize(8, -1);
            if (touchExtent != -1) {
                ViewTreeObserver observer = this.getViewTreeObserver();
                // The same extent is passed for all four sides, and the expander is attached to
                // run on global layout, once sizes are known.
                TouchDelegateExpander expander = new TouchDelegateExpander(this, this, touchExtent, touchExtent, touchExtent, touchExtent);
                observer.addOnGlobalLayoutListener(expander);
            }

            // All attribute reads happen before this recycle; the values used later are already
            // copied into fields and locals.
            typedArray.recycle();
            if (isTouchFeedback) {
                // Pressing shrinks the button a little and releasing restores it; the touch is not consumed.
                this.setOnTouchListener((view, event) -> {
                    int action = event.getActionMasked();
                    if (action == android.view.MotionEvent.ACTION_DOWN) {
                        view.animate().scaleX(0.9f).scaleY(0.9f).setDuration(100L).start();
                    } else if (action == android.view.MotionEvent.ACTION_UP || action == android.view.MotionEvent.ACTION_CANCEL) {
                        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
                    }
                    // Returning false lets normal click handling still receive the event after the
                    // animation starts.
                    return false;
                });
            }

        }
    }

    /**
     * The icon is scaled only if one was configured, and the label only when its text is
     * non-blank, so hidden parts keep scale 1.
     */
    public final void applyScale(float scale) {
        if (this.icon != null) {
            ImageView iconImage = this.getIconView();
            iconImage.setScaleX(scale);
            iconImage.setScaleY(scale);
        }

        CharSequence label = this.getTextView().getText();
        if (label != null && !StringsKt.isBlank(label)) {
            TextView labelView = this.getTextView();
            labelView.setScaleX(scale);
            labelView.setScaleY(scale);
        }

    }

    /**
     * Fitting runs only with autoSize on, non-blank text and a non-zero measured width; otherwise
     * the current size stays.
     */
    public final void setLabelText(String text) {

        Intrinsics.checkNotNullParameter(text, "text");
        if (this.autoSize) {
            float currentSize;
            if (!StringsKt.isBlank(text) && this.getMeasuredWidth() != 0) {
                this.getTextView().getPaint().setTextSize(this.textSize);
                float maxWidth = (float) this.getMeasuredWidth();
                maxWidth *= 0.7F;
                float measuredTextWidth = this.getTextView().getPaint().measureText(text);
                currentSize = this.textSize;

                // Shrink the text until it fits into 70% of the button width
                for (float step = DimensionUtils.dimensionToPixels(1.0F,1); measuredTextWidth > maxWidth; measuredTextWidth = this.getTextView().getPaint().measureText(text)) {
                    currentSize -= step;
                    this.getTextView().getPaint().setTextSize(currentSize);
                }

                this.getTextView().getPaint().setTextSize(currentSize - 1.0F);
                // The fitted size goes to the TextView in pixels; a blank label is hidden with
                // GONE and a non-blank one shown.
                this.getTextView().setTextSize(0, currentSize);
            }
        }

        boolean blank = StringsKt.isBlank(text);
        TextView labelView = this.getTextView();
        int visibility;
        if (blank) {
            visibility = 8;
        } else {
            visibility = 0;
        }
        labelView.setVisibility(visibility);
        this.getTextView().setText(text);

    }

}
