/*
 * Empty class whose constructor takes a marker argument and does nothing.
 */
package app.settings4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PathsMarker {
   public PathsMarker(DefaultConstructorMarker marker) {
   }
}
