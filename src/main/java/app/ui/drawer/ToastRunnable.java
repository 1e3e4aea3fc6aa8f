/*
 * Runnable that shows a toast with the stored message and duration, using the application delegate
 * as context. Toast.makeText needs a thread with a Looper, such as the main thread.
 */
package app.ui.drawer;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ToastRunnable implements Runnable {
    /**
     * Passed straight to Toast.makeText, which expects Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public final int duration;
    public final String message;
    public final ApplicationDelegateBase context;

    public ToastRunnable(ApplicationDelegateBase applicationDelegateBase, String str, int i) {
        this.context = applicationDelegateBase;
        this.message = str;
        this.duration = i;
    }

    @Override
    public final void run() {
        Toast.makeText(this.context, this.message, this.duration).show();
    }
}
