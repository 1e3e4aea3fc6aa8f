/*
 * Sends touch events on a view to one of four static InMobiAdActivity handlers, chosen by mode.
 * Each handler gets the activity, the view and the event, and its boolean result is returned as
 * whether the touch was consumed.
 */
package app.ads2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int mode;
    public final InMobiAdActivity activity;

    public TouchDispatcher(InMobiAdActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.mode;
        InMobiAdActivity inMobiAdActivity = this.activity;
        switch (i) {
            case 0:
                return InMobiAdActivity.a(inMobiAdActivity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(inMobiAdActivity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(inMobiAdActivity, view, motionEvent);
            // Every mode other than 0, 1 and 2 uses handler d.
            default:
                return InMobiAdActivity.d(inMobiAdActivity, view, motionEvent);
        }
    }
}
