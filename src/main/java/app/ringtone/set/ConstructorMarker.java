/*
 * Offers a constructor that takes a DefaultConstructorMarker and ignores it.
 */
package app.ringtone.set;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker marker) {
    }
}
