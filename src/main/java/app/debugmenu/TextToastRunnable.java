/*
 * Runnable that, when run, shows a toast with the given text, using the stored context and toast
 * duration.
 */
package app.debugmenu;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class TextToastRunnable implements Runnable {
    public final ApplicationDelegateBase activity;
    public final String message;
    public final int duration;

    public TextToastRunnable(ApplicationDelegateBase applicationDelegateBase, String str, int i) {
        this.activity = applicationDelegateBase;
        this.message = str;
        this.duration = i;
    }

    @Override
    public final void run() {
        // duration should be a Toast length such as Toast.LENGTH_LONG; Toast.makeText needs a
        // thread with a Looper, usually the main thread.
        Toast.makeText(this.activity, this.message, this.duration).show();
    }
}
