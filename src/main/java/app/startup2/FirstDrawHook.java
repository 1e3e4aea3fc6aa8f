package app.startup2;

import android.view.View;
import android.view.Window;

import app.startup.StartupReporter;

/**
 * The debug start-up timing's first-draw hook (kind 0 of the merged StartupTask and DeferredTask,
 * whose other kinds are SDK internals): puts a FirstDrawListener on the window's decor view, at
 * once when the view is attached and its observer alive, otherwise when it attaches.
 */
public final class FirstDrawHook implements Runnable {
    public final Window window;
    public final StartupReporter reporter;

    public FirstDrawHook(Window window, StartupReporter reporter) {
        this.window = window;
        this.reporter = reporter;
    }

    @Override
    public final void run() {
        // getDecorView creates the decor view if the window has none yet, so it is never null.
        View decorView = window.getDecorView();
        Runnable install = () -> decorView.getViewTreeObserver().addOnDrawListener(new FirstDrawListener(reporter, window));
        if (decorView.getViewTreeObserver().isAlive() && decorView.isAttachedToWindow()) {
            install.run();
        } else {
            decorView.addOnAttachStateChangeListener(new AttachListener(decorView, install));
        }
    }
}
