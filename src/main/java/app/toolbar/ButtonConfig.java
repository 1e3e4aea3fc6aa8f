/*
 * Immutable value holding a button's container width and height, icon size and icon padding.
 * Equality, hashing and the text form are all built from those four ints.
 */
package app.toolbar;

public final class ButtonConfig {
    public final int containerWidth;
    public final int containerHeight;
    public final int iconSize;
    public final int iconPadding;

    public ButtonConfig(int containerWidth, int containerHeight, int iconSize, int iconPadding) {
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.iconSize = iconSize;
        this.iconPadding = iconPadding;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because the class is final, instanceof admits only ButtonConfig objects, which keeps
        // equals symmetric.
        if (!(o instanceof ButtonConfig)) return false;

        ButtonConfig that = (ButtonConfig) o;
        return containerWidth == that.containerWidth &&
                containerHeight == that.containerHeight &&
                iconSize == that.iconSize &&
                iconPadding == that.iconPadding;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself. For (1, 2, 3, 4), the running result is 1, then
        // 33, then 1026, then 31810.
        int result = Integer.hashCode(containerWidth);
        result = 31 * result + Integer.hashCode(containerHeight);
        result = 31 * result + Integer.hashCode(iconSize);
        result = 31 * result + Integer.hashCode(iconPadding);
        return result;
    }

    @Override
    public String toString() {
        // For those values this gives ButtonConfig(containerWidth=1, containerHeight=2,
        // iconSize=3, iconPadding=4).
        return "ButtonConfig(containerWidth=" + containerWidth +
                ", containerHeight=" + containerHeight +
                ", iconSize=" + iconSize +
                ", iconPadding=" + iconPadding + ")";
    }
}
