/*
 * A Runnable that shows a toast with its stored message and duration using the application
 * context; AppOpenAdManager posts it to the main looper to report the remaining frequency-cap
 * wait.
 */
package ads;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import android.widget.Toast;

public final class ToastDisplayTask implements Runnable {
    public final ApplicationDelegateBase application;
    public final String message;
    public final int duration;

    public ToastDisplayTask(ApplicationDelegateBase applicationDelegateBase, String message, int duration) {
        this.application = applicationDelegateBase;
        this.message = message;
        this.duration = duration;
    }

    @Override
    public final void run() {
        String message = this.message;
        int duration = this.duration;
        Toast.makeText(this.application, message, duration).show();
    }
}
