/*
 * Shows a Toast with the stored string resource id and duration each time run is called, using the
 * stored ApplicationDelegateBase as the context.
 */
package app.edit;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ToastRunnable implements Runnable {
    @Override
    public void run() {
        Toast.makeText(activity, messageRes, duration).show();
    }

    public final ApplicationDelegateBase activity;
    public final int messageRes;
    public final int duration;

    public ToastRunnable(ApplicationDelegateBase activity, int messageRes, int duration) {
        this.activity = activity;
        this.messageRes = messageRes;
        this.duration = duration;
    }
}
