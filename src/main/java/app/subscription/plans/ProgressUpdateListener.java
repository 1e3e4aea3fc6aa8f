/*
 * Turns each spring frame of a ButtonAnimationState into a blended button style. The framework
 * callback forwards the frame value to the float overload. That overload writes interpolated
 * stroke width, stroke color, alpha and fill color into the state's normalStyle and passes that
 * style to onAnimationFrame.
 */
package app.subscription.plans;

import kotlin.jvm.functions.Function1;

import androidx.dynamicanimation.animation.DynamicAnimation;

public final class ProgressUpdateListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final Function1 onAnimationFrame;
    public final ButtonAnimationState state;

    public ProgressUpdateListener(final ButtonAnimationState buttonAnimationState, final Function1 onAnimationFrame) {
        state = buttonAnimationState;
        this.onAnimationFrame = onAnimationFrame;
    }

    // The spring's value is the progress it has just written into state.
    @Override
    public void onAnimationUpdate(final DynamicAnimation animation, final float value, final float velocity) {
        onAnimationUpdate(value);
    }

    // Blends the animated style between the normal and selected values.
    public final void onAnimationUpdate(final float progress) {
        // The same normalStyle object is overwritten in place each frame and handed on, so its
        // values change on the next frame. Progress 0 is the normal target and 1 the selected one,
        // as PlanButtonLayout sets them.
        state.normalStyle.strokeWidth = helpers.FlowHelper.lerp(state.selectedStrokeWidth, state.normalStrokeWidth, progress, state.normalStrokeWidth);
        state.normalStyle.strokeColor = app.util.PlatformUtils.interpolateColor(progress, state.normalStrokeColor, state.selectedStrokeColor).intValue();
        state.normalStyle.alpha = helpers.FlowHelper.lerp(state.selectedAlpha, state.normalAlpha, progress, state.normalAlpha);
        state.normalStyle.fillColor = app.util.PlatformUtils.interpolateColor(progress, state.normalFillColor, state.selectedFillColor).intValue();
        onAnimationFrame.invoke(state.normalStyle);
    }
}
