/*
 * Base for drawing a horizontal time ruler inside the ViewConfig bounds. draw does nothing unless
 * showLabels is set; otherwise it recomputes where major and minor ticks end and hands off to
 * drawContent. Subclasses space ticks with getTickSpacing and take label text and width from the
 * cached getFormattedTime.
 */
package timeline;

import app.playback.format.PlaybackTimeFormatter;
import app.playback.format.TimeFormatter;
import app.render.Renderer;
import app.ui.slider.SliderPainter;
import app.view.ViewConfig;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;

import android.util.LruCache;

public abstract class TimeAxisRenderer implements Renderer {

   public final app.ui.slider.SliderPainter config;

   public final ViewConfig drawingModel;

   public final TimeFormatter timeFormatter;

   /**
    * y where major tick lines stop, bounds.top plus trackPadding; labels sit below it, while minor
    * ticks stop at bounds.top plus labelSpacing.
    */
   public float majorTickEnd;

   public float minorTickEnd;

   // Formatted labels keyed by time value.
   public final LruCache labelCache;

   public TimeAxisRenderer(app.ui.slider.SliderPainter config, ViewConfig drawingModel, TimeFormatter timeFormatter) {
      Intrinsics.checkNotNullParameter(config, "config");
      Intrinsics.checkNotNullParameter(drawingModel, "drawingModel");
      Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
      this.config = config;
      this.drawingModel = drawingModel;
      this.timeFormatter = timeFormatter;

      float majorTickPosition = this.drawingModel.bounds.top + this.config.config.trackPadding;
      this.majorTickEnd = majorTickPosition;
      float minorTickPosition = this.drawingModel.bounds.top + this.config.config.labelSpacing;
      this.minorTickEnd = minorTickPosition;
      // sizeOf is not overridden, so the limit is 30 labels; evicted ones are formatted and
      // measured again on next use.
      this.labelCache = new LruCache(30);
   }

   public abstract void drawContent(Canvas canvas);

   @Override
   public final void draw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      if (config.config.showLabels) {
         // Refreshed each frame so tick ends follow bounds or config changes made after
         // construction.
         majorTickEnd = drawingModel.bounds.top + config.config.trackPadding;
         minorTickEnd = drawingModel.bounds.top + config.config.labelSpacing;
         config.maxAlpha = config.maxAlpha;
         drawContent(canvas);
      }
   }

   public final void drawLabel(Canvas canvas, String text, float startX) {
      Intrinsics.checkNotNullParameter(canvas, "<this>");
      Intrinsics.checkNotNullParameter(text, "time");
      // Baseline is tickMargin plus one text size below majorTickEnd; horizontal placement follows
      // labelPaint's current alignment.
      float textStartPx = majorTickEnd + config.config.tickMargin;
      float v = textStartPx + config.labelPaint.getTextSize();
      canvas.drawText(text, startX, v, config.labelPaint);
   }

   public final FormattedTime getFormattedTime(int alpha) {
      FormattedTime cached = (FormattedTime) labelCache.get(alpha);
      if (cached == null) {
         // timeFormatter must be a PlaybackTimeFormatter or this cast throws; the cached width
         // reflects labelPaint as it was when first measured.
         final String text = ((PlaybackTimeFormatter) this.timeFormatter).formatPlaybackTime(alpha);
         final float width = config.labelPaint.measureText(text);
         cached = new FormattedTime(text, width);
         labelCache.put(alpha, cached);
      }

      return cached;
   }

   public final float getTickSpacing() {
      // Five tick-plus-border widths, e.g. tickWidth 2 and borderWidth 1 give 15 px between ticks.
      return config.config.tickWidth * 5F + config.config.borderWidth * 5F;
   }
}
