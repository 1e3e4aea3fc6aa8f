/*
 * Immutable UiState value that carries one flag, cancel, and is compared by that flag alone; two
 * instances built with the same flag are equal and share a hash code.
 */
package app.flow2;

import uistate.UiState;

public final class BackEvent implements UiState {
    public final boolean cancel;

    public BackEvent(boolean cancel) {
        this.cancel = cancel;
    }

    public final boolean getCancel() {
        return this.cancel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackEvent)) {
            return false;
        }
        if (this.cancel != ((BackEvent) obj).cancel) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash follows equals, since Boolean.hashCode depends only on cancel.
        return Boolean.hashCode(this.cancel);
    }

    @Override
    public String toString() {
        return "Back(cancel=" + this.cancel + ")";
    }
}
