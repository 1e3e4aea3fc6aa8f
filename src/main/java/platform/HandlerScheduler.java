/*
 * Runs tasks on the thread of a given Looper by posting them to a Handler bound to that looper;
 * tasks can be posted now, posted after a delay, or removed before they run.
 */
package platform;

import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;

import app.execution.ExecutionContext;

import tasks2.ActionTask;

public class HandlerScheduler implements ExecutionContext {
    public final Handler handler;

    public HandlerScheduler(Looper looper, MessageQueue messageQueue) {
        this.handler = new Handler(looper);
    }

    @Override
    public final void scheduleOnUiThread(ActionTask runnable) {
        this.handler.post(runnable);
    }

    @Override
    public final void cancelAction(ActionTask runnable) {
        // Removes every pending post of this exact task object, immediate or delayed; a task that
        // has already started is not stopped.
        this.handler.removeCallbacks(runnable);
    }

    @Override
    public final void scheduleOnUiThreadWithDelay(ActionTask runnable, int delayMillis) {
        // The int delay is widened to long and counts on the Handler's uptime clock.
        this.handler.postDelayed(runnable, (long) delayMillis);
    }
}
