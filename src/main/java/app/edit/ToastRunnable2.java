/*
 * A Runnable that shows a toast with the string resource and duration given at construction, so
 * the toast can be deferred to whichever thread runs it.
 */
package app.edit;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ToastRunnable2 implements Runnable {
    public final ApplicationDelegateBase context;
    public final int textResId;
    public final int duration;

    public ToastRunnable2(ApplicationDelegateBase applicationDelegateBase, int i, int i2) {
        this.context = applicationDelegateBase;
        this.textResId = i;
        this.duration = i2;
    }

    @Override
    public final void run() {
        int i = this.textResId;
        int i2 = this.duration;
        // Toast needs a thread with a Looper, so this must run on one such as the main thread.
        Toast.makeText(this.context, i, i2).show();
    }
}
