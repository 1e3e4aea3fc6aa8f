package analytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * One named value of an analytics event, e.g. ("placement", "settings").
 */
public class AnalyticsParam {
    public final String name;
    public final Object value;

    public AnalyticsParam(String name, Object value) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    /**
     * Value first, then name, as the rating screens build their parameters.
     */
    public static AnalyticsParam create(Object value, String name) {
        return new AnalyticsParam(name, value);
    }

    @Override
    public String toString() {
        return this.name + "=" + this.value;
    }
}
