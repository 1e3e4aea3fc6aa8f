/*
 * Per-touch state for a slider: the painter whose enabled flag decides whether a drag may start,
 * the callback to notify, and a touch target cleared at gesture end.
 */
package widget.slider;

import app.ui.slider.SliderPainter;

public class DragHandler {
    public final SliderPainter config;
    public final SliderCallback listener;
    public TouchTarget touchState;

    public boolean canStartDrag(float f, float f2) {
        // The touch coordinates are not consulted.
        return this.config.config.enabled;
    }

    public DragHandler(SliderPainter sliderConfig, SliderCallback callback) {
        this.config = sliderConfig;
        this.listener = callback;
    }

    /**
     * Kotlin default-argument form: when bit 2 of the mask is set, for example a mask of 2, the
     * callback becomes null.
     */
    public DragHandler(SliderPainter sliderConfig, SliderCallback callback, int i, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(sliderConfig, (i & 2) != 0 ? null : callback);
    }
}
