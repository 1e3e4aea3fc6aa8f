/*
 * Reports the first drawn frame: on the first onDraw it posts the StartupReporter to the front of
 * the main-thread queue, then queues a DispatchTask holding this listener and the window; later
 * draws return at once.
 */
package app.startup2;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewTreeObserver;
import android.view.Window;

import app.fetch.DispatchTask;
import app.startup.StartupReporter;

public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public boolean invoked;
    public final StartupReporter reporter;
    public final Handler handler;
    public final Window window;

    public FirstDrawListener(StartupReporter reporter, Window window) {
        this.reporter = reporter;
        this.window = window;
        // Bound to the main looper, so both posts run on the UI thread whichever thread built the
        // listener.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDraw() {
        // Only the first frame is reported
        if (this.invoked) {
            return;
        }
        this.invoked = true;
        // Front of queue runs the reporter before messages already waiting; the DispatchTask is
        // appended after them.
        this.handler.postAtFrontOfQueue(this.reporter);
        this.handler.post(new DispatchTask(2, this, this.window));
    }
}
