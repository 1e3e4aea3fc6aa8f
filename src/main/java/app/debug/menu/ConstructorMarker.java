/*
 * Holder whose constructor accepts a DefaultConstructorMarker and ignores it entirely.
 */
package app.debug.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {
    }
}
