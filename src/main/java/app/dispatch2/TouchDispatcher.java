/*
 * Touch listener bound to one x3_2 that forwards each event, with its view, to x3_2.a for id 0,
 * x3_2.c for 1, x3_2.b for 2 and x3_2.d for any other id. It returns that method's result
 * unchanged.
 */
package app.dispatch2;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.x3_2;

public final class TouchDispatcher implements View.OnTouchListener {
    public final x3_2 handler;
    public final int actionId;

    public TouchDispatcher(x3_2 handler, int actionId) {
        this.actionId = actionId;
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int id = this.actionId;

        // Per View.OnTouchListener, a true result consumes the event, so the view's own touch
        // handling is skipped.
        switch (id) {
            case 0: {
                boolean handled = x3_2.a(this.handler, view, motionEvent);
                return handled;
            }
            case 1: {
                boolean handled2 = x3_2.c(this.handler, view, motionEvent);
                return handled2;
            }
            case 2: {
                boolean handled3 = x3_2.b(this.handler, view, motionEvent);
                return handled3;
            }
            default: {
                boolean handled4 = x3_2.d(this.handler, view, motionEvent);
                return handled4;
            }
        }
    }
}
