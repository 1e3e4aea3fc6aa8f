/*
 * Empty class; its constructor ignores the marker argument and sets no state.
 */
package app.trim;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrimDefaults {
    public TrimDefaults(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
