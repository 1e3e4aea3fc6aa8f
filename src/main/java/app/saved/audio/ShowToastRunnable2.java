/*
 * Shows a toast on the given application object when run, using the string resource and duration
 * fixed at construction; the Runnable form lets it be queued for later.
 */
package app.saved.audio;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ShowToastRunnable2 implements Runnable {
    public final ApplicationDelegateBase activity;
    public final int duration;
    public final int textResId;

    /**
     * The argument order is text resource first, then duration, matching the Toast.makeText call.
     */
    public ShowToastRunnable2(ApplicationDelegateBase applicationDelegateBase, int i, int i2) {
        this.activity = applicationDelegateBase;
        this.textResId = i;
        this.duration = i2;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.textResId, this.duration).show();
    }
}
