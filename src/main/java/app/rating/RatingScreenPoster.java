package app.rating;

import androidx.lifecycle.Z_2;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;

import coroutines.FragmentExtensions;

/**
 * Defers the rating-time store: runOnLifecycle is handed a RatingLifecycleAction carrying this
 * screen and index.
 */
public final class RatingScreenPoster implements Runnable {
    public final EmpowerRatingScreen screen;
    public final int index;

    public RatingScreenPoster(EmpowerRatingScreen screen, int i) {
        this.screen = screen;
        this.index = i;
    }

    @Override
    public final void run() {
        Z_2.i.getClass();
        FragmentExtensions.runOnLifecycle(Z_2.j.f, new RatingLifecycleAction(this.screen, this.index));
    }
}
