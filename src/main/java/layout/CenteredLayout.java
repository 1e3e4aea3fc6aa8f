/*
 * Centers a run of equal-width items within the layout bounds when the items fit, by narrowing the
 * bounds around them.
 */
package layout;

import android.graphics.RectF;

import app.ui.slider.SliderPainter;

public class CenteredLayout extends LayoutBase {
    public CenteredLayout(SliderPainter config) {
        super(config);
    }

    public final void centerContent(int itemCount) {
        // The content width is the item count times the stroke extent. For example, 4 items of 10
        // in bounds from 0 to 100 give left 30 and right 70. When the content is as wide as the
        // bounds or wider, the bounds are left unchanged.
        float contentWidth = itemCount * ((LayoutBase) this).config.getStrokeExtent();
        if (contentWidth < ((LayoutBase) this).bounds.width()) {
            RectF rectF = ((LayoutBase) this).bounds;
            float left = rectF.left + ((rectF.width() - contentWidth) / 2);
            rectF.set(left, rectF.top, contentWidth + left, rectF.bottom);
        }
    }

    /**
     * itemWidth is ignored, and the spacing is the config's haloColor value.
     */
    public int getSpacing(float itemWidth) {
        return ((LayoutBase) this).config.config.haloColor;
    }

    /** The centered content shows every bar at once, so there is nothing to scroll to. */
    public void scrollToBar(int barIndex) {
    }
}
