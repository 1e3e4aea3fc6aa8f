/*
 * Runnable that, when run, shows a toast whose text is a string resource id, using the given
 * context and toast duration.
 */
package app.debugmenu;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ResToastRunnable implements Runnable {
    public final int duration;
    public final ApplicationDelegateBase activity;
    public final int messageId;

    public ResToastRunnable(ApplicationDelegateBase applicationDelegateBase, int i, int i2) {
        this.activity = applicationDelegateBase;
        this.messageId = i;
        this.duration = i2;
    }

    @Override
    public final void run() {
        // messageId must be a string resource id and duration a Toast length such as
        // Toast.LENGTH_SHORT; Toast.makeText needs a thread with a Looper, usually the main
        // thread.
        Toast.makeText(this.activity, this.messageId, this.duration).show();
    }
}
