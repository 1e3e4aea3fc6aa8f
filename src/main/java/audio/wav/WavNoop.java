package audio.wav;

import O9.DefaultConstructorMarker;

/**
 * Empty type. Its constructor takes only a marker argument.
 */
public final class WavNoop {

    public WavNoop(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
