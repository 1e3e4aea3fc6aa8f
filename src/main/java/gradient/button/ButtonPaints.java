/*
 * Turns a ButtonStyle into the Paint objects and gradient inputs that GradientButton.onDraw reads;
 * one instance is built lazily per button and then reached through its ButtonDrawState. The four
 * style colours become the gradient colour array, and the boolean picks one of the style's two
 * four-entry stop arrays so colours and stops line up by position. Stroke paints take colour and
 * width from the style, fill paints only a colour, and the fill paint gets no shader here because
 * onDraw sets a fresh LinearGradient each time it draws the unpressed state.
 */
package gradient.button;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Paint;

public final class ButtonPaints {

    public final Paint pressedBorderPaint;
    public final Paint textPaint;
    public final Paint fillPaint;
    public final Paint outerStrokePaint;
    public final Paint innerStrokePaint;
    public final Paint pressedSurfacePaint;
    public final Paint surfacePaint;
    /**
     * Holds the same array object as the style's lightStops or darkStops, not a copy, so changing
     * an entry here changes the style as well.
     */
    public final float[] gradientStops;
    public final ButtonStyle config;
    /**
     * Colour order matches stop order by index, e.g. with light stops the first colour sits at
     * 0.0, the second at 0.21, the third at 0.88 and the fourth at 1.0.
     */
    public final int[] gradientColors;

    public ButtonPaints(ButtonStyle config, boolean useLightStops) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;

        this.gradientColors = new int[]{config.firstColor, config.secondColor, config.thirdColor, config.fourthColor};

        // True selects lightStops and false selects darkStops.
        this.gradientStops = useLightStops ? config.lightStops : config.darkStops;

        Paint paint_fill = new Paint();
        paint_fill.setAntiAlias(true);
        paint_fill.setDither(true);
        paint_fill.setStyle(Paint.Style.FILL);
        this.fillPaint = paint_fill;

        Paint paint_outer_stroke = new Paint();
        ButtonStyle config_copy = config;
        paint_outer_stroke.setColor(config_copy.outerStrokeColor);
        paint_outer_stroke.setAntiAlias(true);
        paint_outer_stroke.setDither(true);
        paint_outer_stroke.setStrokeWidth(config_copy.outerStrokeWidth);
        paint_outer_stroke.setStyle(Paint.Style.STROKE);
        this.outerStrokePaint = paint_outer_stroke;

        Paint paint_inner_stroke = new Paint();
        ButtonStyle config2 = config;
        paint_inner_stroke.setColor(config2.innerStrokeColor);
        paint_inner_stroke.setAntiAlias(true);
        paint_inner_stroke.setDither(true);
        paint_inner_stroke.setStrokeWidth(config2.innerStrokeWidth);
        paint_inner_stroke.setStyle(Paint.Style.STROKE);
        this.innerStrokePaint = paint_inner_stroke;

        Paint paint_pressed_border = new Paint();
        ButtonStyle config3 = config;
        paint_pressed_border.setColor(config3.borderPressedColor);
        paint_pressed_border.setAntiAlias(true);
        paint_pressed_border.setDither(true);
        paint_pressed_border.setStrokeWidth(config3.pressedBorderWidth);
        paint_pressed_border.setStyle(Paint.Style.STROKE);
        this.pressedBorderPaint = paint_pressed_border;

        // The flag 1 is Paint.ANTI_ALIAS_FLAG; unlike the other paints this one is not dithered
        // and keeps the default fill style.
        Paint paint_text = new Paint(1);
        ButtonStyle config4 = config;
        paint_text.setColor(config4.textColor);
        // The style keeps the size as whole pixels, which is widened to float here.
        paint_text.setTextSize(config4.textSize);
        paint_text.setTextAlign(Paint.Align.LEFT);
        this.textPaint = paint_text;

        Paint paint_surface_normal = new Paint();
        ButtonStyle config5 = config;
        paint_surface_normal.setColor(config5.surfaceNormalColor);
        paint_surface_normal.setAntiAlias(true);
        paint_surface_normal.setDither(true);
        paint_surface_normal.setStyle(Paint.Style.FILL);
        this.surfacePaint = paint_surface_normal;

        Paint paint_surface_pressed = new Paint();
        ButtonStyle config6 = config;
        paint_surface_pressed.setColor(config6.surfacePressedColor);
        paint_surface_pressed.setAntiAlias(true);
        paint_surface_pressed.setDither(true);
        paint_surface_pressed.setStyle(Paint.Style.FILL);
        this.pressedSurfacePaint = paint_surface_pressed;
    }
}
