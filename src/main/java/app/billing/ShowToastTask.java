/*
 * Shows a toast when run, passing the stored context, message and duration straight to
 * Toast.makeText. PurchaseTaskCallback posts it to the main looper when the billing client is not
 * ready.
 */
package app.billing;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ShowToastTask implements Runnable {
    public final ApplicationDelegateBase activity;
    public final int duration;
    public final String message;

    public ShowToastTask(ApplicationDelegateBase activity, String message, int duration) {
        this.activity = activity;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.message, this.duration).show();
    }
}
