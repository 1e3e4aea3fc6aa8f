/*
 * Shows a toast when run, on the given application object, with the text resource and duration
 * passed in; it is built as a Runnable so the display can be posted.
 */
package app.saved.audio;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ShowToastRunnable3 implements Runnable {
    public final ApplicationDelegateBase activity;
    public final int duration;
    public final int textResId;

    /**
     * The second argument is the string resource id and the third is the Toast length constant.
     */
    public ShowToastRunnable3(ApplicationDelegateBase applicationDelegateBase, int i, int i2) {
        this.activity = applicationDelegateBase;
        this.textResId = i;
        this.duration = i2;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.textResId, this.duration).show();
    }
}
