/*
 * Captures a context, a message and a duration so that a Toast can be shown later by calling run.
 */
package app.choose;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

/**
 * Runnable that shows a Toast.
 */
public final class ShowToastRunnable implements Runnable {

    public final ApplicationDelegateBase activity;

    public final String message;

    /**
     * Passed unchanged to Toast.makeText, which expects Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public final int duration;

    public ShowToastRunnable(
            final ApplicationDelegateBase activity, final String message,
            final int duration
    ) {
        this.activity = activity;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        final String message = this.message;
        final int duration = this.duration;
        // The stored delegate serves as the Context for makeText; show queues the toast for
        // display.
        Toast.makeText(this.activity, message, duration).show();
    }
}
