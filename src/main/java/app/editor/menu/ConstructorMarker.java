/*
 * Empty final class whose only constructor accepts a DefaultConstructorMarker and does nothing
 * with it.
 */
package app.editor.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
   public ConstructorMarker(DefaultConstructorMarker $constructor_marker) {
   }
}
