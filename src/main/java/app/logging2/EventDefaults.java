/*
 * Holds no state; its constructor ignores the marker argument.
 */
package app.logging2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventDefaults {
   public EventDefaults(DefaultConstructorMarker marker) {
   }
}
