/*
 * Holds no state, and its only constructor ignores its marker argument.
 */
package app.menu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MenuBinderFactory {

    public MenuBinderFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
