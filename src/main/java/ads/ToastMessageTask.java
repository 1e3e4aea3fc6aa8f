/*
 * A Runnable that holds an application, a message and a duration and shows that message as a toast
 * when run, so it has to run on a Looper thread such as the main one.
 */
package ads;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import android.widget.Toast;

public final class ToastMessageTask implements Runnable {
    public final ApplicationDelegateBase application;
    public final String message;
    public final int duration;

    public ToastMessageTask(ApplicationDelegateBase applicationDelegateBase, String message, int duration) {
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
