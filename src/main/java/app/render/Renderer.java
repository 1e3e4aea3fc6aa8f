/*
 * Declares a single draw call that paints onto a given Canvas.
 */
package app.render;

import android.graphics.Canvas;

public interface Renderer {
   void draw(Canvas canvas);
}
