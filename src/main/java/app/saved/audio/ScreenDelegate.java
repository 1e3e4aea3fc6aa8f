/*
 * An empty holder whose constructor ignores its marker argument and keeps no state.
 */
package app.saved.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenDelegate {

    public ScreenDelegate(DefaultConstructorMarker marker) {
    }
}
