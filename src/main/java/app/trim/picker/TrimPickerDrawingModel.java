/*
 * Keeps the left and right trim handle positions over an amplitude area, both as fractions of the
 * area width and as rectangles placed just outside the kept range. updateRects sets the area and
 * places the handles at its edges. The move methods then clamp each handle to stay inside the area
 * and at least touchSlop from the other.
 */
package app.trim.picker;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;

import app.ui.slider.SliderPainter;
import app.view.ViewConfig;

public final class TrimPickerDrawingModel extends ViewConfig {
    public float leftFraction;
    public final RectF leftTrimRect;
    public float rightFraction;
    public final RectF rightTrimRect;

    public TrimPickerDrawingModel(SliderPainter config) {
        super(config);
        Intrinsics.checkNotNullParameter(config, "config");
        this.leftTrimRect = new RectF();
        // The right handle starts at the full width, matching the left fraction's default of 0.
        this.rightFraction = 1f;
        this.rightTrimRect = new RectF();
    }

    public final void updateRects(RectF amplitudesDrawArea) {
        Intrinsics.checkNotNullParameter(amplitudesDrawArea, "amplitudesDrawArea");
        this.bounds.set(amplitudesDrawArea);
        RectF leftRect = this.leftTrimRect;
        // Each handle rect is thumbExtent wide and lies outside the range it bounds: the left one
        // ends at the area's left edge. The fractions are left unchanged here.
        leftRect.set(this.bounds.left - this.config.getThumbExtent(), this.bounds.top, this.bounds.left, this.bounds.bottom);
        RectF rightRect = this.rightTrimRect;
        rightRect.set(this.bounds.right, this.bounds.top, this.bounds.right + this.config.getThumbExtent(), this.bounds.bottom);
    }

    /**
     * Returns false and changes nothing when fraction equals the stored one. Example: bounds left
     * 100, width 400, right handle at 500, touchSlop 20. Fraction 0.5 maps to 300, which the clamp
     * range 100 to 480 keeps, so leftFraction stays 0.5. Bounds width must be non-zero.
     */
    public final boolean moveLeftTrim(float fraction) {
        if(fraction != this.leftFraction) {
            float position = this.bounds.left + fraction * this.bounds.width();
            float minX = this.bounds.left;
            float maxX = Math.max(this.rightTrimRect.left - this.config.touchSlop, minX);
            float rightRectLeftExtreme = position < minX ? minX : (position > maxX ? maxX : position);
            float newLeft = rightRectLeftExtreme - this.config.getThumbExtent();
            this.leftFraction = (rightRectLeftExtreme - this.bounds.left) / this.bounds.width();
            this.leftTrimRect.set(newLeft, this.leftTrimRect.top, rightRectLeftExtreme, this.leftTrimRect.bottom);
            return true;
        }
        return false;
    }

    public final boolean moveRightTrim(float fraction) {
        if(fraction != this.rightFraction) {
            float position = this.bounds.left + fraction * this.bounds.width();
            // Taking the min with bounds.right keeps the lower limit from passing the upper one
            // when the left handle is within touchSlop of the right edge.
            float minX = Math.min(this.leftTrimRect.right + this.config.touchSlop, this.bounds.right);
            float maxX = this.bounds.right;
            float leftRectRightExtreme = position < minX ? minX : (position > maxX ? maxX : position);
            float newRight = this.config.getThumbExtent() + leftRectRightExtreme;
            this.rightFraction = (leftRectRightExtreme - this.bounds.left) / this.bounds.width();
            this.rightTrimRect.set(leftRectRightExtreme, this.rightTrimRect.top, newRight, this.rightTrimRect.bottom);
            return true;
        }
        return false;
    }
}
