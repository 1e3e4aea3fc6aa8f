/*
 * Holds no state or members; the constructor takes a marker argument and ignores it.
 */
package app.audio.list;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AudioListCompanion {

    public AudioListCompanion(DefaultConstructorMarker marker) {
    }
}
