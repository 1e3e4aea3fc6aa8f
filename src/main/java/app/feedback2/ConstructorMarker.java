/*
 * Holds no state; its constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.feedback2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
