/*
 * Draws one diagonal line across the slider thumb's rectangle.
 */
package app.render;

import app.ui.slider.SliderPainter;

import ui.slider.AbstractSlider;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;

public final class DiagonalRenderer implements Renderer {
   public final SliderPainter config;
   public final AbstractSlider drawingModel;

   public DiagonalRenderer(SliderPainter config, AbstractSlider drawingModel) {
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(drawingModel, "drawingModel");
      this.config = config;
      this.drawingModel = drawingModel;
   }

   @Override
   public void draw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      // The line runs from the thumb's top-left corner to its bottom-right corner using the border
      // paint, so it follows the thumb wherever thumbRect sits at draw time.
      canvas.drawLine(this.drawingModel.thumbRect.left, this.drawingModel.thumbRect.top, this.drawingModel.thumbRect.right, this.drawingModel.thumbRect.bottom, this.config.borderPaint);
   }
}
