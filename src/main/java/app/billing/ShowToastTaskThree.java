/*
 * Shows a toast when run, passing the stored context, message and duration straight to
 * Toast.makeText, so duration takes Toast.LENGTH_SHORT (0) or LENGTH_LONG (1).
 */
package app.billing;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ShowToastTaskThree implements Runnable {
    public final ApplicationDelegateBase activity;
    public final int duration;
    public final String message;

    public ShowToastTaskThree(ApplicationDelegateBase activity, String message, int duration) {
        this.activity = activity;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.message, this.duration).show();
    }
}
