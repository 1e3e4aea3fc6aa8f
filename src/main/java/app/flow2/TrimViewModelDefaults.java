/*
 * Stateless type whose constructor accepts a marker and does nothing with it.
 */
package app.flow2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrimViewModelDefaults {
    public TrimViewModelDefaults(DefaultConstructorMarker marker) {
    }
}
