/*
 * Wraps one RangeSliderConfig reference; the constructor rejects null through Kotlin's parameter
 * check.
 */
package slider;

import kotlin.jvm.internal.Intrinsics;

public final class RangeSliderConfigHolder {

    public final RangeSliderConfig sliderConfig;

    public RangeSliderConfigHolder(RangeSliderConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.sliderConfig = config;
    }
}
