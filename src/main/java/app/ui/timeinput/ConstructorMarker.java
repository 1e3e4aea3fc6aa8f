/*
 * Holds a public constructor that accepts a DefaultConstructorMarker and ignores it.
 */
package app.ui.timeinput;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
   public ConstructorMarker(DefaultConstructorMarker constructorMarker) {
   }
}
