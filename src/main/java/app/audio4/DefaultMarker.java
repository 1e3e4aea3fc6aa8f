/*
 * Empty class whose constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.audio4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultMarker {
    public DefaultMarker(DefaultConstructorMarker marker) {
    }
}
