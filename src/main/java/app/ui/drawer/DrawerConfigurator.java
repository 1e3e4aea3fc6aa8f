/*
 * Class with only a constructor that takes a marker; it holds no state.
 */
package app.ui.drawer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DrawerConfigurator {
    public DrawerConfigurator(DefaultConstructorMarker marker) {
    }
}
