/*
 * Scheduler bound to the calling thread's looper that refuses construction anywhere but the main
 * thread, throwing UnsupportedOperationException otherwise.
 */
package platform;

import android.os.Looper;

public final class MainThreadScheduler extends HandlerScheduler {
    public MainThreadScheduler() {
        super(Looper.myLooper(), Looper.myQueue());
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new UnsupportedOperationException("Must be constructed on main thread!");
        }
    }
}
