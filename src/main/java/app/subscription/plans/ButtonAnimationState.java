/*
 * Builds the spring-driven state behind a plan button's change between its normal and selected
 * look. The constructor resolves the stroke width, stroke color, content alpha and fill color for
 * both looks from dimensions, resources and the theme. It then sets up a SpringAnimation on the
 * progress field, where 0 means normal and 1 means selected. Each spring frame goes to a
 * ProgressUpdateListener, which blends the two looks into normalStyle and passes that style to
 * onAnimationFrame.
 */
package app.subscription.plans;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.audio.editor.music.edit.sound.ringtone.free.R;

import java.util.ArrayList;

public final class ButtonAnimationState {
    /**
     * Spring position, from 0 (normal) to 1 (selected); the spring's getter reads this field
     * directly.
     */
    public float progress;
    public final float normalStrokeWidth;
    public final float selectedStrokeWidth;
    public final int normalStrokeColor;
    public final int selectedStrokeColor;
    public final float normalAlpha;
    public final float selectedAlpha;
    public final int normalFillColor;
    public final int selectedFillColor;
    public final ButtonStyle normalStyle;
    public final ButtonStyle selectedStyle;
    public final ButtonStyle initialStyle;
    public final SpringAnimation springAnimation;

    public ButtonAnimationState(final Context context, final Function1 onAnimationFrame) {
        normalStrokeWidth = app.choose.DimensionUtils.dpToFloat(1.0f, 1);
        selectedStrokeWidth = app.choose.DimensionUtils.dpToFloat(2.0f, 1);
        normalStrokeColor = ContextCompat.getColor(context, R.color.subscription_price_button_stroke);
        selectedStrokeColor = theme.ActivityFinder.resolveColor(context, R.attr.subscriptionPriceButtonTintColor);
        normalAlpha = 0.9f;
        selectedAlpha = 1.0f;
        int color = theme.ActivityFinder.resolveColor(context, R.attr.subscriptionPriceButtonTintColor);
        float alpha = 255;
        // Uses the same tint as the selected stroke, but with alpha 0, so the unselected fill is
        // fully transparent.
        normalFillColor = Color.argb((int) (0.0f * alpha), (color >> 16) & 255, (color >> 8) & 255, color & 255);
        int color2 = theme.ActivityFinder.resolveColor(context, R.attr.subscriptionPriceButtonTintColor);
        // Alpha is (int)(255 * 0.12) = 30, a faint wash of the tint behind the selected button.
        selectedFillColor = Color.argb((int) (alpha * 0.12f), (color2 >> 16) & 255, (color2 >> 8) & 255, color2 & 255);
        // ProgressUpdateListener overwrites normalStyle on every frame, so initialStyle keeps the
        // same starting values in a separate instance that survives that mutation.
        normalStyle = new ButtonStyle(normalStrokeWidth, normalStrokeColor, 0.9f, normalFillColor);
        selectedStyle = new ButtonStyle(selectedStrokeWidth, selectedStrokeColor, 1.0f, selectedFillColor);
        initialStyle = new ButtonStyle(normalStrokeWidth, normalStrokeColor, 0.9f, normalFillColor);

        recorder.ui.bindings.DispatchingListener progressListener = new recorder.ui.bindings.DispatchingListener(this, 4);
        // The spring reads progress directly and writes it through the listener.
        springAnimation = new SpringAnimation(this, new FloatPropertyCompat<ButtonAnimationState>("progress") {
            @Override
            public float getValue(ButtonAnimationState state) {
                return state.progress;
            }

            @Override
            public void setValue(ButtonAnimationState state, float value) {
                progressListener.invoke(value);
            }
        });

        if (springAnimation.getSpring() == null) {
            springAnimation.setSpring(new SpringForce());
        }
        SpringForce spring = springAnimation.getSpring();
        // A damping ratio of 1 is critical damping, so progress settles without overshooting past
        // 0 or 1, and a stiffness of 1000 keeps the transition short.
        spring.setDampingRatio(1.0f);
        spring.setStiffness(1000.0f);
        springAnimation.setMinimumVisibleChange(0.01f);

        ProgressUpdateListener updateListener = new ProgressUpdateListener(this, onAnimationFrame);
        // Update listeners cannot be attached while the spring runs; a freshly built spring is
        // idle, so the check passes in the constructor.
        if (springAnimation.isRunning()) {
            throw new UnsupportedOperationException("Error: Update listeners must be added beforethe animation.");
        }
        springAnimation.addUpdateListener(updateListener);
    }
}
