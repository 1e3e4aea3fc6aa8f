package app.render;

import app.ui.slider.SliderPainter;

import ui.slider.AbstractSlider;

import O9.Intrinsics;

import android.graphics.Canvas;

public final class DiagonalRenderer implements Renderer {
   public final SliderPainter config;
   public final AbstractSlider drawingModel;

   public DiagonalRenderer(SliderPainter config, AbstractSlider drawingModel) {
      Intrinsics.f(config, "config");
      Intrinsics.f(drawingModel, "drawingModel");
      this.config = config;
      this.drawingModel = drawingModel;
   }

   @Override
   public void draw(Canvas canvas) {
      Intrinsics.f(canvas, "canvas");
      // Draws a single diagonal across thumbRect, from its top-left to its bottom-right corner,
      // using the border paint.
      canvas.drawLine(this.drawingModel.thumbRect.left, this.drawingModel.thumbRect.top, this.drawingModel.thumbRect.right, this.drawingModel.thumbRect.bottom, this.config.borderPaint);
   }
}
