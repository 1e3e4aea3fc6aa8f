/*
 * Runnable that shows a toast for a string resource id with a given duration. It is built to be
 * posted to a Handler, as AudioFilePickerContract does on the main looper.
 */
package app.contracts;

import android.widget.Toast;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

public final class ToastIntRunnable implements Runnable {
    public final ApplicationDelegateBase activity;
    public final int duration;
    public final int messageRes;

    public ToastIntRunnable(ApplicationDelegateBase applicationDelegateBase, int i10, int i11) {
        this.activity = applicationDelegateBase;
        this.messageRes = i10;
        this.duration = i11;
    }

    @Override
    public final void run() {
        Toast.makeText(this.activity, this.messageRes, this.duration).show();
    }
}
