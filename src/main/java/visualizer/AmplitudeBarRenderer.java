/*
 * Draws a row of rounded amplitude bars across the model's draw area, from currentX to right. Each
 * bar takes its color from the color updater at its x position. Its height scales linearly between
 * the model's minimum and maximum, and it is centered vertically. Indices past the end of the
 * amplitude list draw bars of minimum height.
 */
package visualizer;


import kotlin.jvm.internal.Intrinsics;


import android.graphics.Canvas;

import drawing.CanvasRenderer;

public final class AmplitudeBarRenderer implements CanvasRenderer {

    public final AmplitudesDrawingModel amplitudesModel;

    public final AmplitudeColorUpdater colorUpdater;

    public AmplitudeBarRenderer(AmplitudesDrawingModel amplitudesDrawingModel, AmplitudeColorUpdater amplitudeColorUpdater) {
        Intrinsics.checkNotNullParameter(amplitudesDrawingModel, "amplitudesDrawingModel");
        Intrinsics.checkNotNullParameter(amplitudeColorUpdater, "amplitudeColorUpdater");
        this.amplitudesModel = amplitudesDrawingModel;
        this.colorUpdater = amplitudeColorUpdater;
    }

    @Override // drawing.CanvasRenderer
    public final void draw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        AmplitudesDrawingModel amplitudesDrawingModel = this.amplitudesModel;
        if (amplitudesDrawingModel.amplitudes.isEmpty()) {
            return;
        }
        amplitudesDrawingModel.paint.setColor(amplitudesDrawingModel.baseColor);
        float f10 = amplitudesDrawingModel.currentX;
        int i10 = amplitudesDrawingModel.firstIndex;
        while (f10 <= amplitudesDrawingModel.right) {
            int iColorAt = this.colorUpdater.colorAt(f10);
            // The color goes on the updater's model paint, which is the paint used below only if
            // the updater was built with this same model.
            this.colorUpdater.amplitudesModel.paint.setColor(iColorAt);
            Float f11 = (Float) kotlin.collections.CollectionsKt.getOrNull(amplitudesDrawingModel.amplitudes, i10);
            float fFloatValue = f11 != null ? f11.floatValue() : 0.0f;
            // Height is min + (max - min) * amplitude, so min 3, max 80 and amplitude 0.5 give
            // 41.5.
            float fLerp = amplitudesDrawingModel.minBarHeight + (amplitudesDrawingModel.maxBarHeight - amplitudesDrawingModel.minBarHeight) * fFloatValue;
            // The top is the center minus half the height, so each bar extends equally above and
            // below the middle.
            float fCenterY = amplitudesDrawingModel.drawArea.centerY() - (0.5f * fLerp);
            // Corner radii equal the bar width, which rounds the ends of thin bars.
            canvas.drawRoundRect(f10, fCenterY, f10 + amplitudesDrawingModel.barWidth, fCenterY + fLerp, amplitudesDrawingModel.barWidth, amplitudesDrawingModel.barWidth, amplitudesDrawingModel.paint);
            // step must be positive for x to reach right and end the loop; indexStep lets one bar
            // skip several amplitudes.
            f10 += amplitudesDrawingModel.step;
            i10 += amplitudesDrawingModel.indexStep;
        }
    }
}
