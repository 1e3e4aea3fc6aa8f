/*
 * Runnable that sets the given drawer header's tap count back to zero each time it runs, so the
 * count starts over.
 */
package app.ui.drawer;

import com.zenrolio.foundation.android.userinteraction.drawer.component.DrawerHeader;

public final class ResetHeaderRunnable implements Runnable {
    public final DrawerHeader header;

    public ResetHeaderRunnable(DrawerHeader drawerHeader) {
        this.header = drawerHeader;
    }

    @Override
    public final void run() {
        this.header.tapCount = 0;
    }
}
