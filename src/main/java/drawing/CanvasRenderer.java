package drawing;

import android.graphics.Canvas;

/**
 * Single abstract method, so a Java lambda can implement it.
 */
public interface CanvasRenderer {
    /**
     * @param canvas The canvas to draw on.
     */
    void draw(Canvas canvas);
}
