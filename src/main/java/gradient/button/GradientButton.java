/*
 * Custom View that paints a pill-shaped gradient button and leaves its inner area to subclasses
 * through drawContent. Construction injects the theme info through Hilt outside edit mode, reads a
 * ButtonStyle from the XML attributes, and registers two lazies whose first use in onDraw builds
 * ButtonPaints and then a ButtonDrawState. Each onDraw resets a reused RectF to the measured size,
 * draws rounded rectangles whose layers depend on isPressed, and undoes every inset right after
 * its draw. dispatchSetPressed invalidates so a press change repaints.
 */
package gradient.button;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import di.ComponentEntryPoint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.math.MathKt;

import app.availability.AvailabilityChecker;

import drawing.ButtonDrawState;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.LazyKt;
import kotlin.Lazy;

public class GradientButton extends View implements GeneratedComponentManager {

    /**
     * Set before injecting so the theme info is fetched at most once per instance.
     */
    public boolean injected;

    public ViewComponentManager componentManager;

    public final Rect contentBounds;
    /**
     * Both lazies use kotlin's default synchronized mode; drawState's factory reads paints, so
     * paints is built no later than drawState.
     */
    public final Lazy drawState;
    public final Lazy paints;
    public final ButtonStyle style;
    /**
     * Reused by every onDraw instead of allocating; each inset is reversed by the same amount, so
     * after each block it again spans the whole view.
     */
    public final RectF bounds;
    /**
     * Set only outside edit mode; building the paints requires it.
     */
    public AvailabilityChecker themeInfo;

    public GradientButton(Context context) {
        // The mask 6 sets bits 2 and 4, so the bridge passes null attributes and a default style
        // of 0.
        this(context, null, 0, 6, null);
    }

    public final ButtonPaints getPaints() {
        return (ButtonPaints) paints.getValue();
    }

    /**
     * Empty hook called last in onDraw with the padded content rectangle, so an override draws on
     * top of every button layer.
     */
    public void drawContent(Canvas canvas, Rect contentDrawingArea) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(contentDrawingArea, "contentDrawingArea");
    }

    @Override
    public final Object generatedComponent() {
        // First called from inside the constructor, before style and the lazies exist, so the
        // manager has to be created on demand here.
        if (componentManager == null) {
            componentManager = new ViewComponentManager(this, false);
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void dispatchSetPressed(boolean z) {
        super.dispatchSetPressed(z);
        // Repaints after the pressed state changes, since onDraw chooses its layers from
        // isPressed().
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Uses the measured size in the view's own coordinates, so the rectangle always starts at
        // 0,0.
        bounds.set(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight());

        int l = MathKt.roundToInt(bounds.left);
        int contentLeft = getPaddingStart() + l;

        int t = MathKt.roundToInt(bounds.top);
        int contentTop = getPaddingTop() + t;

        int r = MathKt.roundToInt(bounds.right);
        int contentRight = r - getPaddingEnd();

        int b = MathKt.roundToInt(bounds.bottom);
        int contentBottom = b - getPaddingBottom();

        // Example: a 200 by 60 view with 16 pixels of padding on each side gives content bounds
        // 16, 16, 184, 44.
        contentBounds.set(contentLeft, contentTop, contentRight, contentBottom);

        float c = bounds.height();
        // Half the height makes both ends fully round, e.g. a 60 pixel tall button gets radius 30;
        // the same radius is reused for every inset rectangle below.
        float radius = 0.5f * c;

        ButtonDrawState drawState = (ButtonDrawState) this.drawState.getValue();
        boolean isPressed = isPressed();
        drawState.getClass();
        ButtonPaints paints = drawState.paints;
        if (isPressed) {
            // A stroke is centred on its path, so insetting by half the width keeps the whole
            // border inside the view.
            float offset = (paints.config.pressedBorderWidth / 2.0f);
            bounds.inset(offset, offset);
            canvas.drawRoundRect(bounds, radius, radius, paints.pressedBorderPaint);
            bounds.inset(-offset, -offset);
        } else {
            float w = 0.5f * bounds.width();
            float top = bounds.top;

            float w2 = 0.5f * bounds.width();
            float bottom = bounds.bottom;

            // Both ends share the centre x, so the gradient runs straight down from top to bottom;
            // it is rebuilt on each unpressed draw so it follows the current height.
            LinearGradient shader = new LinearGradient(w, top, w2, bottom, paints.gradientColors, paints.gradientStops, Shader.TileMode.MIRROR);
            paints.fillPaint.setShader(shader);
            canvas.drawRoundRect(bounds, radius, radius, paints.fillPaint);
        }

        float offset = (paints.config.outerStrokeWidth / 2.0f);
        bounds.inset(offset, offset);
        canvas.drawRoundRect(bounds, radius, radius, paints.outerStrokePaint);
        bounds.inset(-offset, -offset);

        // Insetting by the full pressed border width leaves a band of that width around the
        // surface where the pressed border or the gradient fill stays visible.
        float g = paints.config.pressedBorderWidth;
        bounds.inset(g, g);
        canvas.drawRoundRect(bounds, radius, radius, isPressed ? paints.pressedSurfacePaint : paints.surfacePaint);
        bounds.inset(-g, -g);

        if (!isPressed) {
            ButtonStyle style = paints.config;
            // Puts the inner stroke half its width inside the surface edge, e.g. converted widths
            // of 1 and 10 give an inset of 10.5.
            float innerStrokeWidth = (style.innerStrokeWidth / 2.0f) + style.pressedBorderWidth;
            bounds.inset(innerStrokeWidth, innerStrokeWidth);
            canvas.drawRoundRect(bounds, radius, radius, paints.innerStrokePaint);
            bounds.inset(-innerStrokeWidth, -innerStrokeWidth);
        }

        drawContent(canvas, contentBounds);
    }

    public GradientButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    // Default-argument bridge: bit 2 drops the attributes, bit 4 drops the default style.
    public GradientButton(Context context, AttributeSet attributeSet, int defStyleAttr, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    public GradientButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (!isInEditMode() && !injected) {
            injected = true;
            GradientButton_GeneratedInjector injector = (GradientButton_GeneratedInjector) generatedComponent();
            ComponentEntryPoint componentEntryPoint = (ComponentEntryPoint) injector;
            AvailabilityChecker availabilityChecker = componentEntryPoint.singletonComponent.availabilityChecker();
            themeInfo = availabilityChecker;
        }

        style = new ButtonStyle(context, attrs);

        paints = LazyKt.lazy(new ButtonLazyFactory(this, 0));
        drawState = LazyKt.lazy(new ButtonLazyFactory(this, 1));

        bounds = new RectF();
        contentBounds = new Rect();
    }

}
