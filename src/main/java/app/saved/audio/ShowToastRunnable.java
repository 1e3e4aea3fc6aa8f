/*
 * Shows a toast with a string resource and a duration on the given application object when run,
 * packaged as a Runnable so it can be handed to a Handler or executor.
 */
package app.saved.audio;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ShowToastRunnable implements Runnable {
    public final ApplicationDelegateBase activity;
    public final int duration;
    public final int textResId;

    /**
     * The second argument is the text resource and the third is the toast length.
     */
    public ShowToastRunnable(ApplicationDelegateBase applicationDelegateBase, int i, int i2) {
        this.activity = applicationDelegateBase;
        this.textResId = i;
        this.duration = i2;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.textResId, this.duration).show();
    }
}
