/*
 * Empty class whose constructor takes a DefaultConstructorMarker and stores nothing. It is the
 * type of VolumeAudioFragment.Companion.
 */
package app.volume;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class KotlinReflectionHolder {
    public KotlinReflectionHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
