/*
 * Runnable that shows a toast with literal message text and a given duration. It is the string
 * counterpart of ToastIntRunnable and suits posting to a looper thread.
 */
package app.diagnostics;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ToastRunnable implements Runnable {
    public final ApplicationDelegateBase activity;
    public final int duration;
    public final String message;

    public ToastRunnable(ApplicationDelegateBase applicationDelegateBase, String str, int i10) {
        this.activity = applicationDelegateBase;
        this.message = str;
        this.duration = i10;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.message, this.duration).show();
    }
}
