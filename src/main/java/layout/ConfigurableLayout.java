/*
 * A layout whose start inset, end inset and fixed size are read from the slider config once, at
 * construction. getInset chooses one of them from the side, the sign of offset and the position.
 */
package layout;

import app.ui.slider.SliderConfig;
import app.ui.slider.SliderPainter;

public final class ConfigurableLayout extends LayoutBase {
    public final int fixedSize;
    public int startInset;
    public int endInset;
    public float scale;
    public int offset;

    public ConfigurableLayout(SliderPainter config) {
        super(config);
        SliderConfig sliderConfig = config.config;
        this.startInset = sliderConfig.haloColor;
        this.endInset = sliderConfig.rippleColor;
        this.fixedSize = sliderConfig.strokeColor;
    }

    public final int getInset(int position, boolean isLeft) {
        if (isLeft) {
            // On the left side, the result is startInset unless offset is negative and position is
            // below |offset|. For example, offset -3 and position 1 give endInset.
            return (this.offset >= 0 || position >= Math.abs(this.offset)) ? this.startInset : this.endInset;
        }
        // The right side mirrors the left for a positive offset, with fixedSize as its usual
        // value.
        return (this.offset <= 0 || position >= Math.abs(this.offset)) ? this.fixedSize : this.endInset;
    }
}
