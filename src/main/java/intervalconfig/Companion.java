package intervalconfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Companion of HistogramIntervalConfig; its constant (DEFAULT) lives on the class itself.
 */
public final class Companion {
    public Companion(DefaultConstructorMarker marker) {
    }
}
