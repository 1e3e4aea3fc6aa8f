/*
 * Holds one drawer debug item so it can be passed around as a single object.
 */
package app.ui.drawer;

import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerDebugItem;

public final class DebugItemHolder {
    public final DrawerDebugItem debugItem;

    public DebugItemHolder(DrawerDebugItem drawerDebugItem) {
        this.debugItem = drawerDebugItem;
    }
}
