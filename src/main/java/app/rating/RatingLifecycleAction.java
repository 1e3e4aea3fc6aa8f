/*
 * Callback run with a lifecycle owner: it makes sure the shared traffic monitor exists, then
 * records a rating time for the stored screen's algorithm and index through RatingHelper.
 */
package app.rating;

import android.os.Process;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.monitor.BackgroundTrafficMonitor;

public final class RatingLifecycleAction implements Function1 {
    public final EmpowerRatingScreen screen;
    public final int index;

    public RatingLifecycleAction(EmpowerRatingScreen screen, int i) {
        this.screen = screen;
        this.index = i;
    }

    @Override
    public final Object invoke(Object owner) {
        // The owner argument is only checked for null; nothing else reads it.
        Intrinsics.checkNotNullParameter(owner, "it");
        // Lazily creates the shared monitor instance
        if (BackgroundTrafficMonitor.instance == null) {
            BackgroundTrafficMonitor instance = new BackgroundTrafficMonitor();
            Process.myUid();
            BackgroundTrafficMonitor.instance = instance;
        }
        synchronized (BackgroundTrafficMonitor.instance) {}
        RatingHelper companion = EmpowerRatingScreen.Companion;
        AppRatingSettings algorithm = this.screen.getAlgorithm();
        int index = this.index;
        companion.getClass();
        // The index comes from the constructor unchanged, so the value recorded matches what the
        // poster passed in.
        RatingHelper.storeRatingTime(algorithm, index);
        return Unit.INSTANCE;
    }
}
