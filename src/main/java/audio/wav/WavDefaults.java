/*
 * Empty class whose only constructor ignores its DefaultConstructorMarker argument.
 */
package audio.wav;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WavDefaults {

    public WavDefaults(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
