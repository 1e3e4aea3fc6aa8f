package drawing;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RectF;

public class DrawAreaHolder {
    public final RectF drawArea = new RectF();

    /**
     * A hook that is called after the {@link #drawArea} is changed.
     */
    public void onAreaChanged() {
    }

    /**
     * Sets the actual area on which the drawing occurs.
     *
     * @param availableDrawArea The actual area on which the drawing occurs.
     */
    public final void setDrawArea(RectF availableDrawArea) {
        Intrinsics.checkNotNullParameter(availableDrawArea, "availableDrawArea");
        // Copies the coordinates, so later edits to the caller's rect leave drawArea unchanged.
        this.drawArea.set(availableDrawArea);
        // Called after the copy, so overrides see the new area.
        onAreaChanged();
    }
}
