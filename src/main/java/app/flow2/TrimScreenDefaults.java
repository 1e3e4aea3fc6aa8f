/*
 * Empty type; its constructor ignores the marker argument and stores nothing.
 */
package app.flow2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrimScreenDefaults {
    public TrimScreenDefaults(DefaultConstructorMarker marker) {
    }
}
