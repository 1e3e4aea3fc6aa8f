/*
 * Holder type whose constructor takes a marker and keeps no state.
 */
package app.speed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {
    }
}
