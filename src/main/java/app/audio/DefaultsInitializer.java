/*
 * Has no state or behaviour; its constructor ignores the marker argument.
 */
package app.audio;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsInitializer {
   public DefaultsInitializer(DefaultConstructorMarker marker) {
   }
}
