/*
 * Draws the view's bounds rectangle with the fill paint.
 */
package app.render;

import app.ui.slider.SliderPainter;
import app.view.ViewConfig;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;

public final class RectFrameRenderer implements Renderer {
   public final SliderPainter config;
   public final ViewConfig drawingModel;

   public RectFrameRenderer(SliderPainter config, ViewConfig drawingModel) {
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(drawingModel, "drawingModel");
      this.config = config;
      this.drawingModel = drawingModel;
   }

   @Override
   public void draw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      // Whether the rectangle is filled or outlined depends only on the style set on fillPaint;
      // the whole bounds is drawn on every call.
      canvas.drawRect(this.drawingModel.bounds, this.config.fillPaint);
   }
}
