package app.threading;

import android.os.HandlerThread;
import android.os.Looper;

/**
 * The app's shared loopers: the main one and one background thread for timeouts and posted work.
 */
public final class Loopers {
    public static final Looper main = Looper.getMainLooper();
    public static final Looper background;

    static {
        HandlerThread thread = new HandlerThread("background");
        thread.start();
        background = thread.getLooper();
    }

    private Loopers() {
    }
}
