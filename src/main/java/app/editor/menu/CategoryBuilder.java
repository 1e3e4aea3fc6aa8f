/*
 * Empty final class whose one constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.editor.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CategoryBuilder {
   public CategoryBuilder(DefaultConstructorMarker $constructor_marker) {
   }
}
