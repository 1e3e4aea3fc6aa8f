/*
 * Empty holder class whose constructor accepts a marker argument and ignores it.
 */
package haptics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AmplitudeVibratorCompanion {
    public AmplitudeVibratorCompanion(DefaultConstructorMarker marker) {
    }
}
