/*
 * Holds no state; the constructor accepts a marker and ignores it.
 */
package app.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyHolder {
   public EmptyHolder(DefaultConstructorMarker marker) {
   }
}
