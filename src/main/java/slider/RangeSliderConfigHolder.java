package slider;

import O9.m_2;

/**
 * Holds one shared RangeSliderConfig and never changes it.
 */
public final class RangeSliderConfigHolder {

    public final RangeSliderConfig sliderConfig;

    public RangeSliderConfigHolder(RangeSliderConfig config) {
        m_2.f(config, "config");
        this.sliderConfig = config;
    }
}
