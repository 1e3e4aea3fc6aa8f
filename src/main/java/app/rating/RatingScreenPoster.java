/*
 * Runnable that, when run, hands a RatingLifecycleAction for the stored screen and index to
 * runOnLifecycle on the process-wide lifecycle.
 */
package app.rating;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;

import app.util.FragmentExtensions;

public final class RatingScreenPoster implements Runnable {
    public final EmpowerRatingScreen screen;
    public final int index;

    public RatingScreenPoster(EmpowerRatingScreen screen, int i) {
        this.screen = screen;
        this.index = i;
    }

    @Override
    public final void run() {
        // ProcessLifecycleOwner tracks the whole app, not one activity.
        FragmentExtensions.runOnLifecycle(ProcessLifecycleOwner.get().getLifecycle(), new RatingLifecycleAction(this.screen, this.index));
    }
}
