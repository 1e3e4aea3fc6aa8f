/*
 * Navigation target carrying one boolean flag, fixed at construction and read through isEnabled.
 */
package app.main.nav;

public final class ToggleDestination implements NavigationTarget {
    public final boolean enabled;

    public ToggleDestination(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
