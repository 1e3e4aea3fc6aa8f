/*
 * Chooses a color for a horizontal position from the shared drawing model's handles and the trim
 * mode. getSpacing returns the config's stroke or halo color depending on whether the position
 * lies between the handles. The mode starts at SIDES.
 */
package app.trim.picker;

import audio.recorder.Direction;
import app.ui.slider.SliderPainter;
import layout.CenteredLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class TrimSidesColorSelector extends CenteredLayout {
    public final TrimPickerDrawingModel drawingModel;
    public Direction trimMode;

    public TrimSidesColorSelector(SliderPainter config, TrimPickerDrawingModel trimPickerDrawingModel) {
        super(config);
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(trimPickerDrawingModel, "trimPickerDrawingModel");
        this.drawingModel = trimPickerDrawingModel;
        this.trimMode = Direction.SIDES;
    }

    @Override
    public final int getSpacing(float t) {
        int color;
        // With the first mode constant, positions from the left handle's right edge to the right
        // handle's left edge, both ends included, get the stroke color and all others get the halo
        // color. The second constant swaps the two. With edges at 100 and 300, t = 300 counts as
        // inside.
        switch (this.trimMode.ordinal()) {
            case 0: {
                float rightX1 = this.drawingModel.leftTrimRect.right;
                if (t <= this.drawingModel.rightTrimRect.left && rightX1 <= t) {
                    color = this.config.config.strokeColor;
                    return color;
                }
                color = this.config.config.haloColor;
                return color;
            }
            case 1: {
                float rightX = this.drawingModel.leftTrimRect.right;
                if (t <= this.drawingModel.rightTrimRect.left && rightX <= t) {
                    color = this.config.config.haloColor;
                    return color;
                }
                color = this.config.config.strokeColor;
                return color;
            }
            // Any ordinal past 1 throws.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
