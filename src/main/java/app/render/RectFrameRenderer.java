package app.render;

import app.ui.slider.SliderPainter;
import app.view.ViewConfig;

import O9.Intrinsics;

import android.graphics.Canvas;

/**
 * Paints the model's bounds as one solid rectangle with the fill paint and no outline.
 */
public final class RectFrameRenderer implements Renderer {
   public final SliderPainter config;
   public final ViewConfig drawingModel;

   public RectFrameRenderer(SliderPainter config, ViewConfig drawingModel) {
      Intrinsics.f(config, "config");
      Intrinsics.f(drawingModel, "drawingModel");
      this.config = config;
      this.drawingModel = drawingModel;
   }

   @Override
   public void draw(Canvas canvas) {
      Intrinsics.f(canvas, "canvas");
      canvas.drawRect(this.drawingModel.bounds, this.config.fillPaint);
   }
}
