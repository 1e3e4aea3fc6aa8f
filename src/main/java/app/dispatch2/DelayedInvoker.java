/*
 * Runnable that carries an owner, a key-event callback, a timestamp, a flag and options. When run,
 * it passes all of them to one of two static a0_2.a overloads.
 */
package app.dispatch2;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.inmobi.media.oa_2;

/** Calls a0_2.a for an Activity or a View, chosen by kind. */
public final class DelayedInvoker implements Runnable {
    public final int kind;
    public final com.inmobi.media.a0_2 owner;
    public final KeyEvent.Callback callback;
    public final long timestamp;
    public final boolean flag;
    public final oa_2 options;

    public DelayedInvoker(com.inmobi.media.a0_2 owner, KeyEvent.Callback callback, long timestamp, boolean flag, oa_2 options, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
        this.timestamp = timestamp;
        this.flag = flag;
        this.options = options;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kind 0 requires the callback to be an Activity; any other object throws
                // ClassCastException here.
                com.inmobi.media.a0_2.a(owner, (Activity) callback, timestamp, flag, options);
                break;
            default:
                // Every kind other than 0 requires the callback to be a View, or the cast throws.
                com.inmobi.media.a0_2.a(owner, (View) callback, timestamp, flag, options);
                break;
        }
    }
}
