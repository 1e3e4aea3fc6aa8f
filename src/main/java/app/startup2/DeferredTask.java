/*
 * Runnable that carries a receiver and three arguments and, chosen by kind, either installs a
 * FirstDrawListener on a view's ViewTreeObserver or passes all four objects to DefaultScheduler.b.
 * StartupTask builds the kind 0 form and runs it once the decor view is attached.
 */
package app.startup2;

import android.view.View;
import android.view.Window;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

public final class DeferredTask implements Runnable {
    // Selects the action: 0 = install the first-draw listener, other = schedule a transport event
    public final int kind;
    public final Object receiver, firstArg, secondArg, thirdArg;

    public DeferredTask(Object receiver, Object firstArg, Object secondArg, Object thirdArg, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kind 0 expects a non-null SessionTracker as receiver (getClass throws
            // NullPointerException otherwise), the view in firstArg, the StartupReporter in
            // secondArg and the window in thirdArg.
            case 0:
                ((SessionTracker) receiver).getClass();
                ((View) firstArg).getViewTreeObserver().addOnDrawListener(new FirstDrawListener((app.startup.StartupReporter) secondArg, (Window) thirdArg));
                return;
            default:
                // Every kind other than 0 lands here, so the four objects must match these casts
                // or a ClassCastException is thrown.
                DefaultScheduler.b((DefaultScheduler) receiver, (TransportContext) firstArg, (TransportScheduleCallback) secondArg, (EventInternal) thirdArg);
                return;
        }
    }
}
