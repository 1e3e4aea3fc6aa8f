/*
 * Click handler for the rating screen, with kind choosing the action. Kind 0 dismisses, kind 1
 * plays the click feedback and dismisses, kind 2 submits the chosen rating, and any other kind
 * handles a tap on a star view. Submitting launches either an issue-selection coroutine or a
 * rate-app coroutine on the screen's lifecycle scope, then writes the rating to preferences. A
 * star tap updates currentRating and enables the screen's button.
 */
package app.rating;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.zenrolio.foundation.android.userinteraction.rating.EmpowerRatingScreen;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RatingScreenClickListener implements View.OnClickListener {
    public final int kind;
    public final EmpowerRatingScreen screen;

    public RatingScreenClickListener(EmpowerRatingScreen empowerRatingScreen, int kind) {
        this.kind = kind;
        this.screen = empowerRatingScreen;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EmpowerRatingScreen empowerRatingScreen = this.screen;
        switch (this.kind) {
            case 0:
                RatingHelper ratingHelper = EmpowerRatingScreen.Companion;
                // Kind 0 dismisses without the click feedback that the other kinds play.
                empowerRatingScreen.dismissScreen();
                break;
            case 1:
                empowerRatingScreen.clickFeedback.playClick();
                empowerRatingScreen.dismissScreen();
                break;
            case 2: {
                empowerRatingScreen.clickFeedback.playClick();
                // Ratings below the config's store threshold go to issue selection. With threshold
                // 4, for example, ratings 1 to 3 go there while 4 and 5 take the rate-app branch.
                if (empowerRatingScreen.currentRating < empowerRatingScreen.getConfig().minRatingToRedirectToStore) {
                    int rating = empowerRatingScreen.currentRating;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(empowerRatingScreen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, completion) -> EmpowerIssueSelectCoroutineKt.EmpowerIssueSelectCoroutine(empowerRatingScreen, rating, (Continuation) completion));
                } else {
                    int rating = empowerRatingScreen.currentRating;
                    // Read before the new rating is written below, so the coroutine receives the
                    // previously stored rating along with the new one.
                    int savedRating = empowerRatingScreen.getAlgorithm().preferences.getInt2(0, "RATING_VALUE");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(empowerRatingScreen), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, completion) -> RateAppCoroutineKt.RateAppCoroutine(empowerRatingScreen, empowerRatingScreen, savedRating, rating, (Continuation) completion));
                }
                // Stores the chosen rating under RATING_VALUE, whichever branch ran above.
                AppRatingSettings ratingSettings = empowerRatingScreen.getAlgorithm();
                int rating = empowerRatingScreen.currentRating;
                ratingSettings.preferences.putInt2(rating, "RATING_VALUE");
                break;
            }
            default:
                empowerRatingScreen.clickFeedback.playClick();
                List<View> starViews = empowerRatingScreen.getStarViews();
                Intrinsics.checkNotNullParameter(starViews, "<this>");
                // Star positions count from 1, so the third star gives 3. A view not in the list
                // makes indexOf return -1, which gives index 0.
                int index = starViews.indexOf(view) + 1;
                IndexConstants constants = RatingSelectionIndex.constants;
                // Only a change of selection redraws the star state. Tapping the already selected
                // star skips the redraw.
                if (!RatingSelectionIndex.isSameIndex(empowerRatingScreen.currentRating, index)) {
                    empowerRatingScreen.currentRating = index;
                    empowerRatingScreen.showFiveStarState();
                }
                // Runs on every star tap, including a repeated one, so the button is usable once
                // any star has been picked.
                empowerRatingScreen.getButton().setEnabled(true);
                break;
        }
    }
}
