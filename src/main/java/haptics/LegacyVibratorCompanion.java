/*
 * Empty holder class whose constructor takes a marker argument and ignores it.
 */
package haptics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LegacyVibratorCompanion {
    public LegacyVibratorCompanion(DefaultConstructorMarker marker) {
    }
}
