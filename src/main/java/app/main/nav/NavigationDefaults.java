/*
 * Empty class; its constructor ignores the marker argument. BottomNavigationController creates one
 * statically.
 */
package app.main.nav;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NavigationDefaults {

    public NavigationDefaults(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
