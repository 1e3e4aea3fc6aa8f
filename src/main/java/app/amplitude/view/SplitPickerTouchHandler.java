/*
 * Decides whether a touch begins a drag of the split picker. canStartDrag copies the picker rect
 * from the shared PickerDrawingModel into a reused rect and widens it sideways by a fixed slop. On
 * a hit it records SPLIT_PICKER as the touch state and stores the touch x in the painter's
 * position.
 */
package app.amplitude.view;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;

import app.choose.DimensionUtils;

import app.ui.slider.SliderPainter;

import widget.slider.DragHandler;
import widget.slider.SliderCallback;
import widget.slider.TouchTarget;

public final class SplitPickerTouchHandler extends DragHandler
{
    public final PickerDrawingModel splitPickerDrawingModel;
    public final RectF pickerRect;
    public final float touchSlop;
    
    public SplitPickerTouchHandler(final SliderPainter config, final SliderCallback sliderCallback, final PickerDrawingModel splitPickerDrawingModel) {
        super(config, sliderCallback);
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(splitPickerDrawingModel, "splitPickerDrawingModel");
        this.splitPickerDrawingModel = splitPickerDrawingModel;
        this.pickerRect = new RectF();
        // The value 20 is passed through DimensionUtils.dimensionToPixels once, so the slop stays
        // fixed for the handler's life.
        this.touchSlop = DimensionUtils.dimensionToPixels(20.0f, 1);
    }

    // Bit 2 of the mask leaves the callback out
    public SplitPickerTouchHandler(final SliderPainter config, final SliderCallback sliderCallback, final PickerDrawingModel splitPickerDrawingModel, final int defaultsMask, final DefaultConstructorMarker marker) {
        // A mask of 2 or 3 passes null whatever sliderCallback holds; a mask of 0 or 1 passes it
        // through.
        this(config, (defaultsMask & 2) != 0 ? null : sliderCallback, splitPickerDrawingModel);
    }
    
    @Override
    public final boolean canStartDrag(final float x, final float y) {
        final SliderPainter sliderPainter = this.config;
        // When the config is not touchable, no hit test runs and the touch state is left as it
        // was.
        if (sliderPainter.config.touchable) {
            // Widen the hit area by the touch slop on both sides
            this.pickerRect.set(this.splitPickerDrawingModel.rect);
            // Only left and right grow: with a picker spanning 48 to 72 and a slop of 30, the hit
            // area runs from 18 to 102, while top and bottom stay unchanged.
            this.pickerRect.set(this.pickerRect.left - this.touchSlop, this.pickerRect.top, this.pickerRect.right + this.touchSlop, this.pickerRect.bottom);
            final boolean contains = this.pickerRect.contains(x, y);
            if (contains) {
                this.touchState = TouchTarget.SPLIT_PICKER;
                sliderPainter.position.x = x;
            }
            if (contains) {
                return true;
            }
        }
        return false;
    }
}
