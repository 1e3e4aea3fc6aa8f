/*
 * Shows a toast with a string resource and a duration when run. The toast is made on the thread
 * that runs it, which must have a Looper, such as the main thread.
 */
package app.audio.list;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ToastRunnable implements Runnable {
    public final ApplicationDelegateBase context;
    public final int message;
    public final int duration;

    public ToastRunnable(ApplicationDelegateBase context, int message, int duration) {
        this.context = context;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Toast.makeText(context, message, duration).show();
    }
}
