/*
 * Shows a toast with a string resource and duration on an application object when run.
 */
package app.ringtone.set;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ShowToastRunnable implements Runnable {
    public final ApplicationDelegateBase activity;
    public final int messageRes;
    public final int duration;

    public ShowToastRunnable(ApplicationDelegateBase activity, int messageRes, int duration) {
        this.activity = activity;
        this.messageRes = messageRes;
        this.duration = duration;
    }

    @Override
    public void run() {
        // Toast.makeText needs a thread with a Looper, so this should be posted to the main
        // thread.
        Toast.makeText(activity, messageRes, duration).show();
    }
}
