package app.toggle;

import O9.F_2;
import O9.r_2;

public final class ToggleState {
    static {
        new r_2(ToggleState.class, "isToggleChecked", "isToggleChecked()Z", 0);
        F_2.a.getClass();
    }

    /**
     * Each instance starts unchecked; this class keeps no reference to the observer.
     */
    public ToggleState() {
        Boolean initialValue = Boolean.FALSE;
        new ToggleObserver(initialValue, this);
    }
}
