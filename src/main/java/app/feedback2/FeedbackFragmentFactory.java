/*
 * Builds a FeedbackFragment for a given TitledStage. The stage is checked for null and written
 * through the fragment's stage delegate, using the property reference at index 1 of
 * FeedbackFragment.properties.
 */
package app.feedback2;

import com.zenrolio.foundation.android.userinteraction.feedback.FeedbackFragment;
import com.zenrolio.foundation.android.userinteraction.feedback.TitledStage;

public final class FeedbackFragmentFactory {

    public FeedbackFragmentFactory(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static FeedbackFragment createFragment(TitledStage stage) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(stage, "stage");
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        feedbackFragment.stage.setValue(feedbackFragment, FeedbackFragment.properties[1], stage);
        return feedbackFragment;
    }
}
