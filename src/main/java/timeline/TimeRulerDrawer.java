/*
 * Draws the ticks and labels of a ruler centered on rulerConfig.alpha, one tick per maxAlpha units
 * and getTickSpacing pixels apart. A left pass starts at the tick at or before the center, a right
 * pass at the next one, and every fourth tick is major with a centered label.
 */
package timeline;

import app.playback.format.TimeFormatter;
import app.ui.slider.SliderPainter;
import app.view.ViewConfig;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class TimeRulerDrawer extends TimeAxisRenderer {
   /**
    * The same SliderPainter as the inherited config, read here for alpha, the value shown at the
    * view center.
    */
   public final SliderPainter rulerConfig;

   public TimeRulerDrawer(SliderPainter config, ViewConfig drawingModel, TimeFormatter timeFormatter) {
      super(config, drawingModel, timeFormatter);
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(drawingModel, "drawingModel");
      Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
      this.rulerConfig = config;
   }

   @Override
   public final void drawContent(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      int currentSmallUnits = (int)(this.rulerConfig.alpha % 1000L);
      final SliderPainter config = this.config;
      // With maxAlpha 250 and alpha 1300: small units are 300, remaining is 200 and
      // currentMajorUnits is 2.
      int remainingMajorUnits = config.maxAlpha - currentSmallUnits % config.maxAlpha;
      int currentMajorUnits = currentSmallUnits / config.maxAlpha + 1;

      // Continuing with spacing 15, startX is center+12 for 1500 and endX center-3 for 1250; an
      // alpha exactly on a tick gives remaining equal to maxAlpha, putting that tick in the left
      // pass.
      float remainingStartPx = this.getTickSpacing() * (remainingMajorUnits / (float)config.maxAlpha);
      float startX = this.drawingModel.bounds.centerX() + remainingStartPx;
      float endX = this.drawingModel.bounds.centerX() - (this.getTickSpacing() - remainingStartPx);
      int alphaFor = this.rulerConfig.alpha;
      int alphaBack = alphaFor - (config.maxAlpha - remainingMajorUnits);
      int alphaEnd = alphaFor + remainingMajorUnits;
      config.labelPaint.setTextAlign(Paint.Align.RIGHT);
      // Walking left counts down separately; the right-hand pass starts from the original unit.
      int backwardMajorUnits = currentMajorUnits;

      // Stops at value zero or once past the left edge by the last measured label width, so labels
      // straddling the edge still draw.
      for(FormattedTime textStartPx = this.getFormattedTime(alphaBack); endX > this.drawingModel.bounds.left - textStartPx.measuredWidth && alphaBack >= 0; backwardMajorUnits = backwardMajorUnits == 1 ? 4 : backwardMajorUnits - 1) {
         if (backwardMajorUnits == 1) {
            canvas.drawLine(endX, this.drawingModel.bounds.top, endX, this.majorTickEnd, config.tickPaint);
            textStartPx = this.getFormattedTime(alphaBack);
            // Right-aligned text shifted by half its width ends up centered on the tick.
            canvas.drawText(textStartPx.time, endX + textStartPx.measuredWidth / 2.F, this.majorTickEnd + config.config.tickMargin + config.labelPaint.getTextSize(), config.labelPaint);
         } else {
            canvas.drawLine(endX, this.drawingModel.bounds.top, endX, this.minorTickEnd, config.tickPaint);
         }

         alphaBack -= config.maxAlpha;
         endX -= this.getTickSpacing();
      }

      config.labelPaint.setTextAlign(Paint.Align.LEFT);

      // Runs until startX passes the right edge by the last measured label width.
      for(FormattedTime textStartPx = this.getFormattedTime(alphaEnd); startX < this.drawingModel.bounds.right + textStartPx.measuredWidth; startX += this.getTickSpacing()) {
         if (currentMajorUnits == 4) {
            canvas.drawLine(startX, this.drawingModel.bounds.top, startX, this.majorTickEnd, config.tickPaint);
            textStartPx = this.getFormattedTime(alphaEnd);
            // Left alignment minus half the width likewise centers the label on the tick.
            canvas.drawText(textStartPx.time, startX - textStartPx.measuredWidth / 2.F, this.majorTickEnd + config.config.tickMargin + config.labelPaint.getTextSize(), config.labelPaint);
         } else {
            canvas.drawLine(startX, this.drawingModel.bounds.top, startX, this.minorTickEnd, config.tickPaint);
         }

         alphaEnd += config.maxAlpha;
         if (currentMajorUnits == 4) {
            // The counter cycles 1 to 4, so in the example majors fall at 1000 going left and 2000
            // going right.
            currentMajorUnits = 1;
         } else {
            currentMajorUnits++;
         }
      }


   }
}
