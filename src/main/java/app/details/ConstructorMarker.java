/*
 * Carries no state; its constructor accepts a marker argument and ignores it.
 */
package app.details;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {
    }
}
