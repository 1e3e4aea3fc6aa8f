/*
 * Changes a shared RangeSliderConfig through small setters for range and step, dirty flags,
 * vertical mode, ticks and value. Only setValue recomputes anything; the others store fields and
 * trigger no recalculation.
 */
package slider;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RangeSliderConfigUpdater {

    public final RangeSliderConfig sliderConfig;

    public RangeSliderConfigUpdater(RangeSliderConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.sliderConfig = config;
    }

    /**
     * Turns stepping on and replaces range and step without re-snapping the current value; call
     * setValue afterwards to apply them.
     */
    public final void setRange(float from, float to, float step) {
        RangeSliderConfig config = this.sliderConfig;
        config.stepEnabled = true;
        config.valueFrom = from;
        config.valueTo = to;
        config.stepSize = step;
    }

    public final void setLayoutDirty() {
        this.sliderConfig.layoutDirty = true;
    }

    public final void setLabelsDirty() {
        this.sliderConfig.labelsDirty = true;
    }

    public final void setVertical() {
        this.sliderConfig.vertical = true;
    }

    public final void setTicks(List ticks) {
        RangeSliderConfig config = this.sliderConfig;
        config.ticks = ticks;
        // tickCount takes the list's size at this call and does not follow later changes to the
        // same list.
        config.tickCount = ticks.size();
    }

    public final void setValue(float value) {
        this.sliderConfig.setValue(value);
    }
}
