/*
 * Compound button view: a FrameLayout holding a MaterialButton, plus a CircularProgressIndicator
 * that is centred in the frame on the first applyState call. The constructor reads styled
 * attributes for colours, text, font, icon, corner radius, minimum height, padding and an optional
 * gradient background, then fixes a flat single-line look. A state delegate keyed by the one
 * property reference holds the ButtonState. applyState maps a state to icon, text, clickability,
 * end padding and indicator visibility. setText and setEnabled consult the same state.
 */
package com.zenrolio.foundation.android.components;

import listeners.ClickListenerAdapter;

import dimensions.DimensionUtils;

import redist.ButtonState;
import app.theme2.DrawableProvider;
import app.theme2.GradientOrientations;
import app.theme2.RedistButtonBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.math.MathKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.FrameLayout;

import com.audio.editor.music.edit.sound.ringtone.free.R;
import com.zenrolio.foundation.android.StyleableIds;
import androidx.core.content.res.ResourcesCompat;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RedistButton extends FrameLayout {
    /**
     * Holds the one reference to the state property, which is passed to the delegate on every get
     * and set.
     */
    public static final KProperty[] properties;
    public final MaterialButton button;
    public final int cornerRadius;
    public final int defaultMinHeight;
    public final Lazy defaultIcon;
    public final CircularProgressIndicator progressIndicator;
    public final RedistButtonBinding stateDelegate;
    public final int iconPadding;
    public Drawable icon;
    public CharSequence text;
    /**
     * Starts at the default and is replaced by the attribute value; applyState sizes the indicator
     * from it.
     */
    public int minHeight;

    static {
        properties = new KProperty[]{new MutablePropertyReference1Impl(RedistButton.class, "state", "getState()Lcom/zenrolio/foundation/android/components/RedistButton$State;", 0)};
    }

    public RedistButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public RedistButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // In edit mode the context is wrapped in a MaterialComponents theme so the Material
        // widgets can be built in the layout preview.
        this.button = new MaterialButton(isInEditMode() ? new ContextThemeWrapper(context, R.style.Theme_MaterialComponents) : context);
        this.progressIndicator = new CircularProgressIndicator(isInEditMode() ? new ContextThemeWrapper(context, R.style.Theme_MaterialComponents) : context);
        this.iconPadding = DimensionUtils.toPixels(12, 1);
        this.defaultIcon = LazyKt.lazy(new DrawableProvider(context, R.drawable.ic_check_redist));
        this.cornerRadius = DimensionUtils.toPixels(8, 1);
        this.defaultMinHeight = DimensionUtils.toPixels(48, 1);
        this.stateDelegate = new RedistButtonBinding(ButtonState.TEXT, this);
        this.text = "";
        this.icon = (Drawable) this.defaultIcon.getValue();
        this.minHeight = this.defaultMinHeight;
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this converts 8 dp using the system display
        // metrics, for example to 16 px at density 2.0. The result is used when the padding
        // attribute is absent.
        int defaultVerticalPadding = MathKt.roundToInt(TypedValue.applyDimension(1, 8, Resources.getSystem().getDisplayMetrics()));
        addView(this.button);
        // Attribute indices below are positions in StyleableIds.styleableAttrIds; every read must
        // happen before the recycle call further down.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, StyleableIds.styleableAttrIds, 0, 0);
        // A missing attribute falls back to attribute 8.
        int color = typedArray.getColor(11, -1);
        // hasValue, not the colour returned, decides whether the attribute was set, so an explicit
        // -1 still counts as a background colour.
        Integer backgroundColor = !typedArray.hasValue(11) ? null : Integer.valueOf(color);
        ColorStateList backgroundTint = ColorStateList.valueOf(backgroundColor != null ? backgroundColor.intValue() : typedArray.getColor(8, -12303292));
        this.button.setBackgroundTintList(backgroundTint);
        ColorStateList textColor = ColorStateList.valueOf(typedArray.getColor(3, -1));
        this.button.setTextColor(textColor);
        int color2 = typedArray.getColor(16, -1);
        // Here -1 is treated as unset, so an icon tint attribute equal to -1 falls back to the
        // text colours just like a missing one.
        Integer num = color2 != -1 ? Integer.valueOf(color2) : null;
        ColorStateList iconTint;
        if (num != null) {
            ColorStateList iconTintFromColor = ColorStateList.valueOf(num.intValue());
            iconTint = iconTintFromColor;
        } else {
            iconTint = this.button.getTextColors();
        }
        this.button.setIconTint(iconTint);
        // getColorStateList returns null when the attribute is missing; the gradient branch below
        // checks for that.
        this.button.setRippleColor(typedArray.getColorStateList(18));
        String string = typedArray.getString(5);
        // The delegate was built with TEXT, so at this point setText pushes the text straight to
        // the button.
        setText(string == null ? "" : string);
        this.button.setAllCaps(typedArray.getBoolean(6, false));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimensionPixelSize returning
        // pixels.
        this.button.setTextSize(0, typedArray.getDimensionPixelSize(1, -1));
        // Font resolution tries, in order, a font read directly on API 26 and later, then a font
        // resource ID, then a family name string. It ends with the default typeface when the name
        // is empty, and a font resource that fails to load throws.
        Typeface typeface = Build.VERSION.SDK_INT >= 26 ? typedArray.getFont(7) : null;
        if (typeface == null) {
            int resourceId = typedArray.getResourceId(7, -1);
            if (resourceId != -1) {
                typeface = ResourcesCompat.getFont(context, resourceId);
                if (typeface == null) {
                    throw new IllegalStateException("Required value was null.");
                }
            } else {
                String string2 = typedArray.getString(7);
                if (string2 == null) {
                    string2 = "";
                }
                typeface = string2.length() == 0 ? Typeface.DEFAULT : Typeface.create(string2, 0);
            }
        }
        this.button.setTypeface(typeface, typedArray.getInt(2, 0));
        // Resolve the state from its attribute value, falling back to TEXT
        int stateValue = typedArray.getInt(19, 0);
        Iterator stateIterator = ButtonState.entries.iterator();
        ButtonState foundState = null;
        while (stateIterator.hasNext()) {
            ButtonState candidate = (ButtonState) stateIterator.next();
            if (candidate.value == stateValue) {
                foundState = candidate;
                break;
            }
        }
        this.stateDelegate.setValue(this, properties[0], foundState == null ? ButtonState.TEXT : foundState);
        Drawable drawable = typedArray.getDrawable(14);
        this.icon = drawable == null ? (Drawable) this.defaultIcon.getValue() : drawable;
        // At construction the icon is applied only for TEXT_WITH_ICON; other states leave the
        // button without one.
        if (((ButtonState) this.stateDelegate.getValue(this, properties[0])) == ButtonState.TEXT_WITH_ICON) {
            this.button.setIcon(this.icon);
        }
        this.button.setIconSize(typedArray.getDimensionPixelSize(15, 0));
        // Goes through the overridden setEnabled, which also starts the alpha spring and
        // recomputes clickability.
        setEnabled(typedArray.getBoolean(0, true));
        CircularProgressIndicator circularProgressIndicator = this.progressIndicator;
        int[] indicatorColors = new int[1];
        ColorStateList textColors = this.button.getTextColors();
        indicatorColors[0] = typedArray.getColor(17, textColors.getDefaultColor());
        circularProgressIndicator.setIndicatorColor(indicatorColors);
        int dimensionPixelSize = typedArray.getDimensionPixelSize(13, this.cornerRadius);
        this.minHeight = typedArray.getDimensionPixelSize(4, this.defaultMinHeight);
        int verticalPadding = typedArray.getDimensionPixelSize(12, defaultVerticalPadding);
        int gradientColorsId = typedArray.getResourceId(9, -1);
        // A gradient needs an integer-array resource of at least two colours, otherwise
        // IllegalArgumentException is thrown. Attribute 10 indexes
        // GradientOrientations.orientations and defaults to the ordinal of TL_BR.
        if (gradientColorsId != -1) {
            int[] intArray = typedArray.getResources().getIntArray(gradientColorsId);
            int integer = typedArray.getInteger(10, GradientDrawable.Orientation.TL_BR.ordinal());
            GradientDrawable.Orientation orientation = (GradientDrawable.Orientation) GradientOrientations.orientations.get(integer);
            int[] colors = Arrays.copyOf(intArray, intArray.length);
            if (!(colors.length > 1)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            float f = (float) dimensionPixelSize;
            GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
            gradientDrawable.setCornerRadius(f);
            // Eight equal radii, an x and y pair for each corner, give the ripple mask the same
            // rounded outline as the gradient.
            ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[]{f, f, f, f, f, f, f, f}, null, null));
            shapeDrawable.setTint(-1);
            MaterialButton materialButton = this.button;
            ColorStateList rippleColor = materialButton.getRippleColor();
            if (rippleColor == null) {
                Context context2 = getContext();
                // With no ripple attribute, the theme's colorControlHighlight is used.
                rippleColor = MaterialColors.getColorStateListOrNull(context2, R.attr.colorControlHighlight);
            }
            materialButton.setBackground(new RippleDrawable(rippleColor, gradientDrawable, shapeDrawable));
            // Clearing the tint keeps the background colour set earlier from tinting over the
            // gradient.
            materialButton.setBackgroundTintList(null);
        }
        typedArray.recycle();
        // Removes elevation, the press animator and the top and bottom insets so the button fills
        // the frame flatly.
        this.button.setElevation(0.0f);
        this.button.setStateListAnimator(null);
        this.button.setInsetBottom(0);
        this.button.setInsetTop(0);
        this.button.setLetterSpacing(0.0f);
        this.button.setIconGravity(2);
        this.button.setCornerRadius(dimensionPixelSize);
        this.button.setLines(1);
        this.button.setEllipsize(TextUtils.TruncateAt.END);
        // Horizontal padding is iconPadding on both sides; applyState later widens only the end
        // side.
        this.button.setPadding(this.iconPadding, verticalPadding, this.iconPadding, verticalPadding);
        this.button.setMinHeight(this.minHeight);
    }

    public RedistButton(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of the mask replaces the attribute set with null and bit 4 replaces the style with
        // 0. The two-argument constructor passes 4 and the one-argument constructor passes 6.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * Shows the indicator (View.VISIBLE is 0, View.GONE is 8) only in PROGRESS and the icon only
     * in TEXT_WITH_ICON; PROGRESS also hides the text and blocks clicks. End padding is
     * iconPadding plus 8 more with an icon. The first call adds the indicator, sized to minHeight
     * minus twice 14 dp: for example, minHeight 96 px at density 2.0 gives 96 - 56 = 40 px.
     */
    public static final void applyState(RedistButton redistButton, ButtonState buttonState) {
        CircularProgressIndicator circularProgressIndicator = redistButton.progressIndicator;
        circularProgressIndicator.setVisibility((buttonState != ButtonState.PROGRESS ? 1 : 0) != 0 ? 8 : 0);
        MaterialButton materialButton = redistButton.button;
        materialButton.setIcon(buttonState == ButtonState.TEXT_WITH_ICON ? redistButton.icon : null);
        materialButton.setText(buttonState == ButtonState.PROGRESS ? null : redistButton.text);
        materialButton.setClickable(buttonState != ButtonState.PROGRESS);
        int endPadding = (buttonState == ButtonState.TEXT_WITH_ICON ? DimensionUtils.toPixels(8, 1) : 0) + redistButton.iconPadding;
        materialButton.setPaddingRelative(materialButton.getPaddingStart(), materialButton.getPaddingTop(), endPadding, materialButton.getPaddingBottom());
        // The indicator is attached and styled only once, while it still has no parent.
        if (circularProgressIndicator.getParent() == null) {
            FrameLayout.LayoutParams layoutParams = redistButton.generateDefaultLayoutParams();
            layoutParams.gravity = 17;
            redistButton.addView(circularProgressIndicator, layoutParams);
            int indicatorInset = MathKt.roundToInt(TypedValue.applyDimension(1, 14, Resources.getSystem().getDisplayMetrics())) * 2;
            circularProgressIndicator.setIndicatorSize(redistButton.minHeight - indicatorInset);
            circularProgressIndicator.setIndeterminate(true);
            circularProgressIndicator.setTrackCornerRadius(50);
            circularProgressIndicator.setTrackThickness(MathKt.roundToInt(TypedValue.applyDimension(1, 2, Resources.getSystem().getDisplayMetrics())));
            // The first configured colour is re-applied as the single indicator colour; an empty
            // colour array throws.
            int[] indicatorColor = circularProgressIndicator.getIndicatorColor();
            if (indicatorColor.length == 0) {
                throw new NoSuchElementException("Array is empty.");
            }
            circularProgressIndicator.setIndicatorColor(indicatorColor[0]);
        }
    }

    /** Switches between text, text with icon and the progress indicator (see applyState). */
    public final void setState(ButtonState buttonState) {
        this.stateDelegate.setValue(this, properties[0], buttonState);
    }

    /**
     * Always stores the text, but during PROGRESS the button shows none; applyState shows the
     * stored value for any other state.
     */
    public final void setText(CharSequence charSequence) {
        this.text = charSequence;
        if (((ButtonState) this.stateDelegate.getValue(this, properties[0])) != ButtonState.PROGRESS) {
            this.button.setText(this.text);
        }
    }

    /**
     * Fades the whole view to alpha 1 or 0.5 with a new spring animation on each call, and lets
     * the inner button take clicks only when enabled and not in PROGRESS.
     */
    @Override
    public final void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        DynamicAnimation.ViewProperty viewProperty = DynamicAnimation.ALPHA;
        new SpringAnimation(this, viewProperty).animateToFinalPosition(enabled ? 1.0f : 0.5f);
        this.button.setClickable(enabled && ((ButtonState) this.stateDelegate.getValue(this, properties[0])) != ButtonState.PROGRESS);
    }

    /**
     * The inner button takes the clicks, so the listener is wrapped and set there. Because setting
     * a click listener makes a View clickable, clickability is recomputed right after from the
     * enabled flag and the state.
     */
    @Override
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        this.button.setOnClickListener(new ClickListenerAdapter(4, onClickListener, this));
        this.button.setClickable(isEnabled() && ((ButtonState) this.stateDelegate.getValue(this, properties[0])) != ButtonState.PROGRESS);
    }

    public RedistButton(Context context) {
        this(context, null, 0, 6, null);
    }
}
