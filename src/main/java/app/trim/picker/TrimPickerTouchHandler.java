/*
 * Decides whether a touch starts dragging a trim handle of the shared drawing model, and which
 * one. Each hit box is the handle's trim rect, widened outward by the halo radius and inward by a
 * limited gap. On a hit it records the target and the touch x.
 */
package app.trim.picker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ui.slider.SliderPainter;
import widget.slider.DragHandler;
import widget.slider.SliderCallback;
import widget.slider.TouchTarget;

import android.graphics.RectF;

public final class TrimPickerTouchHandler extends DragHandler {
    public final TrimPickerDrawingModel drawingModel;
    public final RectF tempRect;

    // Default-arguments constructor: bit 2 of the mask drops the callback.
    public TrimPickerTouchHandler(SliderPainter config, SliderCallback sliderCallback, TrimPickerDrawingModel trimPickerDrawingModel, int mask, DefaultConstructorMarker marker) {
        this(config, (mask & 2) != 0 ? null : sliderCallback, trimPickerDrawingModel);
    }

    @Override  // widget.slider.DragHandler
    public final boolean canStartDrag(float x, float y) {
        SliderPainter sliderPainter = this.config;
        // When the painter's config is not touchable, every touch is refused.
        if(sliderPainter.config.touchable) {
            RectF leftRect = this.drawingModel.leftTrimRect;
            float left = leftRect.left - sliderPainter.config.haloRadius;
            float right = leftRect.right + this.getHandleGap();
            this.tempRect.set(left, leftRect.top, right, leftRect.bottom);
            boolean inLeftHandle = this.tempRect.contains(x, y);
            RectF rightRect = this.drawingModel.rightTrimRect;
            float left1 = rightRect.left - this.getHandleGap();
            this.tempRect.set(left1, rightRect.top, rightRect.right + sliderPainter.config.haloRadius, rightRect.bottom);
            boolean inRightHandle = this.tempRect.contains(x, y);
            // If both boxes contain the point, the left handle wins.
            if(inLeftHandle) {
                this.touchState = TouchTarget.LEFT_TRIM_PICKER;
            }
            else if(inRightHandle) {
                this.touchState = TouchTarget.RIGHT_TRIM_PICKER;
            }
            if(inLeftHandle || inRightHandle) {
                sliderPainter.position.x = x;
                return true;
            }
        }
        return false;
    }

    public final float getHandleGap() {
        // Half the space between the handles, but never less than half of touchSlop and never more
        // than haloRadius. With haloRadius 24, a gap of 10 and touchSlop 16: max(10, 16) / 2 = 8,
        // then min(24, 8) = 8.
        return Math.min(this.config.config.haloRadius, Math.max(this.drawingModel.rightTrimRect.left - this.drawingModel.leftTrimRect.right, this.config.touchSlop) / 2.0f);
    }

    public TrimPickerTouchHandler(SliderPainter config, SliderCallback sliderCallback, TrimPickerDrawingModel trimPickerDrawingModel) {
        super(config, sliderCallback);
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(trimPickerDrawingModel, "trimPickerDrawingModel");
        this.drawingModel = trimPickerDrawingModel;
        // One rect is reused for both hit tests in canStartDrag.
        this.tempRect = new RectF();
    }
}
