/*
 * Decides whether to show the rating screen and, for repeats, which attempt it is. The constructor
 * reads stored values once: last rating, when and at which launch the screen was shown, store
 * time, launch count, first launch date and crash flag. getRatingState then works on that
 * snapshot, the clock and attempt counters read live from preferences. It checks rules in a fixed
 * order: forced display, crash, reported issue, past rating, first-time thresholds, then a ladder
 * of repeat attempts.
 */
package app.rating;

import app.feedback2.FeedbackPreferences;
import app.feedback2.FeedbackSettings;
import app.launch.LaunchInfo;
import app.launch.LaunchTracker;
import app.prefs.KeyValueStore;

import com.zenrolio.foundation.android.ApplicationDelegateBase;
import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingAlgorithmParams;
import com.zenrolio.foundation.android.userinteraction.rating.RatingConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class RatingPolicy {
    public static final long MIN_RATING_DELAY;
    public static final long MAX_RATING_DELAY;
    public final EmpowerRatingAlgorithmParams algorithmParams;
    public final boolean debugMode;
    public final FeedbackSettings feedbackSettings;
    public final Date firstLaunchDate;
    /**
     * Copied from ratingConfig.showAlways. When true, getRatingState shows the screen before any
     * other rule is checked.
     */
    public final boolean ratingEnabled;
    public final RatingSettings ratingSettings;
    /**
     * Read from the launch tracker's preferences. It blocks the prompt unless ratingEnabled is
     * set.
     */
    public final boolean exceptionThrown;
    public final int launchCount;
    public final boolean screenDisplayed;
    /**
     * Defaults to the current time when nothing is stored, so a screen that was never shown counts
     * as shown just now for the day checks.
     */
    public final Date shownDate;
    public final int shownLaunchCount;
    public final long storeTime;
    /**
     * Last rating the user chose, or 0 when none is stored.
     */
    public final int ratingValue;

    static {
        new ConfigDefaults(null);
        // The five-star window runs from 15 seconds to 3 minutes, in milliseconds.
        long minDelay = 15000L;
        MIN_RATING_DELAY = minDelay;
        long maxDelay = 180000L;
        MAX_RATING_DELAY = maxDelay;
    }

    public RatingPolicy(RatingConfig ratingConfig) {
        // Mask 14 sets bits 2, 4 and 8, so feedback settings, rating settings and launch info all
        // take their defaults.
        this(ratingConfig, null, null, null, 14, null);
    }

    public RatingPolicy(RatingConfig ratingConfig, FeedbackSettings feedbackSettings) {
        // Mask 12 defaults only the rating settings and the launch info.
        this(ratingConfig, feedbackSettings, null, null, 12, null);
    }

    public RatingPolicy(RatingConfig ratingConfig, FeedbackSettings feedbackSettings, RatingSettings ratingSettings) {
        // Mask 8 defaults only the launch info.
        this(ratingConfig, feedbackSettings, ratingSettings, null, 8, null);
    }

    public RatingPolicy(RatingConfig ratingConfig, FeedbackSettings feedbackSettings, RatingSettings ratingSettings, LaunchInfo userSettings) {
        Intrinsics.checkNotNullParameter(ratingConfig, "ratingConfig");
        Intrinsics.checkNotNullParameter(feedbackSettings, "feedbackSettings");
        Intrinsics.checkNotNullParameter(ratingSettings, "ratingSettings");
        Intrinsics.checkNotNullParameter(userSettings, "userSettings");
        this.feedbackSettings = feedbackSettings;
        this.ratingSettings = ratingSettings;
        this.ratingEnabled = ratingConfig.showAlways;
        // The cast requires ratingSettings to be an AppRatingSettings. Any other implementation
        // throws ClassCastException here, and userSettings must likewise be a LaunchTracker.
        KeyValueStore keyValueStore = ((AppRatingSettings) ratingSettings).preferences;
        this.ratingValue = keyValueStore.getInt2(0, "RATING_VALUE");
        this.screenDisplayed = keyValueStore.getBoolean2("RATING_SCREEN_DISPLAYED", false);
        this.shownDate = new Date(keyValueStore.getLong2("RATING_SHOWN_DATE", System.currentTimeMillis()));
        this.shownLaunchCount = keyValueStore.getInt2(0, "RATING_SHOWN_LAUNCH_NUMBER");
        long storeTimeMillis = keyValueStore.getLong2("RATING_STORE_TIME", 0L);
        this.storeTime = storeTimeMillis;
        LaunchTracker launchTracker = (LaunchTracker) userSettings;
        this.launchCount = launchTracker.getLaunchCount();
        KeyValueStore launchPreferences;
        // A missing first launch time becomes 0, the epoch, so the two-day check since first
        // launch passes.
        this.firstLaunchDate = new Date((launchPreferences = launchTracker.preferences).getLong2("application.firstLaunchTime", 0L));
        this.exceptionThrown = launchPreferences.getBoolean2("application.exception_thrown", false);
        this.algorithmParams = ratingConfig.algorithmParams;
        // startOnThirdSession sets debugMode, which moves the first prompt to the third launch.
        this.debugMode = ratingConfig.startOnThirdSession;
    }

    public RatingPolicy(RatingConfig ratingConfig, FeedbackSettings feedbackSettings, RatingSettings ratingSettings, LaunchInfo launchInfo, int mask, DefaultConstructorMarker marker) {
        // Each mask bit marks an omitted argument: bit 2 gives a new FeedbackPreferences, bit 4
        // gives AppRatingSettings scoped by ratingConfig.persistenceScope, and bit 8 gives the
        // app's launch counter. For example, mask 12 keeps the given feedback settings and
        // defaults the other two.
        this(ratingConfig, (mask & 2) != 0 ? new FeedbackPreferences() : feedbackSettings, (mask & 4) != 0 ? new AppRatingSettings(ratingConfig.persistenceScope) : ratingSettings, (mask & 8) != 0 ? ApplicationDelegateBase.getInstance().launchCounter : launchInfo);
    }

    public final RatingState getRatingState() {
        // A forced display wins over every later rule, including a recorded crash.
        if (this.ratingEnabled) {
            return new RatingState(true, -1);
        }
        if (this.exceptionThrown) {
            return new RatingState(false, -1);
        }
        FeedbackPreferences feedbackPreferences = (FeedbackPreferences) this.feedbackSettings;
        // Reads the first delegated property of FeedbackPreferences. When it is true, the prompt
        // is suppressed.
        if ((Boolean) feedbackPreferences.issuePreference.getValue(feedbackPreferences, FeedbackPreferences.properties[0])) {
            return new RatingState(false, -1);
        }
        EmpowerRatingAlgorithmParams params = this.algorithmParams;
        int rating = this.ratingValue;
        // Ratings 1 to 4 wait for the low-rating launch and day counts, measured from the last
        // showing. For example, lowRatingLaunches 5 with shownLaunchCount 10 needs launch 15.
        if (1 <= rating && rating < 5) {
            return new RatingState(meetsThreshold(params.getLowRatingLaunches(), params.getLowRatingDays()), -1);
        }
        if (rating == 5) {
            // A five-star rating sent to the store within this window is not asked again
            long storeTime;
            // storeTime is compared as a raw value. A value of 60000 falls inside the window and
            // blocks the prompt, while 0 or 200000 fall through to the five-star thresholds.
            return Long.compare(storeTime = this.storeTime, MIN_RATING_DELAY) >= 0 && Long.compare(storeTime, MAX_RATING_DELAY) <= 0
                    ? new RatingState(false, -1) : new RatingState(meetsThreshold(params.getFiveStarLaunches(), params.getFiveStarDays()), -1);
        }
        boolean debugMode = this.debugMode;
        boolean screenDisplayed = this.screenDisplayed;
        int launchCount = this.launchCount;
        // Reached when the stored rating is 0 or outside 1 to 5. The first prompt needs launch 3
        // in debug mode, or otherwise launch 5 plus two days since first launch, and in both cases
        // a screen that was never displayed.
        if (debugMode) {
            if (launchCount >= 3 && !screenDisplayed) {
                return new RatingState(true, -1);
            }
        } else if (launchCount >= 5 && isDaysElapsed(2, this.firstLaunchDate) && !screenDisplayed) {
            return new RatingState(true, -1);
        }
        RatingState state;
        // Once 90 days have passed since the screen was shown, it is offered again, skipping the
        // attempt ladder.
        if (isDaysElapsed(90, this.shownDate)) {
            state = new RatingState(true, -1);
        } else {
            boolean thresholdMet = meetsThreshold(30, 30);
            RatingSettings settings = this.ratingSettings;
            // Rungs are tried from the largest threshold down, and each rung also needs
            // RATING_ATTEMPT below its own number. For example, 12 launches and 6 days after the
            // last showing, with RATING_ATTEMPT 1, fails rungs 4 and 3 and passes rung 2 (10
            // launches, 5 days), giving attempt 2.
            state = thresholdMet && ((AppRatingSettings) settings).preferences.getInt2(0, "RATING_ATTEMPT") < 4 ? new RatingState(true, 4)
                    : meetsThreshold(20, 10) && ((AppRatingSettings) settings).preferences.getInt2(0, "RATING_ATTEMPT") < 3 ? new RatingState(true, 3)
                    : meetsThreshold(10, 5) && ((AppRatingSettings) settings).preferences.getInt2(0, "RATING_ATTEMPT") < 2 ? new RatingState(true, 2)
                    : meetsThreshold(5, 3) && ((AppRatingSettings) settings).preferences.getInt2(0, "RATING_ATTEMPT") < 1 ? new RatingState(true, 1) : new RatingState(false, -1);
        }
        return state;
    }

    public final boolean meetsThreshold(int launches, int days) {
        // Both conditions count from the last showing. For example, shownLaunchCount 4 with
        // launches 5 needs launchCount 9 or more, plus more than the given days since shownDate.
        return this.launchCount >= this.shownLaunchCount + launches && isDaysElapsed(days, this.shownDate);
    }

    public static boolean isDaysElapsed(int days, Date date) {
        // True only when now is strictly after date plus days times 86,400,000 ms; 2 days, for
        // example, adds 172,800,000 ms. The long cast keeps large day counts from overflowing int.
        return new Date(System.currentTimeMillis()).after(new Date(((long) days) * 86400000 + date.getTime()));
    }
}
