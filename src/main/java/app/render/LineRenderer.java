/*
 * Draws two horizontal lines spanning the full width of the view bounds with the stroke paint, one
 * near the top and one on the bottom edge.
 */
package app.render;

import app.ui.slider.SliderPainter;
import app.view.ViewConfig;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;

public final class LineRenderer implements Renderer {
   public final SliderPainter config;
   public final ViewConfig drawingModel;

   public LineRenderer(SliderPainter config, ViewConfig drawingModel) {
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(drawingModel, "drawingModel");
      this.config = config;
      this.drawingModel = drawingModel;
   }

   @Override
   public void draw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      // The top line is pushed down by touchSlop, e.g. bounds.top 10 and touchSlop 8 put it at y =
      // 18, while the bottom line gets no offset.
      float topLineY = this.drawingModel.bounds.top + this.config.touchSlop;
      canvas.drawLine(this.drawingModel.bounds.left, topLineY, this.drawingModel.bounds.right, topLineY, this.config.strokePaint);
      float bottomLineY = this.drawingModel.bounds.bottom;
      canvas.drawLine(this.drawingModel.bounds.left, bottomLineY, this.drawingModel.bounds.right, bottomLineY, this.config.strokePaint);
   }
}
