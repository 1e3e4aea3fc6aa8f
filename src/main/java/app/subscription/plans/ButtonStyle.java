/*
 * Mutable bundle of stroke width, stroke color, content alpha and fill color;
 * PlanButtonLayout.applyStyle draws it and ProgressUpdateListener rewrites its fields in place.
 */
package app.subscription.plans;

public final class ButtonStyle {
    public int fillColor;
    public float strokeWidth;
    public int strokeColor;
    public float alpha;

    public ButtonStyle(final float strokeWidth, final int strokeColor, final float alpha, final int fillColor) {
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.alpha = alpha;
        this.fillColor = fillColor;
    }
}
