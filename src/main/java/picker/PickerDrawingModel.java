package picker;

import android.content.Context;
import android.graphics.RectF;
import android.util.TypedValue;

import drawing.DrawAreaHolder;

/**
 * The drawing model of the two trim pickers: their rectangles and how far a touch may miss them
 * and still grab them (app.waveform.PickerGestureListener grows the rects by these paddings for the
 * hit test).
 */
public class PickerDrawingModel extends DrawAreaHolder {
    public final RectF leftPickerRect = new RectF();
    public final RectF rightPickerRect = new RectF();
    public final float horizontalTouchPadding;
    public final float verticalTouchPadding;

    public PickerDrawingModel(Context context) {
        // 12 dp either side of a picker still grabs it; vertically the whole picker height counts.
        this.horizontalTouchPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.getResources().getDisplayMetrics());
        this.verticalTouchPadding = 0f;
    }
}
