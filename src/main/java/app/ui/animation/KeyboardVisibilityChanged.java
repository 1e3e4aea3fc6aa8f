/*
 * Immutable event passed to the keyboard listener. It holds whether the keyboard is judged
 * visible, the resizable layout's new height, and its height before the change. Equality compares
 * all three fields.
 */
package app.ui.animation;


public final class KeyboardVisibilityChanged {

    /**
     * Derived by KeyboardHeightListener from layout heights alone.
     */
    public final boolean visible;

    public final int contentHeight;

    public final int contentHeightBeforeResize;

    public KeyboardVisibilityChanged(boolean visible, int contentHeight, int contentHeightBeforeResize) {
        this.visible = visible;
        this.contentHeight = contentHeight;
        this.contentHeightBeforeResize = contentHeightBeforeResize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyboardVisibilityChanged)) {
            return false;
        }
        KeyboardVisibilityChanged keyboardVisibilityChanged = (KeyboardVisibilityChanged) obj;
        return this.visible == keyboardVisibilityChanged.visible && this.contentHeight == keyboardVisibilityChanged.contentHeight && this.contentHeightBeforeResize == keyboardVisibilityChanged.contentHeightBeforeResize;
    }

    @Override
    public final int hashCode() {
        // Equals (hash(visible) * 31 + contentHeight) * 31 + contentHeightBeforeResize. With true,
        // 1200 and 1900 this is (1231 * 31 + 1200) * 31 + 1900 = 1222091.
        return Integer.hashCode(this.contentHeightBeforeResize) + (Boolean.hashCode(this.visible) * 31 + this.contentHeight) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KeyboardVisibilityChanged(visible=");
        sb.append(this.visible);
        sb.append(", contentHeight=");
        sb.append(this.contentHeight);
        sb.append(", contentHeightBeforeResize=");
        return sb.append(this.contentHeightBeforeResize).append(")").toString();
    }
}
